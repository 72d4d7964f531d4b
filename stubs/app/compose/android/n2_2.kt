// Stand-in for Jetpack Compose foundation's text selection colours (minified app.compose.android.n2_2): the handle
// and the selected background's colour. Only carried (HeroContentLambda provides one); the stand-in draws nothing.
package app.compose.android

import androidx.compose.ui.graphics.Color

class n2_2(val handleColor: Color, val backgroundColor: Color)
