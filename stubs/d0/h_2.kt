// Stand-in for Jetpack Compose foundation (minified d0.h_2 = a bring-into-view request): a = its bounds, b = the
// continuation resumed once the bounds are in view.
package d0

class h_2(@JvmField val a: Function0<Any?>, @JvmField val b: kotlin.coroutines.Continuation<Unit>)
