// Stand-in for Cashfree's payment-options network helper: records the requests it served.
package nativecheckout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class PaymentOptionsFetcher {
    public final ExecutorService executor;
    public final List<Runnable> served = Collections.synchronizedList(new ArrayList<>());

    public PaymentOptionsFetcher(ExecutorService executor) {
        this.executor = executor;
    }
}
