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
        plugin.onAttachedToEngine(ct.b_2(RuntimeEnvironment.getApplication(), xs.c_2()))
        plugin.onAttachedToActivity(activity)
        val handler = plugin.handler!!
        assertSame(activity.a, handler.b)
        plugin.onDetachedFromActivity()
        assertNull(plugin.handler ?: handler.c)
    }

    @Test fun processContentStoresThenNotifies() {
        val activity = AuthActivity()
        AuthJsBridge(activity).processContent("<html>ok</html>")
        assertEquals(listOf("<html>ok</html>"), activity.received)
    }
}
