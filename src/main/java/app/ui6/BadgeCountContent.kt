package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Badge content showing the sum of [left] and [right]. */
class BadgeCountContent(private val left: Int, private val right: Int, private val variant: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (variant) {
            // Int addition wraps on overflow, so Int.MAX_VALUE plus 1 shows a negative number.
            0 -> Text("${left + right}")
            else -> Text("${left + right}")
        }
    }
}
