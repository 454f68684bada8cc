package app.jobs

import java.util.concurrent.atomic.AtomicReference

/** Run-once state: exactly one compareAndSet(NOT_RUN, STARTED) succeeds. */
class f0_2 : AtomicReference<e0_2>(e0_2.NOT_RUN)
