package app.common

/** A progress indicator's progress (kind 3): the value it was made with. */
class FloatSupplierAction(private val value: Float, private val kind: Int) : () -> Float {
    override fun invoke(): Float = value
}
