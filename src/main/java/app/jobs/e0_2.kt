package app.jobs

/** Run state of a run-once callable. */
enum class e0_2 {
    NOT_RUN,
    STARTED,
}
