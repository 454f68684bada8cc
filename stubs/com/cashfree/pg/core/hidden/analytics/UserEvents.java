// Stand-in for Cashfree's analytics event names.
package com.cashfree.pg.core.hidden.analytics;

public enum UserEvents { cfevent_payment_pay, cfevent_payment_started, cfevent_payment_initiation_error }
