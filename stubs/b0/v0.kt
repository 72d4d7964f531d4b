// Stand-in for Jetpack Compose foundation (minified b0.v0, merged lambdas): kind 17 is the text magnifier's modifier
// (its source position and size callback); the stand-in draws no magnifier, so the element is only recorded.
package b0

import androidx.compose.ui.Modifier

class v0(private val kind: Int, private val first: Any?, private val second: Any?) : Modifier.Element
