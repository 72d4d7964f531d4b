// Stand-in for Jetpack Compose runtime's Recomposer (minified a1.a2_2): a is the context its effects run in. The
// stand-in's composer recomposes on its own (a state write schedules it), so the recomposer keeps no loop.
package a1

import kotlin.coroutines.CoroutineContext

class a2_2(@JvmField val a: CoroutineContext)
