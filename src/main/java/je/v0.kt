package je

/** An action a tap runs (SwitchLambda kind 14 runs it and reports the tap handled). */
fun interface v0 {
    operator fun invoke()
}
