/*
 * Reacts to the result of an order-status check for the native checkout. A PAID status posts a
 * checkout task with code 3 to the UI thread, and EXPIRED is reported as an initiation error built
 * from the expired response. A failed check posts a task with code 2.
 */
package app.checkout;

import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.CheckoutActivityTask;

public final class OrderStatusHandler implements PaymentVerificationDAO.OrderStatusResponseListener {

    public final NativeCheckoutViewModel viewModel;

    public OrderStatusHandler(NativeCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onOrderStatus(OrderStatus orderStatus) {
        // Any other status is ignored.
        if (orderStatus == OrderStatus.PAID) {
            CashfreeNativeCheckoutActivity checkoutActivity = this.viewModel.activity;
            ThreadUtil.runOnUIThread(new CheckoutActivityTask(checkoutActivity, 3));

        } else if (orderStatus == OrderStatus.EXPIRED) {
            // Unlike the PAID and failure paths, this branch calls reportInitiationError directly
            // on the calling thread instead of posting to the UI thread.
            this.viewModel.reportInitiationError(CFUtil.getResponseFromError(CFUtil.getExpiredResponse()));
        }
    }

    @Override
    public final void onOrderStatusFailure() {
        CashfreeNativeCheckoutActivity checkoutActivity = this.viewModel.activity;
        ThreadUtil.runOnUIThread(new CheckoutActivityTask(checkoutActivity, 2));
    }

}
