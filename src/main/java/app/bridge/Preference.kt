package app.bridge

/** A row of WorkManager's Preference table. */
class Preference(@JvmField val key: String, @JvmField val longValue: Long?)
