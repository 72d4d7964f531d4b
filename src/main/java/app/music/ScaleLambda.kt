package app.music

class ScaleLambda(
    private val onValueChanged: (Float) -> Unit,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * For inputs from 0 to 1, mode 0 gives 0.8 to 1.0 and any other mode gives 0 to 0.8. An input
     * that is not a Number throws.
     */
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                // Rescale so that 0 maps to 0.8 and 1 maps to 1.0
                val scaled = 0.8f + (input as Number).toFloat() * 0.2f
                onValueChanged(scaled)
            }
            else -> {
                // Rescale so that 0 maps to 0 and 1 maps to 0.8
                val scaled = (input as Number).toFloat() * 0.8f
                onValueChanged(scaled)
            }
        }
    }
}
