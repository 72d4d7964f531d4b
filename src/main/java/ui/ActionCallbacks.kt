package ui

/** What a settings section (ComposeLambda2 kinds 10, 11, 13) calls with the value the user changed it to. */
fun interface ActionCallbacks {
    fun onChange(value: Any?)
}
