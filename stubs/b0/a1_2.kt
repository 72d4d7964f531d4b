// Stand-in for a minified Compose foundation node (b0.a1_2, the magnifier node): J = its platform magnifier (b0.m1_2,
// none until one is shown), O = the channel that signals a redraw. MultiStateCoroutine 4 waits on O and, while a
// magnifier is shown, updates its content after a frame. The stand-in draws nothing and shows no magnifier, so both
// stay null unless set.
package b0

import kotlinx.coroutines.channels.Channel

class a1_2 {
    @JvmField var J: m1_2? = null
    @JvmField var O: Channel<Any?>? = null
}
