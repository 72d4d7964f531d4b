/*
 * Creates a new SimpleDateFormat in the default locale on each invoke, and the companion's two
 * instances each fix one pattern.
 */
package app.ui.screen2

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda

/** Builds a [SimpleDateFormat] for one of two patterns. */
class DateFormatFactory(arity: Int, val variant: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any = when (variant) {
        // Variant 0 gives month/day plus hours:minutes, and any other variant gives only
        // hours:minutes.
        0 -> SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())
        else -> SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    companion object {
        @JvmField
        val MONTH_DAY_FORMAT = DateFormatFactory(0, 0)

        @JvmField
        val TIME_FORMAT = DateFormatFactory(0, 1)
    }
}
