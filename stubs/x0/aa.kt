// Stand-in for a minified Material 3 node (x0.aa, a switch's thumb node, which grows while pressed): E.a = the
// interactions of its source (the source stand-in keeps a list: each kept one, then it waits like a hot flow);
// MultiStateCoroutine 18 counts the held presses in them (cg.CollectorLambda kind 7) into [pressed]. The stand-in
// measures nothing, so the flag is only kept.
package x0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

class aa(source: MutableInteractionSource) {
    @JvmField val E = Source(source.keptThenHot())
    @JvmField var pressed = false

    class Source(@JvmField val a: Flow<Interaction>)
}
