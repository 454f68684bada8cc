// Stand-in for Cashfree's order verification access: keeps its executor and callback.
package com.cashfree.pg.core.hidden.dao;

import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.cashfree.pg.ui.hidden.checkout.CheckoutRepoCallback;
import com.cashfree.pg.ui.hidden.seamless.SeamlessRepoCallback;
import java.util.concurrent.ExecutorService;

public class PaymentVerificationDAO {
    public final ExecutorService executor;
    public final Object callback;

    public PaymentVerificationDAO(ExecutorService executor, CheckoutRepoCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public PaymentVerificationDAO(ExecutorService executor, SeamlessRepoCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public interface OrderStatusResponseListener {
        void onOrderStatus(OrderStatus orderStatus);

        void onOrderStatusFailure();
    }
}
