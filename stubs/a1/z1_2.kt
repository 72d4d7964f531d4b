// Stand-in for a minified Compose runtime suspend lambda (a1.z1_2): the recomposer's recompose-and-apply step.
package a1

import kotlin.coroutines.Continuation

class z1_2(@JvmField val recomposer: a2_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)
