package app.dispatch

import channels.EventChannel

import events.Event

/**
 * Runnable posted to a channel's executor; kind 29 hands the event to the channel.
 */
class DispatchTask(kind: Int, val channel: EventChannel, val event: Event) : Runnable {
    override fun run() {
        channel.deliver(event)
    }
}
