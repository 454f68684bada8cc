// Stand-in for Cashfree's seamless checkout screen.
package com.cashfree.pg.ui.hidden.seamless;

public class CFDropSeamlessActivity {
}
