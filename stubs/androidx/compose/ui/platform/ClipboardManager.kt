// Stand-in for Jetpack Compose's androidx.compose.ui.platform.ClipboardManager (the clipboard a composable copies
// text to): only the member the callers use.
package androidx.compose.ui.platform

import androidx.compose.ui.text.AnnotatedString

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)
}
