package app.jobs

/** Run state of a run-once callable. */
enum class RunState {
    NOT_RUN,
    STARTED,
}
