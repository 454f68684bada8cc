/*
 * Gives the shared-preferences plugin one FileDataStore per preferences file, made on first
 * request and reused after that.
 */
package app.prefs

import android.content.Context
import datastore.FileDataStore
import java.io.File

/**
 * The shared-preferences plugin's DataStore, one per preferences file.
 */
object SharedPreferencesDataStore {
    private val stores = HashMap<String, FileDataStore>()

    @JvmStatic
    fun of(context: Context): FileDataStore = synchronized(stores) {
        val file = File(context.applicationContext.filesDir, "datastore/FlutterSharedPreferences.preferences_pb")
        // The map is keyed by the file's absolute path, so every call with any context of the same
        // app returns the same store; the synchronized block keeps two first calls from each
        // creating one.
        stores.getOrPut(file.absolutePath) { FileDataStore(file) }
    }
}
