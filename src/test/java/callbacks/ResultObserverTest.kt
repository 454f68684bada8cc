/*
 * Feeds values to ResultObserver and checks how each selector reacts. Selectors 0 and 1 forward a
 * message bundle or a token to a recorded channel. Selector 2 drives a B2BPGActivity from a parsed
 * response: it starts a target app for an intent URL, loads an accepted redirect URL, posts a
 * collect result, finishes with a transaction result, or records an error code. Each case builds a
 * fresh activity, so no state carries between them.
 */
package callbacks

import android.app.Activity.*
import android.content.Intent
import android.content.pm.*
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.phonepe.intent.sdk.ui.B2BPGActivity
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultObserverTest {
	private val pkg = "com.phonepe.app"
	private fun act() = Robolectric.buildActivity(B2BPGActivity::class.java).create().get()
	/**
	 * Wraps inner JSON as instrumentResponse inside a success/data envelope, with the target
	 * package defaulting to pkg.
	 */
	private fun resp(inner: String, target: String? = pkg, ok: Boolean = true) =
		wz.d_2(JSONObject("""{"success":$ok,"data":{"instrumentResponse":$inner}}"""), target, null)
	/**
	 * Runs selector 2 on a fresh activity and returns the first element of each recorded error.
	 */
	private fun errors(value: Any?) = act().also { ResultObserver(it, 2).onChanged(value) }.errors.map { it[0] }

	@Test fun forwardsMessageAndToken() {
		val fcm = vt.e_2()
		// The bundle arrives as a map and the token as plain text, and each recorded call ends
		// with a null element.
		ResultObserver(fcm, 0).onChanged(oi.t_2(Bundle().apply { putString("k", "v") })); ResultObserver(fcm, 1).onChanged("tok")
		assertEquals(listOf("Messaging#onMessage", mapOf("k" to "v"), null, "Messaging#onTokenRefresh", "tok", null), fcm.c.calls.flatMap { it.toList() })
	}

	@Test fun launchesIntentUrlOnce() {
		val a = act(); val uri = "upi://pay?pa=shop@ybl"; val r = resp("""{"intentUrl":"$uri"}""")
		val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "Pay" } }
		shadowOf(a.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg), info)
		// The same response is delivered twice, yet only one activity is started.
		ResultObserver(a, 2).run { onChanged(r); onChanged(r) }
		val started = shadowOf(a).nextStartedActivityForResult
		// The started intent uses request code 725 and carries the target package and the intent
		// URL as data.
		assertEquals(725, started.requestCode); assertEquals(pkg, started.intent.`package`); assertEquals(uri, started.intent.dataString)
		assertNull(shadowOf(a).nextStartedActivityForResult); assertTrue(a.k)
		assertEquals("B2B_PG_OPEN_APP_FOR_INTENT_SUCCESS", (px.h_2.b().d(iz.b_2::class.java) as iz.b_2).sent.last().name)
	}

	@Test fun opensOnlyPhonePeHttpsRedirects() {
		val a = act(); val url = "https://mercury.phonepe.com/pay/1"
		// An https redirect on the expected host shows the view and loads the URL. Another host is
		// refused with ERROR_UNSUPPORTED_WEB_VIEW_URL_ERROR.
		ResultObserver(a, 2).onChanged(resp("""{"redirectInfo":{"url":"$url","method":"GET"}}"""))
		assertEquals(View.VISIBLE, a.c.visibility); assertEquals(listOf(url), a.loadedUrls)
		assertEquals(listOf("ERROR_UNSUPPORTED_WEB_VIEW_URL_ERROR"), errors(resp("""{"redirectInfo":{"url":"https://evil.com/x","method":"GET"}}""")))
	}

	@Test fun upiCollectPostsOkResult() {
		val a = act(); ResultObserver(a, 2).onChanged(resp("""{"type":"UPI_COLLECT"}"""))
		// UPI_COLLECT posts a result whose fields are "OK" and false.
		val r = a.j.g.value as wz.c_2; assertEquals("OK" to false, r.a to r.b)
	}

	@Test fun reportsResponseErrors() {
		val bad = "ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE"
		// A blank target package and a package with no matching activity give different errors. A
		// null body with error text, success false, or the unhandled PAY_PAGE type each give a
		// fixed code. A non-response value such as 42 records nothing.
		assertEquals(listOf("ERROR_TARGET_APP_PACKAGE_NAME_IS_NULL"), errors(resp("""{"intentUrl":"upi://x"}""", " ")))
		assertEquals(listOf("ERROR_APP_NOT_FOUND_WITH_GIVEN_PACKAGE_NAME"), errors(resp("""{"intentUrl":"upi://x"}""")))
		assertEquals(listOf("ERROR_B2B_API_RETURNED_ERROR"), errors(wz.d_2(null, pkg, "declined")))
		assertEquals(listOf(bad, bad), errors(resp("{}", ok = false)) + errors(resp("""{"type":"PAY_PAGE"}""")))
		assertEquals(listOf<String>(), errors(42))
	}

	@Test fun finishesWithTransactionResult() {
		val a = act(); ResultObserver(a, 2).onChanged(wz.c_2("txn", true))
		// The flag passed with the result picks the code: true gives RESULT_CANCELED and false
		// gives RESULT_OK. The text is returned under "key_txn_result" either way.
		assertEquals(RESULT_CANCELED, shadowOf(a).resultCode); assertEquals("txn", shadowOf(a).resultIntent.getStringExtra("key_txn_result"))
		val b = act(); ResultObserver(b, 2).onChanged(wz.c_2("txn", false)); assertEquals(RESULT_OK, shadowOf(b).resultCode)
	}
}
