// Stand-in for Cashfree's installed UPI app entry.
package com.cashfree.pg.core.api.utils;

public class CFUPIApp {
    private final String appId, displayName, base64Icon;

    public CFUPIApp(String appId, String displayName, String base64Icon) {
        this.appId = appId;
        this.displayName = displayName;
        this.base64Icon = base64Icon;
    }

    public String getAppId() { return appId; }
    public String getDisplayName() { return displayName; }
    public String getBase64Icon() { return base64Icon; }
}
