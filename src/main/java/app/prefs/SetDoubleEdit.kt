package app.prefs

import kotlin.coroutines.Continuation

/**
 * DataStore edit that stores a Double under key.
 */
class SetDoubleEdit(key: w1.d_2, value: Double, continuation: Continuation<*>?) : SetPreferenceEdit(key, value, continuation, 2)
