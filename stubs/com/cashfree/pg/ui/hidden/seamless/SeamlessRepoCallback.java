// Stand-in for Cashfree's seamless repository callback.
package com.cashfree.pg.ui.hidden.seamless;

public interface SeamlessRepoCallback {
}
