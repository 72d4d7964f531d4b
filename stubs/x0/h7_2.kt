// Stand-in for Jetpack Compose material3 (minified x0.h7_2 = SliderDefaults, x0.c7_2 = SliderColors): the slider
// thumb, compiled form (interaction source, modifier, colours, enabled, packed thumb size, composer, changed).
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode

class c7_2

class h7_2 {
    fun a(interactionSource: Any?, modifier: Modifier?, colors: c7_2, enabled: Boolean, thumbSize: Long, composer: Composer, changed: Int) =
        compiledNode(composer, "SliderThumb", modifier, { this.enabled = enabled })
}
