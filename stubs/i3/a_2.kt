// Stand-in for a minified Runnable of merged kinds (i3.a_2): each kind runs the action it wraps.
package i3

class a_2(private val kind: Int, private val action: () -> Any?) : Runnable {
    override fun run() {
        action()
    }
}
