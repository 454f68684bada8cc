package app.jobs

import java.util.concurrent.atomic.AtomicReference

/** Run-once state: exactly one compareAndSet(NOT_RUN, STARTED) succeeds. */
class RunOnceGuard : AtomicReference<RunState>(RunState.NOT_RUN)
