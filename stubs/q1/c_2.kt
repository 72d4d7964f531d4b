// Stand-in for Jetpack Compose ui (minified q1.c_2 = the key-input node): G = its onKeyEvent handler.
package q1

open class c_2(@JvmField val G: Function1<d_2, Any?>)
