package je

/** A top bar button's click (`AccountMenuLambda` 1, kinds 7 and 8): runs the action the caller handed over. */
@Suppress("UNUSED_PARAMETER")
class n9_2(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}
