package te

/** Close clicks of the community screens: kind 6 clears the reply target held in the state (the banner goes). */
class n_2(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> state.value = null
        }
    }
}
