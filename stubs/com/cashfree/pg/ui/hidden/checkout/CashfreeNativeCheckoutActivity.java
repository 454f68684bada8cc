// Stand-in for Cashfree's native checkout screen: records what it is told.
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain class that only stores what it is given, unlike Cashfree's checkout screen, which is an
 * Android activity.
 */
public class CashfreeNativeCheckoutActivity {
    public final List<CFPayment> payments = new ArrayList<>();
    public final List<CFErrorResponse> failures = new ArrayList<>();
    public final List<Integer> tasks = new ArrayList<>();
    public PaymentInitiationData lastData;
    public SavedCardsResponse savedCards;

    public void initiatePayment(CFPayment payment, PaymentInitiationData data) {
        payments.add(payment);
        lastData = data;
    }

    public void showSavedCards(SavedCardsResponse response) {
        savedCards = response;
    }

    public void onPaymentFailure(CFErrorResponse error) {
        failures.add(error);
    }
}
