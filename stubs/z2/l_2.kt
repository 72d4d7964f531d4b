// Stand-in for Jetpack Compose ui (minified z2.l_2 = ImeAction, boxed): a = the action's value.
package z2

data class l_2(@JvmField val a: Int)
