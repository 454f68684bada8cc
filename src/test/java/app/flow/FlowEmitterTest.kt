/*
 * Runs FlowEmitter.emit to completion in three modes. Mode 0 passes the value to a callback. Mode
 * 1 adds one true refresh for the store built on s1.d_2 and none for the one built on s1.i0_2.
 * Mode 2 stores the first value in a Ref and ends with a uy.a_2 failure.
 */
package app.flow

import kotlin.coroutines.*
import kotlin.jvm.internal.Ref
import org.junit.Assert.*
import org.junit.Test

class FlowEmitterTest {
    private fun emit(e: FlowEmitter, v: Any?): Result<Unit> {
        var r: Result<Unit>? = null
        // The Result is captured in r only if emit finishes before startCoroutine returns; if emit
        // suspends, r!! throws.
        suspend { e.emit(v) }.startCoroutine(Continuation(EmptyCoroutineContext) { r = it })
        return r!!
    }

    @Test fun forwardsRefreshesAndCapturesFirst() {
        val got = mutableListOf<Any?>()
        emit(FlowEmitter(z0.a_2 { got += it }, 0), "v")
        assertEquals(listOf("v"), got)
        val live = s1.z_2(EmptyCoroutineContext, s1.d_2(1, "a"), null)
        val ended = s1.z_2(EmptyCoroutineContext, s1.i0_2(null), null)
        emit(FlowEmitter(live, 1), null); emit(FlowEmitter(ended, 1), null)
        assertEquals(listOf(true), live.refreshes); assertEquals(listOf<Boolean>(), ended.refreshes)
        val ref = Ref.ObjectRef<Any?>()
        assertTrue(emit(FlowEmitter(ref, 2), "first").exceptionOrNull() is uy.a_2)
        assertEquals("first", ref.element)
    }
}
