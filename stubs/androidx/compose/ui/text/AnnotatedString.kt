// Stand-in for Jetpack Compose (androidx.compose.ui.text.AnnotatedString): the plain text only.
package androidx.compose.ui.text

class AnnotatedString(val text: String) : CharSequence by text {
    override fun toString() = text
}
