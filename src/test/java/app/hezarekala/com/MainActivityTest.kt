/*
 * Starts MainActivity under Robolectric and sends method calls over the messenger's
 * "flux_dynamic_link" channel. Each call records whatever the MethodResult callback receives,
 * whether a value, an error text or "notImplemented".
 */
package app.hezarekala.com

import gt.MethodCall
import gt.MethodResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app and plays the Dart side on "flux_dynamic_link"; prints the plugin's answers. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test fun launcherAnswersOnFluxDynamicLink() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        for (method in listOf("getDeviceInfo", "getScreenSize")) {
            val answer = call(activity, method)
            println("$method -> $answer")
            assertTrue(answer is Map<*, *>)
        }
        // Once the activity is destroyed, the same call must come back as notImplemented, so the
        // handler has to be gone after destroy.
        controller.destroy()
        assertEquals("notImplemented", call(activity, "getDeviceInfo"))
    }

    /**
     * The answer is read straight after send, so this relies on the reply arriving synchronously;
     * a later reply would leave it null.
     */
    private fun call(activity: MainActivity, method: String): Any? {
        var answer: Any? = null
        activity.messenger.send("flux_dynamic_link", MethodCall(method, null), object : MethodResult {
            override fun success(result: Any?) { answer = result }
            override fun error(code: String, message: String?, details: Any?) { answer = "error $code: $message" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        return answer
    }
}
