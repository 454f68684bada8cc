/*
 * Answers calls arriving on a method channel with device details: OS version, build fields,
 * locale, screen size in density-independent units, local IP addresses and a short fingerprint
 * string built from them. The attach callback stores the application context, creates the channel
 * and registers this object as its handler, and onMethodCall then dispatches on the method name.
 * Detaching removes the handler again. Screen size comes from the window manager, through the
 * window-metrics API or the older display metrics depending on SDK level. A query-string parser is
 * offered as a static helper, and one method starts an install-referrer client connection.
 */
package app.device

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import ct.FlutterPlugin
import ct.FlutterPluginBinding
import gt.MethodCall
import gt.MethodCallHandler
import gt.MethodChannel
import gt.MethodResult
import o7.ReferrerClient
import app.support.TaggedHolder
import java.net.NetworkInterface
import java.net.URLDecoder

class DeviceInfoPlugin() :
    FlutterPlugin,
    MethodCallHandler {
    /**
     * Both lateinit fields are assigned in onAttachedToEngine; reading either one before that
     * throws.
     */
    lateinit var channel: MethodChannel
    lateinit var context: Context
    /**
     * Stays null until the first getInstallReferrer call; each later call replaces it with a new
     * client.
     */
    var installReferrerClient: ReferrerClient? = null

    companion object {
        @JvmStatic
        fun parseQuery(
            plugin: DeviceInfoPlugin,
            query: String,
        ): LinkedHashMap<String, String?> {
            // LinkedHashMap keeps keys in first-seen order, and a repeated key overwrites the
            // value while keeping its first position. For example, "a=1&b&c=x%3Dy" gives a to "1",
            // b to null and c to "x=y".
            val params = LinkedHashMap<String, String?>()
            // Each key and value is decoded after splitting, so %26 or %3D stays inside it. A
            // decoding failure, such as "%zz", returns an empty map.
            try {
                query.split("&").forEach { keyValue ->
                    val parts = keyValue.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }
                    // With limit 2 the list has one or two parts. One part means the pair had no
                    // '=' and is stored as a key with a null value, while "k=" stores an empty
                    // string.
                    when (parts.size) {
                        2 -> params[parts[0]] = parts[1]
                        1 -> params[parts[0]] = null
                    }
                }
            } catch (_: Exception) {
                params.clear()
            }
            return params
        }
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flux_dynamic_link")
        // The handler is registered last, so context and channel are already set when the first
        // call is dispatched.
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        // Clearing the handler stops further dispatch to this object; the context and referrer
        // client fields keep their values.
        channel.setMethodCallHandler(null)
    }

    /**
     * Returns the screen size in density-independent units, each cut down to a multiple of 10. For
     * example, 1080 by 2400 pixels at density 2.75 gives about 392.7 by 872.7, which becomes 390
     * by 870.
     */
    fun getRoundedScreenSize(): Pair<Int, Int> {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val displayMetrics = DisplayMetrics()

        // From API 30 (R), the current window bounds are used and density is copied from the
        // resources, because the bounds carry pixels only. Older levels fill width, height and
        // density from the default display.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val bounds = wm.currentWindowMetrics.bounds
            displayMetrics.widthPixels = bounds.width()
            displayMetrics.heightPixels = bounds.height()
            displayMetrics.density = context.resources.displayMetrics.density
        } else {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getMetrics(displayMetrics)
        }

        val width = displayMetrics.widthPixels.toFloat() / displayMetrics.density
        val height = displayMetrics.heightPixels.toFloat() / displayMetrics.density

        // Dividing by 10, truncating with toInt and multiplying back drops the last digit instead
        // of rounding to the nearest: 398.9 becomes 390.
        val roundedWidth = (width / 10f).toInt() * 10
        val roundedHeight = (height / 10f).toInt() * 10
        return Pair(roundedWidth, roundedHeight)
    }

    override fun onMethodCall(
        call: MethodCall,
        result: MethodResult,
    ) {
        when (call.method) {
            "getDeviceInfo" -> {
                try {
                    val screenSize = getRoundedScreenSize()
                    val width = screenSize.first
                    val height = screenSize.second

                    // Keep only the major and minor parts of the OS version
                    val osVersion =
                        (android.os.Build.VERSION.RELEASE + ".0")
                            .split(".")
                            .take(2)
                            .joinToString(".")

                    // osVersion appends ".0" first so a bare major release still has two parts:
                    // "14" becomes "14.0", and "12.1.2" becomes "12.1". The screen values sent
                    // here are the truncated integers from getRoundedScreenSize.
                    result.success(
                        mapOf(
                            "os" to "android",
                            "osVersion" to osVersion,
                            "sdkInt" to android.os.Build.VERSION.SDK_INT,
                            "manufacturer" to android.os.Build.MANUFACTURER,
                            "model" to android.os.Build.MODEL,
                            "device" to android.os.Build.DEVICE,
                            "screenWidth" to width,
                            "screenHeight" to height,
                            "locale" to java.util.Locale.getDefault().toString(),
                        ),
                    )
                } catch (e: Exception) {
                    // The error uses code "ERROR" and passes the exception message, which may be
                    // null, as details.
                    result.error("ERROR", "Failed to get device info", e.message)
                }
            }

            "getScreenSize" -> {
                // This branch repeats the measurement of getRoundedScreenSize but returns the
                // unrounded float values, for example 392.72727 rather than 390.
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val displayMetrics = DisplayMetrics()

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    val bounds = wm.currentWindowMetrics.bounds
                    displayMetrics.widthPixels = bounds.width()
                    displayMetrics.heightPixels = bounds.height()
                    displayMetrics.density = context.resources.displayMetrics.density
                } else {
                    @Suppress("DEPRECATION")
                    wm.defaultDisplay.getMetrics(displayMetrics)
                }

                val width = displayMetrics.widthPixels.toFloat() / displayMetrics.density
                val height = displayMetrics.heightPixels.toFloat() / displayMetrics.density

                result.success(
                    mapOf(
                        "width" to width,
                        "height" to height,
                    ),
                )
            }

            "getIPAddresses" -> {
                try {
                    val ipv4Addresses = mutableListOf<String>()
                    val ipv6Addresses = mutableListOf<String>()

                    // The enumeration is checked for null. If it is null, both lists stay empty
                    // and both single-address entries in the reply are null.
                    val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                    if (networkInterfaces != null) {
                        for (networkInterface in networkInterfaces.asSequence()) {
                            // Skip inactive interfaces and loopback
                            if (networkInterface.isLoopback || !networkInterface.isUp) {
                                continue
                            }

                            for (address in networkInterface.inetAddresses.asSequence()) {
                                // Skip loopback addresses
                                if (address.isLoopbackAddress) {
                                    continue
                                }

                                when (address) {
                                    is java.net.Inet4Address -> {
                                        val hostAddress = address.hostAddress
                                        // A list lookup drops duplicates across interfaces. The
                                        // first interface that reports an address therefore fixes
                                        // its position, and "ipv4" is the first address found.
                                        if (hostAddress != null && hostAddress !in ipv4Addresses) {
                                            ipv4Addresses.add(hostAddress)
                                        }
                                    }

                                    is java.net.Inet6Address -> {
                                        var hostAddress = address.hostAddress
                                        if (hostAddress != null) {
                                            // Remove scope ID if present (e.g., %eth0)
                                            val percentIndex = hostAddress.indexOf('%')

                                            // The scope suffix is cut before the duplicate and
                                            // link-local checks, so "2001:db8::1%wlan0" becomes
                                            // "2001:db8::1". An index of 0 would mean the string
                                            // starts with '%', and such a string is kept whole.
                                            if (percentIndex > 0) {
                                                hostAddress = hostAddress.substring(0, percentIndex)
                                            }
                                            // Skip link-local addresses (fe80::)
                                            if (!hostAddress.startsWith("fe80", ignoreCase = true) &&
                                                hostAddress !in ipv6Addresses
                                            ) {
                                                // Only add if not link-local
                                                ipv6Addresses.add(hostAddress)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // "ipv4" and "ipv6" hold the first entry, or null when none was found. The
                    // full lists keep interface enumeration order.
                    result.success(
                        mapOf(
                            "ipv4" to ipv4Addresses.firstOrNull(),
                            "ipv6" to ipv6Addresses.firstOrNull(),
                            "allIPv4" to ipv4Addresses,
                            "allIPv6" to ipv6Addresses,
                        ),
                    )
                } catch (e: Exception) {
                    result.error("ERROR", "Failed to get IP addresses", e.message)
                }
            }

            "generateFingerprint" -> {
                try {
                    // Get device info
                    val screenSize = getRoundedScreenSize()
                    val width = screenSize.first
                    val height = screenSize.second

                    // Keep only the major and minor parts of the OS version
                    val osVersion =
                        (android.os.Build.VERSION.RELEASE + ".0")
                            .split(".")
                            .take(2)
                            .joinToString(".")

                    // Format: android-4.3-3029x2991
                    val fingerprint =
                        "android-$osVersion-${width}x$height"

                    // The fingerprint joins the same truncated values, for example
                    // "android-14.0-390x870". Any two devices with equal major.minor version and
                    // equal truncated sizes get the same string.
                    result.success(
                        mapOf(
                            "fingerprint" to fingerprint,
                            "os" to "android",
                            "osVersion" to osVersion,
                            "screenWidth" to width,
                            "screenHeight" to height,
                        ),
                    )
                } catch (e: Exception) {
                    result.error("ERROR", "Failed to generate fingerprint", e.message)
                }
            }

            "getInstallReferrer" -> {
                // A new client is created and stored on every call. The result is handed to the
                // holder together with this plugin, so this branch never replies to it directly.
                installReferrerClient = ReferrerClient(context)
                installReferrerClient!!.startConnection(
                    TaggedHolder(11, this, result),
                )
            }

            else -> result.notImplemented()
        }
    }
}
