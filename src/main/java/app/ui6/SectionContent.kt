package app.ui6

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.navigation.NavAction

/** Composable wrapper around [content]: an icon button that runs it (kind=0), or the composable bound to it (kind=1). */
internal class SectionContent(private val content: NavAction, private val kind: Int = 0) : @Composable () -> Unit {
    override fun invoke() {
        // Any kind other than 0 shows the composable bound to content instead of a button.
        when (kind) {
            0 -> IconButton(onClick = content, content = ColorSchemeTokens.colorOnPrimary)
            else -> com.google.android.gms.internal.play_billing.a0_2.k(content, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
