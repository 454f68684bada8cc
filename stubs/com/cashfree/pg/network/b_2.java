// Stand-in for Cashfree's network request body/headers provider.
package com.cashfree.pg.network;

import com.cashfree.pg.base.e_2;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public interface b_2 {
    HashMap<String, String> e();

    byte[] m(e_2 payload) throws UnsupportedEncodingException;
}
