package app.bridge

/** A message channel: its messenger, name and codec. */
class i_2(@JvmField val a: Any?, @JvmField val b: String, @JvmField val c: Any?)
