/*
 * Reports the display as a square whose two sides both equal the screen's longer pixel side;
 * equality and hashing follow the wrapped Context only.
 */
package app.screen

import android.content.Context

class ScreenSizeProvider(val context: Context) : SizeProvider {

    override suspend fun provide(): Size {
        val metrics = context.resources.displayMetrics
        // Using the longer side for both sizes makes the result the same in any orientation: 1080
        // by 2400 gives 2400 by 2400.
        val long = maxOf(metrics.widthPixels, metrics.heightPixels)
        val dimension = PixelDimension(long)

        return Size(
            width = dimension,
            height = dimension
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ScreenSizeProvider && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
