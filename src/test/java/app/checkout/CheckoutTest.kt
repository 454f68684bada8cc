package app.checkout

import android.os.Looper
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse
import com.cashfree.pg.core.api.netbanking.CFNetBankingPayment
import com.cashfree.pg.core.api.paylater.CFPayLaterPayment
import com.cashfree.pg.core.api.qrcode.CFQRCodePayment
import com.cashfree.pg.core.api.state.PaymentMode
import com.cashfree.pg.core.api.state.PaymentMode.*
import com.cashfree.pg.core.api.ui.PaymentInitiationData
import com.cashfree.pg.core.api.upi.CFUPI
import com.cashfree.pg.core.api.upi.CFUPIPayment
import com.cashfree.pg.core.api.utils.AnalyticsUtil
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.api.wallet.CFWalletPayment
import com.cashfree.pg.core.hidden.analytics.UserEvents.*
import com.cashfree.pg.core.hidden.network.response.models.config.*
import com.cashfree.pg.core.hidden.repo.*
import com.cashfree.pg.core.hidden.utils.OrderStatus
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.cashfree.pg.ui.hidden.checkout.*
import com.cashfree.pg.ui.hidden.seamless.*
import nativecheckout.PaymentOptionsCallback
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import payment.CheckoutPaymentHolder
import tasks.PaymentOptionsTask

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val act = CashfreeNativeCheckoutActivity()
    private val session = CFSession("s1", "order_1", CFSession.Environment.SANDBOX)
    private val vm = NativeCheckoutViewModel(act, object : CheckoutRepoCallback {}).also { it.session = session }
    private fun data(mode: PaymentMode, id: String? = "okhdfc", code: String? = null) = PaymentInitiationData(mode, "HDFC", code, id, "99999")
    private fun events() = AnalyticsUtil.events.map { it.key to (it.value["channel"] ?: it.value["payment_mode"]) }

    @Before fun clear() { AnalyticsUtil.events.clear(); CheckoutPaymentHolder.instance.payment = null }

    @Test fun netBankingReachesActivity() {
        vm.startNetBanking(data(NET_BANKING, code = "3021"))
        val p = act.payments.single() as CFNetBankingPayment
        assertEquals("3021", p.cfNetBanking.bankCode); assertSame(session, p.cfSession)
        assertEquals(listOf(cfevent_payment_pay to "NET_BANKING", cfevent_payment_started to "NET_BANKING"), events())
    }

    @Test fun payLaterReachesActivity() {
        vm.startPayLater(data(PAY_LATER, "simpl")); assertEquals("simpl", (act.payments.single() as CFPayLaterPayment).cfPayLater.provider)
        assertEquals(listOf(cfevent_payment_pay to "PAY_LATER", cfevent_payment_started to "PAY_LATER"), events())
    }

    @Test fun walletReachesActivity() {
        vm.startWallet(data(WALLET, "paytm")); assertEquals("99999", (act.payments.single() as CFWalletPayment).cfWallet.phone)
        assertEquals(2, events().size)
    }

    @Test fun upiCollectIntentAndQr() {
        vm.startUpi(data(UPI_COLLECT, "me@okhdfc")); vm.startUpi(data(UPI_INTENT, "com.phonepe.app")); vm.startUpi(data(QR_CODE))
        assertEquals(CFUPI.Mode.COLLECT, (act.payments[0] as CFUPIPayment).cfUPI.mode)
        assertEquals("com.phonepe.app", (act.payments[1] as CFUPIPayment).cfUPI.upiId); assertTrue(act.payments[2] is CFQRCodePayment)
        assertEquals(listOf(cfevent_payment_pay to "COLLECT", cfevent_payment_started to "COLLECT", cfevent_payment_pay to "INTENT",
            cfevent_payment_started to "INTENT", cfevent_payment_pay to "QR"), events())
    }

    @Test fun rejectedPaymentsNeverReachActivity() {
        vm.startNetBanking(data(NET_BANKING)); vm.startUpi(data(UPI_COLLECT, null)); vm.session = null; vm.startWallet(data(WALLET))
        assertTrue(act.payments.isEmpty()); assertEquals(listOf(cfevent_payment_pay to "NET_BANKING", cfevent_payment_pay to "WALLET"), events())
    }

    @Test fun orderIdOfHeldPayment() {
        assertEquals("NA", vm.orderId)
        CheckoutPaymentHolder.instance.payment = CFDropCheckoutPayment(session); assertEquals("order_1", vm.orderId)
    }

    @Test fun loadConfigRunsTaskOnFetcherExecutor() {
        val cb = object : PaymentOptionsCallback {}
        vm.loadConfig(arrayListOf<Any>(), PaymentModes(), OrderDetails(), arrayListOf<Any>(), cb)
        CheckoutPaymentHolder.instance.payment = CFDropCheckoutPayment(session)
        vm.loadConfig(arrayListOf<Any>(), PaymentModes(), OrderDetails(), arrayListOf<Any>(), cb); vm.networkHelper.executor.submit {}.get()
        val t = vm.networkHelper.served.single() as PaymentOptionsTask
        assertSame(cb, t.callback); assertEquals(CFSession.Environment.SANDBOX, t.environment); assertNotSame(Thread.currentThread(), t.ranOn)
    }

    @Test fun reportsInitiationErrors() {
        val e = CFErrorResponse("bad", "Bad"); vm.reportInitiationError(null); vm.reportInitiationError(e)
        assertEquals("Please check your internet connection and try again.", act.failures[0].message); assertSame(e, act.failures[1])
        assertEquals(listOf("no_internet_connection", "bad"), AnalyticsUtil.events.map { it.value["error_code"] })
    }

    @Test fun savedCardsShownUntilCleared() {
        val r = SavedCardsResponse(arrayOf("c1")); vm.checkoutActivity = act; vm.onSavedCardsLoaded(r); assertSame(r, act.savedCards)
        vm.f(); vm.onSavedCardsLoaded(SavedCardsResponse(arrayOf())); assertSame(r, act.savedCards); assertNull(vm.session)
        assertTrue((vm.repos.configRepo as ConfigRepo).cancelled && (vm.repos.reconRepo as ReconRepo).cancelled)
        vm.onSavedCardsFailure(CFErrorResponse("x", "timeout")); assertEquals("timeout", ShadowLog.getLogsForTag("Saved Cards ").last().msg)
    }

    @Test fun orderStatusDrivesActivity() {
        val h = OrderStatusHandler(vm); h.onOrderStatus(OrderStatus.PAID); h.onOrderStatusFailure(); h.onOrderStatus(OrderStatus.ACTIVE)
        shadowOf(Looper.getMainLooper()).idle(); assertEquals(listOf(3, 2), act.tasks)
        h.onOrderStatus(OrderStatus.EXPIRED); assertEquals("order_expired", act.failures.single().code)
        EmptyOrderStatusListener().run { onOrderStatus(OrderStatus.PAID); onOrderStatusFailure() }; assertEquals(1, act.failures.size)
    }

    @Test fun seamlessSetUpAndClear() {
        val pay = CFDropCheckoutPayment(session); CheckoutPaymentHolder.instance.payment = pay
        val cb = object : SeamlessRepoCallback {}; val s = SeamlessViewModel(cb, CFDropSeamlessActivity(), null)
        CheckoutPaymentHolder.instance.payment = null
        assertSame(pay, s.checkoutPayment); assertSame(cb, s.repos.callback); assertNotSame(s.repos.executor, s.verificationDao.executor)
        s.f(); assertTrue((s.repos.configRepo as ConfigRepo).cancelled && (s.repos.reconRepo as ReconRepo).cancelled)
    }

    @Test fun switchMapByOrdinal() {
        val m = PaymentModeSwitchMap.`$SwitchMap$com$cashfree$pg$core$api$state$PaymentMode`
        assertEquals(listOf(3, 2, 1, 0, 4, 5), PaymentMode.values().map { m[it.ordinal] })
    }
}
