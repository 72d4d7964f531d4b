// Stand-in for Jetpack Compose foundation (minified n0.f1_2, the text field's wrapped scrollable state): scrolls
// through the given state; the scroller position is held for its bounds.
package n0

import androidx.compose.foundation.gestures.ScrollableState

class f1_2(private val state: ScrollableState, @JvmField val position: h1_2) : ScrollableState by state
