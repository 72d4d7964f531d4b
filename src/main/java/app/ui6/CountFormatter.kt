package app.ui6

import java.util.Locale

/** Short form of a count for the app lists (`AppDetailComposable`): 999, 1.2k, 3.4M. */
object CountFormatter {
    fun format(count: Int): String = when {
        count >= 1_000_000 -> String.format(Locale.ROOT, "%.1fM", count / 1_000_000.0)
        count >= 1_000 -> String.format(Locale.ROOT, "%.1fk", count / 1_000.0)
        else -> count.toString()
    }
}
