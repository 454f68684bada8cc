package app.bridge

/** A row of WorkManager's Preference table. */
class d_2(@JvmField val key: String, @JvmField val longValue: Long?)
