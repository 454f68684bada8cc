// Stand-in for Cashfree's analytics parameter map.
package com.cashfree.pg.ui.hidden.checkout;

import java.util.HashMap;

public class EventParamMap extends HashMap<String, String> {
}
