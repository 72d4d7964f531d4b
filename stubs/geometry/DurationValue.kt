// Stand-in for Compose ui-geometry's Offset as a selection handle's position (`UiActionLambda` kind 19, under the
// name its caller uses): a value class over the packed position (x high, y low, as PointOffset); DEFAULT =
// Offset.Unspecified (both halves NaN).
package geometry

class DurationValue(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is DurationValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmField val DEFAULT: Long = PointOffset.of(Float.NaN, Float.NaN)
    }
}
