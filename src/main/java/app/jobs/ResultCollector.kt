package app.jobs

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.ExecutionException

/**
 * Combines [expected] inputs: each finished input future or delivered value is collected
 * in arrival order, and [result] completes with the list once all have arrived. A failed or
 * cancelled input fails the result.
 */
class ResultCollector(private val expected: Int) {
    val result: SettableFuture<List<Any?>> = SettableFuture.create()
    private val values = ArrayList<Any?>()

    fun addFuture(future: ListenableFuture<*>) {
        try {
            collect(Futures.getDone(future))
        } catch (e: ExecutionException) {
            result.setException(e.cause ?: e)
        } catch (e: Exception) {
            result.setException(e)
        }
    }

    fun addValue(x: ff.c0_2) = collect(x)

    private fun collect(value: Any?) {
        val complete = synchronized(values) {
            values.add(value)
            if (values.size == expected) ArrayList(values) else null
        }
        if (complete != null) result.set(complete)
    }
}
