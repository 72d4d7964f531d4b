package app.runtime.setup

/** The Python installer's first step, before its download. */
object PreparingState : FailedState() {
    override fun toString() = "Preparing"
}

/** The Python runtime is in place. */
object ReadyState : FailedState() {
    override fun toString() = "Ready"
}
