// Stand-in for Cashfree's payment-options request: hands itself to its fetcher when run.
package tasks;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import java.util.ArrayList;
import nativecheckout.PaymentOptionsCallback;
import nativecheckout.PaymentOptionsFetcher;

public class PaymentOptionsTask implements Runnable {
    public final PaymentOptionsFetcher fetcher;
    public final CFSession.Environment environment;
    public final PaymentOptionsCallback callback;
    public final ArrayList options, offers;
    public final PaymentModes modes;
    public final OrderDetails orderDetails;
    public final int code;
    public volatile Thread ranOn;

    public PaymentOptionsTask(PaymentOptionsFetcher fetcher, CFSession.Environment environment, PaymentOptionsCallback callback,
                              ArrayList options, PaymentModes modes, ArrayList offers, OrderDetails orderDetails, int code) {
        this.fetcher = fetcher;
        this.environment = environment;
        this.callback = callback;
        this.options = options;
        this.modes = modes;
        this.offers = offers;
        this.orderDetails = orderDetails;
        this.code = code;
    }

    @Override
    public void run() {
        ranOn = Thread.currentThread();
        fetcher.served.add(this);
    }
}
