/*
 * Drives the native checkout screen by turning the payment option the user picked into a Cashfree
 * payment object and handing it to the activity, recording analytics events along the way. The
 * start methods read the shared session field, build the mode-specific payment through its
 * builders, record pay and started events and call the activity's initiatePayment. Background work
 * runs on three separate single-thread executors, one each for the checkout repository, the
 * payment-options fetcher and payment verification. Each queue runs its tasks in order but
 * independently of the other two. Calling f() cancels pending repository work and shuts all three
 * executors down.
 */
package app.checkout;

import androidx.fragment.app.j0_2;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.netbanking.CFNetBanking;
import com.cashfree.pg.core.api.netbanking.CFNetBankingPayment;
import com.cashfree.pg.core.api.paylater.CFPayLater;
import com.cashfree.pg.core.api.paylater.CFPayLaterPayment;
import com.cashfree.pg.core.api.qrcode.CFQRCodePayment;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.wallet.CFWallet;
import com.cashfree.pg.core.api.wallet.CFWalletPayment;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.repo.ConfigRepo;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.CheckoutRepoCallback;
import com.cashfree.pg.ui.hidden.checkout.EventParamMap;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import logger.LogProvider;
import nativecheckout.NativeCheckoutListener;
import nativecheckout.PaymentOptionsCallback;
import nativecheckout.PaymentOptionsFetcher;
import nativecheckout.SavedCardsListener;
import payment.CheckoutPaymentHolder;
import repository.CheckoutRepository;
import tasks.PaymentOptionsTask;

/**
 * Receives native-checkout and saved-card callbacks; saved-card results go to checkoutActivity,
 * not to the activity given to the constructor.
 */
public final class NativeCheckoutViewModel extends j0_2 implements NativeCheckoutListener, SavedCardsListener {

    /**
     * Fixed at construction; every payment start and every failure report in this class is
     * delivered to this activity.
     */
    public final CashfreeNativeCheckoutActivity activity;
    /**
     * Mutable reference used only for showing saved cards; nothing in this class assigns it, and
     * f() clears it.
     */
    public CashfreeNativeCheckoutActivity checkoutActivity;

    public final CheckoutRepository repos;
    public final PaymentOptionsFetcher networkHelper;
    public final PaymentVerificationDAO verificationDao;
    /**
     * Session attached to each payment the start methods build; f() resets it to null.
     */
    public CFSession session;

    /**
     * Each collaborator gets its own new single-thread executor; the repository and the
     * verification DAO share the given callback, while the fetcher reports through the callback
     * passed to each loadConfig call.
     */
    public NativeCheckoutViewModel(CashfreeNativeCheckoutActivity activity, CheckoutRepoCallback listener) {
        this.activity = activity;
        repos = new CheckoutRepository(Executors.newSingleThreadExecutor(), listener);
        networkHelper = new PaymentOptionsFetcher(Executors.newSingleThreadExecutor());
        verificationDao = new PaymentVerificationDAO(Executors.newSingleThreadExecutor(), listener);
    }

    @Override
    public final void onSavedCardsLoaded(SavedCardsResponse savedCardsResponse) {
        // Logs the number of saved cards; a response without a card array would make this line
        // throw before the screen is updated.
        LogProvider.getInstance().info("Saved Cards list size", String.valueOf(savedCardsResponse.getSavedCards().length));
        // Needed because checkoutActivity may never have been set, or may already have been
        // cleared by f().
        if (checkoutActivity != null) {
            checkoutActivity.showSavedCards(savedCardsResponse);
        }
    }

    @Override
    public final void onSavedCardsFailure(CFErrorResponse cFErrorResponse) {
        // Failures are only logged, and the screen is left unchanged.
        LogProvider.getInstance().error("Saved Cards ", cFErrorResponse.getMessage());
    }

    // Cancels pending requests, shuts down the three executors and drops the session and activity
    // references.
    @Override
    public final void f() {
        ((ConfigRepo) repos.configRepo).cancel();
        ((ReconRepo) repos.reconRepo).cancel();
        // Shutdown lets already queued tasks finish but rejects new submissions, so a later
        // loadConfig call has its task rejected, and its catch block only logs that.
        repos.executor.shutdown();
        networkHelper.executor.shutdown();
        verificationDao.executor.shutdown();
        session = null;
        checkoutActivity = null;
    }

    /**
     * Builds a net-banking payment from the chosen bank code and starts it; an invalid argument is
     * turned into a failed response and reported through onPaymentFailure instead.
     */
    public final void startNetBanking(PaymentInitiationData paymentInitiationData) {
        EventParamMap map = new EventParamMap();
        map.put("payment_mode", PaymentMode.NET_BANKING.name());
        // Concatenating with an empty string means a null name is recorded as the text "null"
        // instead of failing.
        map.put("payment_method", "" + paymentInitiationData.getName());
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, map);
        try {
            CFNetBanking cfNetBanking = new CFNetBanking.CFNetBankingBuilder().
                    setBankCode(paymentInitiationData.getCode()).
                    build();
            CFNetBankingPayment netBankingPayment = new CFNetBankingPayment.CFNetBankingPaymentBuilder().
                    setCfNetBanking(cfNetBanking).
                    setSession(session).
                    build();
            // The started event is recorded only after both builders succeed, so a rejected bank
            // code leaves only the pay event.
            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, map);
            activity.initiatePayment(netBankingPayment, paymentInitiationData);
        } catch (CFInvalidArgumentException e) {
            e.printStackTrace();
            activity.onPaymentFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse(e.getMessage())));
        }
    }

    /**
     * Builds a pay-later payment with the option's id as provider plus its phone number; on an
     * invalid argument the stack trace is printed and the activity is not notified.
     */
    public final void startPayLater(PaymentInitiationData paymentInitiationData) {
        ParamMap map = new ParamMap();
        map.put("payment_mode", paymentInitiationData.getPaymentMode().name());
        map.put("payment_method", paymentInitiationData.getId());
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, map);
        try {
            CFPayLater cfPayLater = new CFPayLater.CFPayLaterBuilder()
                    .setProvider(paymentInitiationData.getId())
                    .setPhone(paymentInitiationData.getPhoneNo())
                    .build();
            CFPayLaterPayment payLaterPayment = new CFPayLaterPayment.CFPayLaterPaymentBuilder()
                    .setCfPayLater(cfPayLater)
                    .setSession(session)
                    .build();
            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, map);
            activity.initiatePayment(payLaterPayment, paymentInitiationData);
        } catch (CFInvalidArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one of three UPI flows by payment mode: QR_CODE needs only the session, UPI_COLLECT
     * sends a collect request to the UPI ID from getId(), and any other mode falls through to the
     * intent flow using the same id.
     */
    public final void startUpi(PaymentInitiationData paymentInitiationData) {
        EventParamMap map = new EventParamMap();
        map.put("payment_mode", "UPI");
        try {
            if (paymentInitiationData.getPaymentMode() == PaymentMode.QR_CODE) {
                CFQRCodePayment upiQRCodePayment = new CFQRCodePayment.CFQRCodePaymentBuilder()
                        .setSession(session)
                        .build();
                // The QR branch records the pay event with channel QR and starts the payment
                // without recording a started event.
                map.put("channel", "QR");
                AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, map);
                activity.initiatePayment(upiQRCodePayment, paymentInitiationData);
            } else {
                CFUPI cfUPI;
                if (paymentInitiationData.getPaymentMode() == PaymentMode.UPI_COLLECT) {
                    cfUPI = new CFUPI.CFUPIBuilder()
                    .setMode(CFUPI.Mode.COLLECT)
                    .setUPIID(paymentInitiationData.getId()).build();
                    map.put("channel","COLLECT");
                } else {
                    cfUPI = new CFUPI.CFUPIBuilder()
                    .setMode(CFUPI.Mode.INTENT)
                    .setUPIID(paymentInitiationData.getId()).build();
                    map.put("channel", "INTENT");
                    map.put("payment_method", paymentInitiationData.getId());
                }
                // The channel is put into the map before this event so the event carries it; only
                // the intent path also records the id as payment_method.
                AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, map);
                CFUPIPayment upiPayment = new CFUPIPayment.CFUPIPaymentBuilder()
                        .setCfUPI(cfUPI)
                        .setSession(session)
                        .build();
                AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, map);
                activity.initiatePayment(upiPayment, paymentInitiationData);
            }
        } catch (CFInvalidArgumentException e) {
            // Builder failures are logged under createUPIPayment, and the activity is not told.
            LogProvider.getInstance().error("createUPIPayment", e.getMessage());
        }
    }

    /**
     * Same flow as startPayLater but builds a wallet payment, with the provider taken from getId()
     * and the phone from getPhoneNo().
     */
    public final void startWallet(PaymentInitiationData paymentInitiationData) {
        ParamMap map = new ParamMap();
        map.put("payment_mode", paymentInitiationData.getPaymentMode().name());
        map.put("payment_method", paymentInitiationData.getId());
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, map);
        try {
            CFWallet cfWallet = new CFWallet.CFWalletBuilder()
                    .setProvider(paymentInitiationData.getId())
                    .setPhone(paymentInitiationData.getPhoneNo())
                    .build();
            CFWalletPayment walletPayment = new CFWalletPayment.CFWalletPaymentBuilder()
                    .setCfWallet(cfWallet)
                    .setSession(session)
                    .build();
            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, map);
            activity.initiatePayment(walletPayment, paymentInitiationData);
        } catch (CFInvalidArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the order id from the globally held payment, not from this view model's session. It
     * falls back to "NA" when the payment, its session or its order id is missing, so before any
     * payment is held it returns "NA".
     */
    public final String getOrderId() {
        CFPayment payment = CheckoutPaymentHolder.instance.getPayment();
        if (payment == null || payment.getCfSession() == null || payment.getCfSession().getOrderId() == null) {
            return "NA";
        }
        return payment.getCfSession().getOrderId();
    }

    /**
     * Queues a payment-options fetch on the fetcher's executor, using the environment of the
     * globally held payment's session; if that payment or session is absent, nothing is queued and
     * resultCallback is never called.
     */
    public final void loadConfig(ArrayList options, PaymentModes paymentModes, OrderDetails orderDetails, ArrayList offers, PaymentOptionsCallback resultCallback) {
        try {
            if (CheckoutPaymentHolder.instance != null && CheckoutPaymentHolder.instance.getPayment() != null && CheckoutPaymentHolder.instance.getPayment().getCfSession() != null) {
                CFSession.Environment environment = CheckoutPaymentHolder.instance.getPayment().getCfSession().getCFEnvironment();
                PaymentOptionsFetcher fetcher = this.networkHelper;
                // The task takes offers before orderDetails, which is the reverse of this
                // method's parameter order. The code 1 is passed as it stands.
                fetcher.executor.execute(new PaymentOptionsTask(fetcher, environment, resultCallback, options, paymentModes, offers, orderDetails, 1));
            }
        } catch (Exception e) {
            // Any exception here, including a task rejected after f(), is only logged.
            LogProvider.getInstance().error("NativeCheckoutViewModel", e.getMessage());
        }
    }

    /**
     * A null error is treated as a lost connection: a fixed no_internet_connection code and
     * message are recorded, and a failure response is built from that message. Otherwise the given
     * error's code and message are recorded, and the same object is passed to the activity
     * unchanged.
     */
    public final void reportInitiationError(CFErrorResponse cfErrorResponse) {
        if (cfErrorResponse == null) {
            EventParamMap errorMap = new EventParamMap();
            errorMap.put("error_code","no_internet_connection");
            errorMap.put("error_message", "Please check your internet connection and try again.");
            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_initiation_error, errorMap);
            activity.onPaymentFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse("Please check your internet connection and try again.")));
            return;
        }
        EventParamMap errorMap = new EventParamMap();
        errorMap.put("error_code", cfErrorResponse.getCode());
        errorMap.put("error_message", cfErrorResponse.getMessage());
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_initiation_error, errorMap);
        activity.onPaymentFailure(cfErrorResponse);
    }
}
