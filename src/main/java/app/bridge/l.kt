package app.bridge

/** A request payload (b) with the channel (c) it came through. */
class l(@JvmField val b: Any?, @JvmField val c: Any?)
