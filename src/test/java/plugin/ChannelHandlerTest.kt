/*
 * Drives ChannelHandler, which picks its behaviour from an integer kind. Message kinds reply
 * through a DispatchHandler whose sender pushes each reply into a queue. The test reads that queue
 * with a timeout because host calls answer from a pool thread. Other kinds decode callback replies
 * into successes or ChannelException failures, chain tasks, shut down executors, create registrars
 * and specs, and expose a cipher and inset getters.
 */
package plugin

import android.graphics.Insets
import app.bridge.DispatchHandler
import app.bridge.ChannelRequest
import components.ComponentContainer
import config.ConfigContainer
import crypto.CipherHolder
import errors.ChannelException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registrar.ComponentRegistrar
import registrar.Registrable

@RunWith(RobolectricTestRunner::class)
class ChannelHandlerTest {
    private val sent = LinkedBlockingQueue<Any?>()
    /**
     * Each outgoing reply is added to sent, and the sender returns an empty buffer.
     */
    private val reply = DispatchHandler(0, ChannelRequest(null, c7.i_2(xs.c_2(), "ch", gt.n_2 { sent.add(it); ByteBuffer.allocate(0) }, null)), xs.h_2 {})

    /**
     * Sends the data and waits up to five seconds for the reply. A missing reply leaves null, and
     * the cast then fails.
     */
    private fun answer(kind: Int, data: Any?) = ChannelHandler(kind).onMessage(data, reply).let { sent.poll(5, TimeUnit.SECONDS) as List<*> }

    @Test fun sdkLevelAndUnsupportedGeocoder() {
        // Kind 7 replies with SDK_INT as a Long.
        assertEquals(listOf(android.os.Build.VERSION.SDK_INT.toLong()), answer(7, null))
        for (kind in 10..12) {
            val error = answer(kind, null)
            assertEquals("UnsupportedOperationException", error[0])
            // Kinds 10 to 12 reply with an error list: the exception's simple name first and a
            // "Cause: null, Stacktrace: ..." detail third.
            assertTrue((error[2] as String).startsWith("Cause: null, Stacktrace: java.lang.UnsupportedOperationException"))
        }
    }

    @Test fun hostCallsRunOnPoolAndAnswerThroughReply() {
        val app = api.ChannelArgs()
        val (req, items, values) = Triple(api.RequestArgs(), listOf("x"), mapOf("k" to 1))
        val calls = mapOf(20 to listOf(app, items), 21 to listOf(app, "n", null), 22 to listOf(app, req), 23 to listOf(app, items, values), 29 to listOf(app, "n"))
        val expected = mapOf(20 to items, 21 to "n", 22 to req, 23 to values, 29 to "n")
        // Each reply's first element is the argument picked per kind. Kinds with no entry in calls
        // are sent just [app] and expect app back.
        for (kind in 20..29) assertEquals(expected[kind] ?: app, answer(kind, ArrayList(calls[kind] ?: listOf(app)))[0])
        // Bad argument shapes throw on the calling thread, before any reply is queued.
        assertThrows(ClassCastException::class.java) { ChannelHandler(24).onMessage("x", reply) }
        assertThrows(IndexOutOfBoundsException::class.java) { ChannelHandler(21).onMessage(arrayListOf(app), reply) }
    }

    @Test fun replyHandsResultToCallback() {
        val callback = bu.o_2(17)
        // A three-element list becomes an error with code "c" and a one-element list a success. A
        // non-list becomes "channel-error" naming onError, and for kind 9 a null names onGeocode.
        ChannelHandler(callback, 8).run { reply(listOf("c", "m", null)); reply(listOf("ok")); reply("not a list") }
        ChannelHandler(callback, 9).reply(null)
        val errors = callback.outcomes.map { (it as Result<*>).exceptionOrNull() as ChannelException? }
        assertEquals(listOf("c", null, "channel-error", "channel-error"), errors.map { it?.code })
        assertTrue(errors[2]!!.message!!.endsWith("onError'.") && errors[3]!!.message!!.endsWith("onGeocode'."))
        // A two-element list is too short for the error shape and throws rather than reporting.
        assertThrows(IndexOutOfBoundsException::class.java) { ChannelHandler(callback, 8).reply(listOf("c", "m")) }
    }

    @Test fun thenAndAccept() {
        // Kind 18 accepts only a ConfigContainer and kind 0 only a TaskResult, each giving a null
        // result.
        assertNull(ChannelHandler(18).then(ConfigContainer()).result)
        assertThrows(ClassCastException::class.java) { ChannelHandler(18).then("x") }
        assertNull(ChannelHandler(0).then(config.TaskResult()).result)
        assertThrows(ClassCastException::class.java) { ChannelHandler(0).then(ConfigContainer()) }
        val pool = Executors.newSingleThreadExecutor()
        ChannelHandler(0).accept(pool)
        // accept shuts the given executor down.
        assertTrue(pool.isShutdown)
    }

    @Test fun createComponentsAndSpecs() {
        val container = ComponentContainer().apply { components[Registrable::class.java] = mutableSetOf<Any>("r") }
        val first = ChannelHandler(1).create(container) as ComponentRegistrar
        assertEquals(setOf("r"), first.registrables)
        // Registrars from kinds 1 and 2 share one cache, and kind 1 picks up the container's
        // Registrable set.
        assertSame(first.cache, (ChannelHandler(2).create(container) as ComponentRegistrar).cache)
        assertTrue(ChannelHandler(15).create(container) is com.google.firebase.database.DatabaseRegistrar)
        assertTrue(ChannelHandler(0).createSpecs().single() is specs.PluginRegistrant)
    }

    @Test fun cipherAndInsets() {
        CipherHolder.cipher.set(null)
        // With no cipher set, createCipher throws instead of returning null.
        assertEquals("AES GCM SIV cipher is invalid.", assertThrows(GeneralSecurityException::class.java) { ChannelHandler.createCipher() }.message)
        val insets = Insets.of(1, 2, 3, 4)
        // The getters return the four sides in the order Insets.of takes them: left, top, right,
        // bottom.
        with(ChannelHandler) { assertEquals(listOf(1, 2, 3, 4), listOf(getInsetLeft(insets), getInsetTop(insets), getInsetRight(insets), getInsetBottom(insets))) }
    }
}
