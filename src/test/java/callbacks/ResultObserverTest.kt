package callbacks

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.phonepe.intent.sdk.ui.B2BPGActivity
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultObserverTest {
    private val pkg = "com.phonepe.app"
    private fun act() = Robolectric.buildActivity(B2BPGActivity::class.java).create().get()
    private fun resp(inner: String, target: String? = pkg) =
        wz.d_2(JSONObject("""{"success":true,"data":{"instrumentResponse":$inner}}"""), target, null)
    private fun errorsFor(value: Any?) = act().also { ResultObserver(it, 2).onChanged(value) }.errors.map { it[0] }
    private fun sentEvents() = (px.h_2.b().d(iz.b_2::class.java) as iz.b_2).sent.map { it.name }

    @Test fun forwardsMessageAndToken() {
        val fcm = vt.e_2()
        ResultObserver(fcm, 0).onChanged(oi.t_2(Bundle().apply { putString("k", "v") }))
        ResultObserver(fcm, 1).onChanged("tok")
        assertEquals("Messaging#onMessage", fcm.c.calls[0][0]); assertEquals(mapOf("k" to "v"), fcm.c.calls[0][1])
        assertArrayEquals(arrayOf("Messaging#onTokenRefresh", "tok", null), fcm.c.calls[1])
    }

    @Test fun launchesIntentUrlOnce() {
        val a = act(); val uri = "upi://pay?pa=shop@ybl"
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "Pay" } }
        shadowOf(a.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg), info)
        val o = ResultObserver(a, 2); o.onChanged(resp("""{"intentUrl":"$uri"}""")); o.onChanged(resp("""{"intentUrl":"$uri"}"""))
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(725, started.requestCode); assertEquals(pkg, started.intent.`package`); assertEquals(uri, started.intent.dataString)
        assertNull(shadowOf(a).nextStartedActivityForResult); assertTrue(a.k)
        assertTrue(sentEvents().contains("B2B_PG_OPEN_APP_FOR_INTENT_SUCCESS"))
    }

    @Test fun opensOnlyPhonePeHttpsRedirects() {
        val a = act(); val url = "https://mercury.phonepe.com/pay/1"
        ResultObserver(a, 2).onChanged(resp("""{"redirectInfo":{"url":"$url","method":"GET"}}"""))
        assertEquals(View.VISIBLE, a.c.visibility); assertEquals(listOf(url), a.loadedUrls)
        assertEquals(listOf("ERROR_UNSUPPORTED_WEB_VIEW_URL_ERROR"), errorsFor(resp("""{"redirectInfo":{"url":"https://evil.com/x","method":"GET"}}""")))
    }

    @Test fun upiCollectPostsOkResult() {
        val a = act(); ResultObserver(a, 2).onChanged(resp("""{"type":"UPI_COLLECT"}"""))
        val r = a.j.g.value as wz.c_2; assertEquals("OK", r.a); assertEquals(false, r.b)
    }

    @Test fun reportsResponseErrors() {
        assertEquals(listOf("ERROR_TARGET_APP_PACKAGE_NAME_IS_NULL"), errorsFor(resp("""{"intentUrl":"upi://x"}""", " ")))
        assertEquals(listOf("ERROR_APP_NOT_FOUND_WITH_GIVEN_PACKAGE_NAME"), errorsFor(resp("""{"intentUrl":"upi://x"}""")))
        assertEquals(listOf("ERROR_B2B_API_RETURNED_ERROR"), errorsFor(wz.d_2(null, pkg, "declined")))
        assertEquals(listOf("ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE"), errorsFor(wz.d_2(JSONObject("""{"success":false}"""), pkg, null)))
        assertEquals(listOf("ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE"), errorsFor(resp("""{"type":"PAY_PAGE"}""")))
        assertEquals(listOf<String>(), errorsFor(42))
    }

    @Test fun finishesWithTransactionResult() {
        val a = act(); ResultObserver(a, 2).onChanged(wz.c_2("txn", true))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode); assertEquals("txn", shadowOf(a).resultIntent.getStringExtra("key_txn_result"))
        val b = act(); ResultObserver(b, 2).onChanged(wz.c_2("txn", false)); assertEquals(Activity.RESULT_OK, shadowOf(b).resultCode)
    }
}
