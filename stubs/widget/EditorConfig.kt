// Stand-in for Compose foundation's scrolling layout modifier under the name `app/task/ActionHandler` kind 1 reads
// (EditorConfig: the scroll position it places its child by, and whether the scroll runs reversed).
package widget

/** A scroll position in pixels. */
class ScrollOffset(@JvmField var value: Int = 0) {
    fun intValue(): Int = value
}

class EditorScroller(initial: Int = 0) {
    val offset = ScrollOffset(initial)
}

class EditorConfig(val scroller: EditorScroller, val reversed: Boolean)
