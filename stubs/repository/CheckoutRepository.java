// Stand-in for Cashfree's checkout repository: holds its config and recon requests.
package repository;

import com.cashfree.pg.core.hidden.repo.ConfigRepo;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import com.cashfree.pg.ui.hidden.checkout.CheckoutRepoCallback;
import com.cashfree.pg.ui.hidden.seamless.SeamlessRepoCallback;
import java.util.concurrent.ExecutorService;

public class CheckoutRepository {
    public final ExecutorService executor;
    public final Object callback;
    public final Object configRepo = new ConfigRepo();
    public final Object reconRepo = new ReconRepo();

    public CheckoutRepository(ExecutorService executor, CheckoutRepoCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public CheckoutRepository(ExecutorService executor, SeamlessRepoCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
