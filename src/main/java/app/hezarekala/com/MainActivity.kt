package app.hezarekala.com

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bridge2.MessengerPlugin
import app.device.DeviceInfoPlugin

/** Launcher: hosts the Flutter engine's messenger and attaches the app's two plugins to it. */
class MainActivity : FragmentActivity() {
    lateinit var messenger: xs.c_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messenger = xs.c_2()
        val binding = ct.FlutterPluginBinding(applicationContext, messenger)
        val messengerPlugin = MessengerPlugin()
        for (plugin in listOf(DeviceInfoPlugin(), messengerPlugin)) {
            plugin.onAttachedToEngine(binding)
        }
        messengerPlugin.onAttachedToActivity(ai.x_2(this))
    }
}
