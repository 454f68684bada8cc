// Stand-in for Cashfree's data of a chosen payment option.
package com.cashfree.pg.core.api.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

public class PaymentInitiationData {
    private final String name, code, id, phoneNo;
    private final PaymentMode paymentMode;

    public PaymentInitiationData(PaymentMode paymentMode, String name, String code, String id, String phoneNo) {
        this.paymentMode = paymentMode;
        this.name = name;
        this.code = code;
        this.id = id;
        this.phoneNo = phoneNo;
    }

    public String getName() { return name; }
    public String getCode() { return code; }
    public String getId() { return id; }
    public String getPhoneNo() { return phoneNo; }
    public PaymentMode getPaymentMode() { return paymentMode; }
}
