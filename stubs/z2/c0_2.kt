// Stand-in for Jetpack Compose ui (minified z2.c0_2 = the value of a text field as its change callback compares it):
// b = the selection (packed TextRange), c = the composition range or null; values compare by identity.
package z2

open class c0_2 {
    @JvmField var b: Long = 0L
    @JvmField var c: Any? = null
}
