package app.bridge

import androidx.work.impl.WorkDatabase

/** Inserts Preference rows; the caller owns the transaction. */
class PreferenceDao(@JvmField val database: WorkDatabase) {

    fun insertPreference(preference: Preference) {
        database.a.execSQL(
            "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
            arrayOf<Any?>(preference.key, preference.longValue)
        )
    }
}
