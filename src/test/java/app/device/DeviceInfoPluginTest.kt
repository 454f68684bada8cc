/*
 * Attaches DeviceInfoPlugin to a message channel and calls its methods through that channel, as a
 * host application would. Each call is answered synchronously through a MethodResult; the call
 * helper reduces success, error and notImplemented to a single value. The install referrer cases
 * set static fields on InstallReferrerClient before calling and check that the plugin drops its
 * client afterwards.
 */
package app.device

import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.*
import com.android.installreferrer.api.ReferrerDetails
import gt.MethodCall
import gt.MethodResult
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceInfoPluginTest {
    private val plugin = DeviceInfoPlugin()
    private val messenger = xs.c_2()
    /**
     * Attaching happens while the field initializer runs, so every case starts with the handler
     * registered on the channel.
     */
    private val binding = ct.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger).also { plugin.onAttachedToEngine(it) }

    /**
     * The answer is read right after send returns, which relies on the handler replying before
     * send returns; errors collapse to "code message".
     */
    private fun call(method: String): Any? {
        var answer: Any? = null
        messenger.send("flux_dynamic_link", MethodCall(method, null), object : MethodResult {
            override fun success(result: Any?) { answer = result }
            override fun error(code: String, message: String?, details: Any?) { answer = "$code $message" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        return answer
    }

    /**
     * screenWidth must equal the measured width rounded down to a multiple of ten (for example
     * 411.4 becomes 410), and the fingerprint combines the OS version, that width and the screen
     * height as android-version-WxH.
     */
    @Test fun deviceInfoScreenAndFingerprint() {
        val info = call("getDeviceInfo") as Map<*, *>
        val size = call("getScreenSize") as Map<*, *>
        val w = (size["width"] as Float).toInt() / 10 * 10
        assertEquals(listOf("android", w, 0), listOf(info["os"], info["screenWidth"], w % 10))
        assertTrue((info["osVersion"] as String).matches(Regex("\\d+\\.\\d+")))
        val fp = call("generateFingerprint") as Map<*, *>
        assertEquals("android-${info["osVersion"]}-${w}x${info["screenHeight"]}", fp["fingerprint"])
    }

    /**
     * ipv4 is the first entry of allIPv4, and the loopback address must never be listed.
     */
    @Test fun ipAddressesSkipLoopback() {
        val ips = call("getIPAddresses") as Map<*, *>
        assertEquals((ips["allIPv4"] as List<*>).firstOrNull(), ips["ipv4"])
        assertFalse("127.0.0.1" in (ips["allIPv4"] as List<*>))
    }

    /**
     * The referrer string is parsed as a query: utm_source=flux_dynamic marks a flux referrer,
     * sid, fp and link fill sessionId, fingerprint and linkSlug, and the absent utm_medium comes
     * back null.
     */
    @Test fun installReferrerParsesFluxLinkAndClosesClient() {
        InstallReferrerClient.responseCode = OK
        InstallReferrerClient.details = ReferrerDetails(Bundle().apply {
            putString("install_referrer", "utm_source=flux_dynamic&sid=s1&fp=f&link=promo")
            putLong("referrer_click_timestamp_seconds", 5)
        })
        val answer = call("getInstallReferrer") as Map<*, *>
        assertEquals(listOf(true, "s1", "f", "promo", 5L, null), listOf("isFluxReferrer", "sessionId", "fingerprint", "linkSlug", "referrerClickTimestamp", "utmMedium").map { answer[it] })
        assertNull(plugin.installReferrerClient)
    }

    /**
     * Each failing response code maps to its own error string, and an unknown code embeds its
     * number, as in unknown_response_code_9; OK with null details still answers, with
     * isFluxReferrer false.
     */
    @Test fun installReferrerErrorsAndUnknownMethod() {
        val errors = listOf(FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE, 9).map {
            InstallReferrerClient.responseCode = it
            (call("getInstallReferrer") as Map<*, *>)["error"]
        }
        assertEquals(listOf("feature_not_supported", "service_unavailable", "unknown_response_code_9"), errors)
        assertEquals("notImplemented", call("nope"))
        InstallReferrerClient.responseCode = OK
        InstallReferrerClient.details = null
        assertEquals(false, (call("getInstallReferrer") as Map<*, *>)["isFluxReferrer"])
        assertNull(plugin.installReferrerClient)
    }

    /**
     * Detaching removes the handler, so later calls fall through to notImplemented.
     */
    @Test fun detachClearsTheHandler() {
        plugin.onDetachedFromEngine(binding)
        assertEquals("notImplemented", call("getDeviceInfo"))
    }

    /**
     * A repeated key keeps its last value, a key with no "=" maps to null, a bad percent escape
     * gives an empty map, and decoding happens after splitting, so encoded "&" and "=" stay inside
     * the value.
     */
    @Test fun parseQueryKeepsLastValueAndFailsEmpty() {
        assertEquals(mapOf("a" to "2", "b" to null), DeviceInfoPlugin.parseQuery(plugin, "a=1&b&a=2"))
        assertTrue(DeviceInfoPlugin.parseQuery(plugin, "%zz").isEmpty())
        assertEquals(mapOf("sid" to "a&b=c"), DeviceInfoPlugin.parseQuery(plugin, "sid=a%26b%3Dc"))
    }
}
