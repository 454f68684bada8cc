/*
 * A one-argument callback whose behaviour depends on kind: 0 builds an l5.c_2 from the Context
 * target, and any other kind passes a completion throwable on to the target job's a.
 */
package app.callbacks

import android.content.Context

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

class CallbackFunction(val target: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
	
	override fun invoke(p1: Any?): Any? {
		return when (kind) {
			0 -> l5.c_2(target as Context, 0)
			else -> {
				val error = p1 as Throwable?
				val job = target as t6.g_2
				if(error == null) {
					// A null throwable means normal completion, so require throws
					// IllegalArgumentException if job.a is not done yet.
					require(job.a.isDone())
				} else if(error is CancellationException) {
					job.a.cancel(true)
				} else {
					job.a.k(error.cause ?: error)
				}
				Unit
			}
		}
	}
	
}
