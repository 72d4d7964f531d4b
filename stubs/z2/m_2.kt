// Stand-in for Jetpack Compose ui (minified z2.m_2 = ImeOptions): e = the IME action's value.
package z2

class m_2(@JvmField val e: Int = 0)
