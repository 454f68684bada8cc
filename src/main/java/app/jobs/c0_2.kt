package app.jobs

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.ExecutionException

/**
 * Combines [expected] inputs: each finished input future (u) or delivered value (r) is collected
 * in arrival order, and [result] completes with the list once all have arrived. A failed or
 * cancelled input fails the result.
 */
class c0_2(private val expected: Int) {
    val result: SettableFuture<List<Any?>> = SettableFuture.create()
    private val values = ArrayList<Any?>()

    fun u(future: ListenableFuture<*>) {
        try {
            add(Futures.getDone(future))
        } catch (e: ExecutionException) {
            result.setException(e.cause ?: e)
        } catch (e: Exception) {
            result.setException(e)
        }
    }

    fun r(x: ff.c0_2) = add(x)

    private fun add(value: Any?) {
        val complete = synchronized(values) {
            values.add(value)
            if (values.size == expected) ArrayList(values) else null
        }
        if (complete != null) result.set(complete)
    }
}
