package app.bridge

import androidx.work.impl.WorkDatabase

/** Inserts Preference rows; the caller owns the transaction. */
class b_2(@JvmField val database: WorkDatabase) {

    fun m(preference: d_2) {
        database.a.execSQL(
            "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
            arrayOf<Any?>(preference.key, preference.longValue)
        )
    }
}
