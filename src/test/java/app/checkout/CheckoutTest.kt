/*
 * Drives NativeCheckoutViewModel, its order status handler and SeamlessViewModel against a
 * checkout activity that records payments, failures and tasks. Each start method builds a payment
 * object from PaymentInitiationData and the view model's session, logs analytics events, and hands
 * the payment to the activity only when its inputs are valid. The held-payment singleton and
 * AnalyticsUtil.events are static, so both are reset before each case, and the events helper
 * checks the exact ordered sequence of event keys.
 */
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
import com.cashfree.pg.core.api.upi.*
import com.cashfree.pg.core.api.utils.*
import com.cashfree.pg.core.api.wallet.CFWalletPayment
import com.cashfree.pg.core.hidden.analytics.UserEvents.cfevent_payment_pay as PAY
import com.cashfree.pg.core.hidden.analytics.UserEvents.cfevent_payment_started as GO
import com.cashfree.pg.core.hidden.network.response.models.config.*
import com.cashfree.pg.core.hidden.repo.*
import com.cashfree.pg.core.hidden.utils.OrderStatus
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.cashfree.pg.ui.hidden.checkout.*
import com.cashfree.pg.ui.hidden.seamless.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import payment.CheckoutPaymentHolder.instance as holder

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
	private val act = CashfreeNativeCheckoutActivity()
	private val session = CFSession("s1", "order_1", CFSession.Environment.SANDBOX)
	private val vm = NativeCheckoutViewModel(act, object : CheckoutRepoCallback {}).also { it.session = session }
	/**
	 * The cases show how positions are used: id becomes the provider or UPI id, code the bank
	 * code, and "99" the wallet phone.
	 */
	private fun data(mode: PaymentMode, id: String? = "hdfc", code: String? = null) = PaymentInitiationData(mode, "HDFC", code, id, "99")
	/**
	 * Each event is reduced to its key and its channel, falling back to payment_mode when there is
	 * no channel.
	 */
	private fun events(vararg e: Any) = assertEquals(e.toList(), AnalyticsUtil.events.map { it.key to (it.value["channel"] ?: it.value["payment_mode"]) })
	private fun cancelled(r: Any, c: Any) = (r as ConfigRepo).cancelled && (c as ReconRepo).cancelled

	/**
	 * JUnit builds a new instance per case, so this init clears the shared static state before
	 * every case.
	 */
	init { AnalyticsUtil.events.clear(); holder.payment = null }

	@Test fun netBankingReachesActivity() {
		val d = data(NET_BANKING, code = "3021"); vm.startNetBanking(d); assertSame(d, act.lastData)
		val p = act.payments.single() as CFNetBankingPayment; assertEquals("3021", p.cfNetBanking.bankCode)
		assertSame(session, p.cfSession); events(PAY to "NET_BANKING", GO to "NET_BANKING")
	}

	@Test fun payLaterReachesActivity() {
		vm.startPayLater(data(PAY_LATER, "simpl")); assertEquals("simpl", (act.payments.single() as CFPayLaterPayment).cfPayLater.provider)
		events(PAY to "PAY_LATER", GO to "PAY_LATER")
	}

	@Test fun walletReachesActivity() {
		vm.startWallet(data(WALLET, "paytm")); assertEquals("99", (act.payments.single() as CFWalletPayment).cfWallet.phone)
		events(PAY to "WALLET", GO to "WALLET")
	}

	/**
	 * Collect keeps mode COLLECT and the intent id becomes upiId; QR produces a QR payment but
	 * logs only the pay event, with no started event.
	 */
	@Test fun upiCollectIntentAndQr() {
		vm.startUpi(data(UPI_COLLECT, "me@ok")); vm.startUpi(data(UPI_INTENT, "com.app")); vm.startUpi(data(QR_CODE))
		val (c, i) = act.payments.take(2).map { (it as CFUPIPayment).cfUPI }
		assertEquals(CFUPI.Mode.COLLECT to "com.app", c.mode to i.upiId); assertTrue(act.payments[2] is CFQRCodePayment)
		events(PAY to "COLLECT", GO to "COLLECT", PAY to "INTENT", GO to "INTENT", PAY to "QR")
	}

	/**
	 * Net banking without a bank code, collect with a null id, and a wallet with no session are
	 * all refused; the refused net banking and wallet still log the pay event, while the refused
	 * collect logs nothing.
	 */
	@Test fun rejectedPaymentsNeverReachActivity() {
		vm.startNetBanking(data(NET_BANKING)); vm.startUpi(data(UPI_COLLECT, null)); vm.session = null; vm.startWallet(data(WALLET))
		assertTrue(act.payments.isEmpty()); events(PAY to "NET_BANKING", PAY to "WALLET")
	}

	/**
	 * With no held payment the order id is "NA"; once a payment is held it comes from that
	 * payment's session.
	 */
	@Test fun orderIdOfHeldPayment() {
		assertEquals("NA", vm.orderId); holder.payment = CFDropCheckoutPayment(session); assertEquals("order_1", vm.orderId)
	}

	/**
	 * loadConfig is called twice and only one task is served, the one made after a payment is
	 * held; the empty submit().get() waits on the fetcher executor before served is read.
	 */
	@Test fun loadConfigRunsTaskOnFetcherExecutor() {
		val cb = object : nativecheckout.PaymentOptionsCallback {}
		val load = { vm.loadConfig(arrayListOf<Any>(), PaymentModes(), OrderDetails(), arrayListOf<Any>(), cb) }
		load(); holder.payment = CFDropCheckoutPayment(session); load(); vm.networkHelper.executor.submit {}.get()
		val t = vm.networkHelper.served.single() as tasks.PaymentOptionsTask
		assertSame(cb, t.callback); assertEquals(session.cfEnvironment, t.environment); assertNotSame(Thread.currentThread(), t.ranOn)
	}

	/**
	 * A null error is turned into a generic internet message with code no_internet_connection,
	 * while a given error object is passed through unchanged.
	 */
	@Test fun reportsInitiationErrors() {
		val e = CFErrorResponse("bad", "Bad"); vm.reportInitiationError(null); vm.reportInitiationError(e)
		assertTrue(act.failures[0].message.startsWith("Please check your internet")); assertSame(e, act.failures[1])
		assertEquals(listOf("no_internet_connection", "bad"), AnalyticsUtil.events.map { it.value["error_code"] })
	}

	/**
	 * After f() clears the session and cancels both repositories, a later empty card list does not
	 * replace the cards already shown; a load failure is logged under the tag "Saved Cards ".
	 */
	@Test fun savedCardsShownUntilCleared() {
		val r = SavedCardsResponse(arrayOf("c1")); vm.checkoutActivity = act; vm.onSavedCardsLoaded(r)
		vm.f(); vm.onSavedCardsLoaded(SavedCardsResponse(arrayOf())); assertSame(r, act.savedCards); assertNull(vm.session)
		assertTrue(cancelled(vm.repos.configRepo, vm.repos.reconRepo))
		vm.onSavedCardsFailure(CFErrorResponse("x", "timeout")); assertEquals("timeout", ShadowLog.getLogsForTag("Saved Cards ").last().msg)
	}

	/**
	 * PAID, a status failure and ACTIVE are posted to the main looper and together yield the tasks
	 * 3 then 2; EXPIRED is reported at once as an order_expired failure, and the empty listener
	 * adds no failures.
	 */
	@Test fun orderStatusDrivesActivity() {
		val h = OrderStatusHandler(vm); h.onOrderStatus(OrderStatus.PAID); h.onOrderStatusFailure(); h.onOrderStatus(OrderStatus.ACTIVE)
		shadowOf(Looper.getMainLooper()).idle(); assertEquals(listOf(3, 2), act.tasks)
		h.onOrderStatus(OrderStatus.EXPIRED); assertEquals("order_expired", act.failures.single().code)
		EmptyOrderStatusListener().run { onOrderStatus(OrderStatus.PAID); onOrderStatusFailure() }; assertEquals(1, act.failures.size)
	}

	/**
	 * The seamless model reads the held payment at construction, so clearing the holder afterwards
	 * does not affect it; its repositories and verification store use different executors.
	 */
	@Test fun seamlessSetUpAndClear() {
		val pay = CFDropCheckoutPayment(session); holder.payment = pay; val cb = object : SeamlessRepoCallback {}
		val s = SeamlessViewModel(cb, CFDropSeamlessActivity(), null); holder.payment = null
		assertSame(pay, s.checkoutPayment); assertSame(cb, s.repos.callback); assertNotSame(s.repos.executor, s.verificationDao.executor)
		s.f(); assertTrue(cancelled(s.repos.configRepo, s.repos.reconRepo))
	}

	/**
	 * The switch table is indexed by enum ordinal, and the values are read in declaration order.
	 */
	@Test fun switchMapByOrdinal() {
		val m = PaymentModeSwitchMap.`$SwitchMap$com$cashfree$pg$core$api$state$PaymentMode`
		assertEquals(listOf(3, 2, 1, 0, 4, 5), PaymentMode.values().map { m[it.ordinal] })
	}
}
