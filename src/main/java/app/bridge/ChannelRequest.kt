package app.bridge

/** A request payload with the channel it came through. */
class ChannelRequest(@JvmField val payload: Any?, @JvmField val channel: Any?)
