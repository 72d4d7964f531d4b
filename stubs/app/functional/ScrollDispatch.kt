// Stand-in for Compose foundation's scroll internals as the merged route-table class reads them (SwitchedLambda
// kinds 0 and 1): a scroll logic turns a delta into an offset along its axis and dispatches it to a consumer.
// The Compose stand-in does not scroll, so no screen creates these.
package app.functional

import geometry.PointOffset

fun interface ScrollConsumer {
    fun consume(delta: Float): Float
}

class ScrollMarker

class ScrollLogic(val vertical: Boolean, private val reverse: Boolean, val scrollScope: ScrollConsumer) {
    fun reverseIfNeeded(offset: Long): Long = if (reverse) PointOffset.times(offset, -1f) else offset
    fun toOffset(value: Float): Long = if (vertical) PointOffset.of(0f, value) else PointOffset.of(value, 0f)
    fun toFloat(offset: Long): Float = if (vertical) PointOffset.y(offset) else PointOffset.x(offset)

    companion object {
        /** Gives the consumer the offset's delta along the logic's axis; returns what it consumed as an offset. */
        fun dispatchScroll(logic: ScrollLogic, scope: ScrollConsumer, offset: Long, source: Int): Long =
            logic.toOffset(scope.consume(logic.toFloat(offset)))
    }
}

class ScrollAnimationNode(val reverseDirection: Boolean, val scrollLogic: ScrollLogic)

class ScrollSession(val logic: ScrollLogic)
