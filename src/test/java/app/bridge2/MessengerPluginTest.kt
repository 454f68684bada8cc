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
        plugin.onDetachedFromActivity()
        assertNull(plugin.handler ?: handler.c)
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
