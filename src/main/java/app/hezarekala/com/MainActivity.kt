package app.hezarekala.com

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bridge2.MessengerPlugin
import app.device.DeviceInfoPlugin

/** Launcher: hosts the Flutter engine's messenger and attaches the app's two plugins to it. */
class MainActivity : FragmentActivity() {
    lateinit var messenger: xs.c_2
    private lateinit var binding: ct.FlutterPluginBinding
    private val deviceInfoPlugin = DeviceInfoPlugin()
    private val messengerPlugin = MessengerPlugin()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messenger = xs.c_2()
        binding = ct.FlutterPluginBinding(applicationContext, messenger)
        for (plugin in listOf(deviceInfoPlugin, messengerPlugin)) {
            plugin.onAttachedToEngine(binding)
        }
        messengerPlugin.onAttachedToActivity(ai.x_2(this))
    }

    /** Detaches as the engine does: the activity first, then both plugins from the engine. */
    override fun onDestroy() {
        messengerPlugin.onDetachedFromActivity()
        for (plugin in listOf(deviceInfoPlugin, messengerPlugin)) {
            plugin.onDetachedFromEngine(binding)
        }
        super.onDestroy()
    }
}
