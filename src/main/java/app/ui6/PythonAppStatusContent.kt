package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Content showing the port: variant 0 is plain text (falling back to "3000"),
 * any other variant is a small bold centered label.
 */
internal fun PythonAppStatusContent(
    port: Int?,
    variant: Int,
): @Composable () -> Unit = {
    when (variant) {
        // Only this variant falls back to "3000" when port is null.
        0 -> Text(port?.toString() ?: "3000")
        else -> Box(contentAlignment = Alignment.Center) {
            // onPrimary is the Material text color for use on a primary-colored background, which
            // suits this small label.
            Text(
                text = port.toString(),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
