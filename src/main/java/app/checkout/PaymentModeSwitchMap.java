/*
 * Maps each PaymentMode constant's ordinal to a small case number so that a switch can look it up
 * in a plain int array. Modes not listed keep 0. Each assignment sits in its own try so that a
 * constant missing from the runtime enum raises a NoSuchFieldError that is swallowed, leaving the
 * other entries intact.
 */
package app.checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

public abstract class PaymentModeSwitchMap {
    /**
     * Sized from the runtime enum, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode = new int[PaymentMode.values().length];

    static {
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.UPI_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.UPI_INTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.NET_BANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.WALLET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.PAY_LATER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
