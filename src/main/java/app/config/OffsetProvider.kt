/*
 * Supplies popup values by kind. Kind 0 wraps a position derived from the layout coordinates, kind
 * 1 wraps the anchor offset, and other kinds refresh the popup and return Unit.
 */
package app.config

import kotlin.jvm.internal.Lambda

class OffsetProvider(val owner: androidx.compose.ui.window.PopupLayout, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val sizeState = owner.layoutCoordinates.value as i2.r?
                // Fallback value while no coordinates are available
                val offset = sizeState?.M(0L) ?: 9205357640488583168L
                return s1.d_2(offset)
            }
            1 -> return s1.d_2(owner.anchorOffset)
            else -> {
                owner.refresh()
                return Unit
            }
        }
    }
}
