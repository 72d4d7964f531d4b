// Stand-in for Jetpack Compose ui (minified q0.m_2, a modifier node holding a focus target): T = what it holds,
// cleared when it is released.
package q0

class m_2 {
    @JvmField var T: Any? = null
}
