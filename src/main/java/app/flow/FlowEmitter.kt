/*
 * A flow collector whose behaviour depends on kind: 1 calls z_2.f(store, true) unless the store's
 * state is an i0_2, 0 forwards each value to a consumer, and any other kind stores the value and
 * throws uy.a_2 carrying this emitter.
 */
package app.flow

import kotlin.jvm.internal.Ref

import ty.e_2

import s1.i0_2
import s1.z_2

class FlowEmitter(val target: Any?, val kind: Int) : e_2 {
	
	override suspend fun emit(p1: Any?) {
		when (kind) {
			1 -> {
				val store: z_2 = target as z_2
				val state = store.h.o()
				if(state !is i0_2) z_2.f(store, true)
			}
			
			0 -> {
				(target as z0.a_2).accept(p1)
			}
			
			else -> {
				val result = target as Ref.ObjectRef<Any?>
				result.element = p1
				throw uy.a_2(this)
			}
		}
	}
	
}
