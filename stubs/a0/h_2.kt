// Stand-in for Jetpack Compose text input (minified a0.h_2 = an input request: the editor's starting value);
// l2.w1_2.a serves it on a text input session.
package a0

class h_2(@JvmField val value: Any? = null)
