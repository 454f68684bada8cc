package app.prefs

import kotlin.coroutines.Continuation

/**
 * DataStore edit that stores a Double under key.
 */
class c_2(key: w1.d_2, value: Double, continuation: Continuation<*>?) : t0_2(key, value, continuation, 2)
