// Stand-in for Jetpack Compose ui (minified q0.p_2, a modifier node holding a focus target): O = what it holds,
// cleared when it is released.
package q0

class p_2 {
    @JvmField var O: Any? = null
}
