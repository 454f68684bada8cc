package app.bridge3

import java.util.concurrent.ConcurrentHashMap

/** Settings stored per app key; a key with nothing stored gives null. */
object AppSettingsManager {
    private val byKey = ConcurrentHashMap<String, AppSettings>()

    @JvmStatic
    fun getSettings(appKey: String?): AppSettings? = appKey?.let { byKey[it] }

    @JvmStatic
    fun putSettings(appKey: String, settings: AppSettings) {
        byKey[appKey] = settings
    }
}
