// Stand-in for Compose foundation's text drag observer (TextDragObserver: down, drag by a packed offset, stop, release,
// cancel, drag end) and the selection handles (Handle, minified n0.g0_2), under the names the handle observer uses.
package textfield

interface SelectionDragObserver {
    fun onDown()
    fun onDrag(offset: Long)
    fun onStop()
    fun onRelease()
    fun onCancel()
    fun onDragEnd(offset: Long)
}

typealias SelectionHandle = n0.g0_2
