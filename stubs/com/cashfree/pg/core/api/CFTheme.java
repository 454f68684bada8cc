// Stand-in for Cashfree's checkout theme.
package com.cashfree.pg.core.api;

public class CFTheme {
    private final String primaryTextColor;

    public CFTheme(String primaryTextColor) {
        this.primaryTextColor = primaryTextColor;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }
}
