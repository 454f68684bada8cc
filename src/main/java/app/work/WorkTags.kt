package app.work

import t6.Logger

/**
 * Holds the log tag used by the work constraints tracker.
 */
object WorkTags {
    /**
     * Marked as a JVM field so Java code reads the tag directly as a static field.
     */
    @JvmField
    val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")
}
