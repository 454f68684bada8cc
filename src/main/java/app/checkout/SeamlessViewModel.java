/*
 * View model for the seamless drop checkout. It builds a checkout repository and a payment
 * verification DAO, each on its own single-thread executor and both reporting to the given
 * callback. It also captures the held checkout payment once, at construction.
 */
package app.checkout;

import androidx.fragment.app.j0_2;

import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.repo.ConfigRepo;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;
import com.cashfree.pg.ui.hidden.seamless.SeamlessRepoCallback;

import java.util.concurrent.Executors;

import payment.CheckoutPaymentHolder;
import repository.CheckoutRepository;

public final class SeamlessViewModel extends j0_2 {

    public final CFDropSeamlessActivity seamlessActivity;

    public final CheckoutRepository repos;
    public final PaymentVerificationDAO verificationDao;
    public final CFDropCheckoutPayment checkoutPayment;
    public final CFDropSeamlessActivity dropActivity;

    public SeamlessViewModel(SeamlessRepoCallback callback,
                             CFDropSeamlessActivity seamlessActivity,
                             CFDropSeamlessActivity dropActivity
    ) {
        this.seamlessActivity = seamlessActivity;

        repos = new CheckoutRepository(Executors.newSingleThreadExecutor(), callback);
        verificationDao = new PaymentVerificationDAO(Executors.newSingleThreadExecutor(), callback);

        // Read once here, so CheckoutPaymentHolder.instance must already be set; later changes to
        // the holder are not seen through this field.
        checkoutPayment = CheckoutPaymentHolder.instance.getPayment();

        this.dropActivity = dropActivity;
    }

    // Cancels any pending config and recon requests and shuts down both executors.
    @Override
    public final void f() {
        if (repos != null) {
            ((ConfigRepo) repos.configRepo).cancel();
            ((ReconRepo) repos.reconRepo).cancel();
            // After shutdown, new submissions to either executor are rejected, while tasks already
            // queued still run.
            repos.executor.shutdown();
            verificationDao.executor.shutdown();
        }
    }

}
