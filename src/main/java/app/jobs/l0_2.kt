package app.jobs

import com.google.common.util.concurrent.AbstractFuture

/** A future that is already cancelled; h is the shared instance. */
class l0_2 : AbstractFuture<Any?>() {

    init {
        cancel(false)
    }

    companion object {
        @JvmField
        val h: l0_2? = l0_2()
    }
}
