// Stand-in for Cashfree's JSON-convertible model.
package com.cashfree.pg.base;

import org.json.JSONObject;

public interface e_2 {
    JSONObject toJSON();
}
