package app.prefs

import kotlin.coroutines.Continuation

/**
 * DataStore edit that stores value under key in the mutable preferences it is given.
 */
open class SetPreferenceEdit(val key: w1.d_2?, val value: Any?, completion: Continuation<*>?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as w1.a_2).map[key] = value
        return Unit
    }
}
