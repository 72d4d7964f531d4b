/*
 * Returns the stored float boxed as Any. Every branch of the when returns the same value, so
 * variant never changes the result.
 */
package app.ui.compose3

class FloatConstantSupplier(
    private val value: Float,
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> value
            1 -> value
            2 -> value
            3 -> value
            4 -> value
            5 -> value
            6 -> value
            else -> value
        }
    }
}
