package app.flow

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Settings sections' headings, called in compiled form (restart lambda `app.ui.compose3.RenderSectionHandler`). */
object FlowCollectors {
    /** A small spinner beside a status text (a video app still being analysed). */
    @JvmStatic @Composable
    fun statusIndicator(modifier: Modifier) =
        androidx.compose.material3.CircularProgressIndicator(modifier, strokeWidth = androidx.compose.ui.unit.Dp(2f))

    /** A section's heading: [title] in the title style. */
    @JvmStatic @Composable
    fun SectionHeader(title: String, modifier: Modifier, composer: Composer?, changed: Int) =
        Text(title, modifier = modifier, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)

    /** A section's label: [title] in the label style. */
    @JvmStatic @Composable
    fun SectionLabel(title: String, modifier: Modifier, composer: Composer?, changed: Int) =
        Text(title, modifier = modifier, style = MaterialTheme.typography.labelMedium)
}
