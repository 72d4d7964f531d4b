// Stand-in for Jetpack Compose foundation (minified n0.n1_2 = TextLinkScope): a composes the text's link pieces.
package n0

import androidx.compose.runtime.Composable

interface n1_2 {
    @Composable
    fun a()
}
