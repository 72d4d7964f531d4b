// Stand-in for Jetpack Compose ui (minified l2.s0 = the compose view's pending text input request holder): b = the
// request waiting to start (cleared when it is dropped).
package l2

class s0 {
    @JvmField var b: Any? = null
}
