package app.hezarekala.com

import gt.MethodCall
import gt.MethodResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app and plays the Dart side on "flux_dynamic_link"; prints the plugin's answers. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test fun launcherAnswersOnFluxDynamicLink() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (method in listOf("getDeviceInfo", "getScreenSize")) {
            var answer: Any? = null
            activity.messenger.send("flux_dynamic_link", MethodCall(method, null), object : MethodResult {
                override fun success(result: Any?) { answer = result }
                override fun error(code: String, message: String?, details: Any?) { answer = "error $code: $message" }
                override fun notImplemented() { answer = "notImplemented" }
            })
            println("$method -> $answer")
            assertTrue(answer is Map<*, *>)
        }
    }
}
