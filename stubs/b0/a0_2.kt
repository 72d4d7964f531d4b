// Stand-in for a minified Compose foundation node (b0.a0_2, the default indication's node, which shows whether its
// source is pressed, hovered or focused): E.a = the interactions of its source (the source stand-in keeps a list: each
// kept one, then it waits like a hot flow); MultiStateCoroutine 2 collects them (b0.z_2) into [pressed], [hovered] and
// [focused]. The stand-in draws nothing, so the flags are only kept.
package b0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

class a0_2(source: MutableInteractionSource) {
    @JvmField val E = Source(source.keptThenHot())
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false

    class Source(@JvmField val a: Flow<Interaction>)
}
