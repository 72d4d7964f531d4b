// Stand-in for Jetpack Compose's androidx.compose.ui.platform.ClipboardManager (the clipboard a composable copies
// text to): only the members the callers use (a = the minified setText).
package androidx.compose.ui.platform

import androidx.compose.ui.text.AnnotatedString

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)

    /** The minified setText (a), given the minified text (t2.f_2). */
    fun a(text: t2.f_2) = setText(AnnotatedString(text.r))
}
