// Stand-in for Compose foundation's BringIntoViewRequester (minified k0.c_2): asks the scrolling parents to show the
// node it is attached to. The harness lays nothing out, so a request is kept as a count the node's parents can read.
package k0

class c_2 {
    /** How many times the node asked to be brought into view. */
    var requests: Int = 0
        private set

    /** bringIntoView(): asks the parents to scroll the node into view. */
    suspend fun a() {
        requests++
    }
}
