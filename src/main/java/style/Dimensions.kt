package style

import androidx.compose.ui.unit.sp

/** Sizes the composables share. */
object Dimensions {
    /** [value] sp as the packed text unit the compiled text calls take. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue
}
