package panels

import androidx.compose.ui.unit.sp

/** Sizes the panels use. */
object Panels {
    /** A font size in sp, packed as the compiled Text call takes it. */
    fun sp(value: Int): Long = value.sp.packedValue
}
