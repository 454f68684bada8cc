/*
 * Receives androidx Observer updates and routes them by kind. Kinds 0 and 1 forward a messaging
 * value to target.c.a under a fixed method name. Any other kind drives a B2BPGActivity. For a
 * wz.d_2 update it reads the JSON body and tries, in order, an app intent URL, a GET redirect URL
 * and a UPI_COLLECT type, and otherwise passes an error code to pgActivity.y. For a wz.c_2 update
 * it puts the first value in the "key_txn_result" extra and passes a result code to pgActivity.x.
 * Events built through iz.b_2 are sent along the way, and any exception from them is only logged,
 * so the main path continues.
 */
package callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.phonepe.intent.sdk.ui.B2BPGActivity
import org.json.JSONObject
import java.net.URL
import java.util.Locale

// kind: 0 = onMessage, 1 = onTokenRefresh, otherwise B2B payment activity state
class ResultObserver(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * target and value are cast without checks, so kind must match the observable this is
     * registered on, or a ClassCastException is thrown.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 converts the value through t6.s_2.C before forwarding it, while kind 1
            // forwards it as a plain String.
            0 -> (target as vt.e_2).c.a("Messaging#onMessage", t6.s_2.C(value as oi.t_2), null)
            1 -> (target as vt.e_2).c.a("Messaging#onTokenRefresh", value as String, null)
            else -> {
                val pgActivity = target as B2BPGActivity
                when (value) {
                    is wz.d_2 -> {
                        // wrapper.c holds the error, wrapper.a holds the JSON body and wrapper.b
                        // supplies the target package name read below.
                        val wrapper = value.a
                        val error = wrapper.c
                        val json = wrapper.a
                        val errorMessage = error?.b
                        // A non-blank error message wins over any JSON body, and a null or blank
                        // message falls through to parsing.
                        if (errorMessage != null && !errorMessage.isBlank()) {
                            pgActivity.y("ERROR_B2B_API_RETURNED_ERROR", error?.b)
                        } else {
                            // Only "success" equal to true goes on. False or null reaches the
                            // outer else with ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE.
                            if (json != null && (json.get("success") as Boolean?) == true) {
                                // All four fields come from data.instrumentResponse: intentUrl,
                                // redirectInfo.url, redirectInfo.method and type. They are all
                                // read up front, but only the first matching branch below uses
                                // them.
                                val dataObj = tz.h_2.getOrNull(json.get("data") as JSONObject?, "instrumentResponse")
                                val intentUrlB2B = tz.h_2.getOrNull(dataObj as JSONObject?, "intentUrl") as String?
                                val redirectObj = tz.h_2.getOrNull(tz.h_2.getOrNull(json.get("data") as JSONObject?, "instrumentResponse") as JSONObject?, "redirectInfo") as JSONObject?
                                val urlValueB2B = tz.h_2.getOrNull(redirectObj, "url") as String?
                                val methodValueB2B = tz.h_2.getOrNull(redirectObj, "method") as String?
                                val typeValueB2B = tz.h_2.getOrNull(tz.h_2.getOrNull(json.get("data") as JSONObject?, "instrumentResponse") as JSONObject?, "type") as String?

                                if (intentUrlB2B != null && !intentUrlB2B.isBlank()) {
                                    // A non-blank intent URL takes priority, so any redirect or
                                    // type in the same response is ignored.
                                    ve.v_2.i("B2BPGActivity", "handling intent URL")
                                    // Falls back to an empty string when b or its a is null, so
                                    // the blank check covers both cases.
                                    val targetAppPackageNameB2B = wrapper.b?.a ?: ""
                                    ve.v_2.A("B2BPGActivity", String.format("request activity start for result for uri = {%s}.", Uri.parse(intentUrlB2B)))
                                    if (targetAppPackageNameB2B.isBlank()) {
                                        wz.f_2.a(Uri.parse(intentUrlB2B)?.toString(), targetAppPackageNameB2B, "TARGET_APP_PACKAGE_NAME_NULL")
                                        ve.v_2.A("B2BPGActivity", "Target app package name is null")
                                        pgActivity.y("ERROR_TARGET_APP_PACKAGE_NAME_IS_NULL", null)
                                    } else if (pgActivity.k) {
                                        ve.v_2.A("B2BPGActivity", "Deep link was already launched")
                                        // k is set to true only after startActivityForResult
                                        // below, so this return keeps a repeated update from
                                        // launching the target app twice.
                                        return
                                    }
                                    val intent = Intent("android.intent.action.VIEW", Uri.parse(intentUrlB2B))
                                    // Setting the package limits the VIEW intent to the named app,
                                    // and resolveActivity then returns null if no activity in that
                                    // app handles the URI.
                                    intent.setPackage(targetAppPackageNameB2B)
                                    if (pgActivity.isFinishing) {
                                        return
                                    } else {
                                        ve.v_2.A("B2BPGActivity", String.format("starting activity for intent = {%s}.", intent.toString()))
                                        if (intent.resolveActivity(pgActivity.packageManager) == null) {
                                            wz.f_2.a(Uri.parse(intentUrlB2B)?.toString(), targetAppPackageNameB2B, "INTENT_RESOLVE_ACTIVITY_NULL")
                                            pgActivity.y("ERROR_APP_NOT_FOUND_WITH_GIVEN_PACKAGE_NAME", null)
                                            return
                                        } else {
                                            // The merchant id and signature are read only when
                                            // pgActivity.d is non-null; otherwise the event
                                            // carries empty strings.
                                            val merchantAppId = if (pgActivity.d != null) px.f_2.a?.packageName else null
                                            val merchantPackageSignature = if (pgActivity.d == null) null else px.f_2.g()
                                            val eventParams = mapOf(
                                                "intentUri" to Uri.parse(intentUrlB2B)?.toString(),
                                                "targetPackageName" to targetAppPackageNameB2B,
                                                "merchantAppId" to (merchantAppId ?: ""),
                                                "merchantPackageSignature" to (merchantPackageSignature ?: ""),
                                            )
                                            try {
                                                val tracker = px.h_2.b().d(iz.b_2::class.java) as iz.b_2
                                                val event = tracker.b("B2B_PG_OPEN_APP_FOR_INTENT_SUCCESS")
                                                for (entry in eventParams.entries) {
                                                    // event.b takes the value first and the key second.
                                                    event.b(entry.value, entry.key)
                                                }
                                                tracker.a(event)
                                            } catch (e: Exception) {
                                                ve.v_2.B("EventDebug", "error in send event", e)
                                            }
                                            // Request code 725 is what the activity's
                                            // onActivityResult receives. k is set afterwards, so
                                            // if the start throws, k stays false.
                                            pgActivity.startActivityForResult(intent, 725)
                                            pgActivity.k = true
                                        }
                                    }
                                } else if (urlValueB2B != null && !urlValueB2B.isBlank() && methodValueB2B == "GET") {
                                    // The redirect needs method to be exactly "GET",
                                    // case-sensitive. A "POST" or "get" falls through to the type
                                    // check and then to the parse error.
                                    ve.v_2.i("B2BPGActivity", "handling redirect URL")
                                    val merchantAppId = if (pgActivity.d != null) px.f_2.a?.packageName else null
                                    val merchantPackageSignature = if (pgActivity.d == null) null else px.f_2.g()
                                    val eventParams = mapOf(
                                        "url" to urlValueB2B,
                                        "merchantAppId" to (merchantAppId ?: ""),
                                        "merchantPackageSignature" to (merchantPackageSignature ?: ""),
                                    )
                                    try {
                                        val tracker = px.h_2.b().d(iz.b_2::class.java) as iz.b_2
                                        // This event is sent before the URL is checked, so it is
                                        // recorded even when the URL is then rejected.
                                        val event = tracker.b("B2B_PG_WEBVIEW_OPENING_STARTED")
                                        for (entry in eventParams.entries) {
                                            event.b(entry.value, entry.key)
                                        }
                                        tracker.a(event)
                                    } catch (e: Exception) {
                                        ve.v_2.B("EventDebug", "error in send event", e)
                                    }
                                    // Only https URLs on phonepe.com hosts without "javascript" are opened in the web view
                                    val isValid = !urlValueB2B.isBlank() && urlValueB2B.length != 0 &&
                                            urlValueB2B.lowercase(Locale.ROOT).startsWith("https://") &&
                                            URL(urlValueB2B).host.endsWith(".phonepe.com") &&
                                            !urlValueB2B.lowercase(Locale.ROOT).contains("javascript")
                                    if (isValid) {
                                        // pgActivity.c is made visible before pgActivity.w
                                        // receives the URL.
                                        pgActivity.c.setVisibility(View.VISIBLE)
                                        pgActivity.w(urlValueB2B)
                                    } else {
                                        // The rejected URL is passed along as the detail for the
                                        // error code.
                                        pgActivity.y("ERROR_UNSUPPORTED_WEB_VIEW_URL_ERROR", urlValueB2B)
                                    }
                                } else if (typeValueB2B == "UPI_COLLECT") {
                                    ve.v_2.i("B2BPGActivity", "handling UPI collect")
                                    try {
                                        val tracker = px.h_2.b().d(iz.b_2::class.java) as iz.b_2
                                        tracker.a(tracker.b("B2B_PG_HANDLE_COLLECT"))
                                    } catch (e: Exception) {
                                        ve.v_2.B("EventDebug", "error in send event", e)
                                    }
                                    // No URL is opened here. A wz.c_2("OK", false) is set on
                                    // pgActivity.j.g instead.
                                    pgActivity.j.g.setValue(wz.c_2("OK", false))
                                } else {
                                    val logConfig = ve.v_2.b
                                    // The warning is written only when the log config exists and
                                    // z(2) returns true. The error code is reported either way.
                                    if (logConfig != null && logConfig.z(2)) {
                                        Log.w("B2BPGActivity", "Not able to handle intent or redirect URL")
                                    }
                                    pgActivity.y("ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE", null)
                                }
                            } else {
                                pgActivity.y("ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE", null)
                            }
                        }
                    }

                    is wz.c_2 -> {
                        // a becomes the extra and b picks the code. For example, ("OK", false)
                        // gives RESULT_OK with key_txn_result "OK", while b equal to true gives
                        // RESULT_CANCELED.
                        val txnReturnResponse = value.a
                        val status = value.b
                        val intent = Intent()
                        intent.putExtra("key_txn_result", txnReturnResponse)
                        if (status == true) {
                            pgActivity.x(Activity.RESULT_CANCELED, intent)
                        } else {
                            pgActivity.x(Activity.RESULT_OK, intent)
                        }
                    }
                }
            }
        }
    }
}
