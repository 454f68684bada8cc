/*
 * Follows the plugin through its lifecycle: a handler exists only when an activity attaches after
 * the engine, it receives method calls while the activity is attached, and detaching clears it.
 * After the engine detaches, reattaching an activity creates no handler. A second test checks that
 * the JS bridge stores content on the activity it was given.
 */
package app.bridge2

import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import co.paystack.flutterpaystack.AuthActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessengerPluginTest {
    /**
     * Attaching the activity before the engine yields no handler. After the activity detaches, the
     * second call reaches no handler, so both calls are answered notImplemented but only "open" is
     * recorded.
     */
    @Test fun handlerNeedsEngineBeforeActivityAndDetachClearsIt() {
        val plugin = MessengerPlugin()
        val activity = ai.x_2(FragmentActivity())
        plugin.onAttachedToActivity(activity)
        assertNull(plugin.handler)
        val engine = ct.b_2(RuntimeEnvironment.getApplication(), xs.c_2())
        plugin.onAttachedToEngine(engine)
        plugin.onAttachedToActivity(activity)
        val handler = plugin.handler!!
        assertSame(activity.a, handler.b)
        assertSame(engine.c, handler.a)
        var answer = ""
        val result = object : gt.MethodResult {
            override fun success(result: Any?) {}
            override fun error(code: String, message: String?, details: Any?) {}
            override fun notImplemented() { answer += "notImplemented " }
        }
        engine.c.send("j8.a_2", gt.MethodCall("open", null), result)
        plugin.onDetachedFromActivity()
        assertNull(plugin.handler ?: handler.c)
        engine.c.send("j8.a_2", gt.MethodCall("again", null), result)
        assertEquals(listOf("open"), handler.calls.map { it.method })
        assertEquals("notImplemented notImplemented ", answer)
        // With the engine detached, an activity reattached for a configuration change still gets
        // no handler.
        plugin.onDetachedFromEngine(engine)
        plugin.onReattachedToActivityForConfigChanges(activity)
        assertNull(plugin.handler)
    }

    @Test fun processContentStoresThenNotifies() {
        val activity = AuthActivity()
        AuthJsBridge(activity).processContent("<html>ok</html>")
        assertEquals(listOf("<html>ok</html>"), activity.received)
    }
}
