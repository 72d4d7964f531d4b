/*
 * Performs one placement or path step chosen by kind. Kinds 0 to 3 cast the argument and the
 * stored value, then pass both with two numbers to i2.s0 functions. Kind 2 negates both numbers,
 * and kind 3 centres the source within the bounds. Other kinds build an Android selection path
 * from a text layout between start and end, shift and translate it, and append it to the path held
 * by the stored value.
 */
package app.config

import android.graphics.Matrix
import android.graphics.Path
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class PathDrawAction(val value: Any, val start: Int, val end: Int, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes kind to 3, the centring case, and stores the placeable as the value.
     */
    constructor(start: Int, end: Int, placeable: i2.t0_2) : this(placeable, start, end, 3)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val target = (p1 as i2.s0)
                val source = (value as i2.t0_2)
                i2.s0.g(target, source, start, end)
                return Unit
            }
            1 -> {
                val target = (p1 as i2.s0)
                val source = (value as i2.t0_2)
                i2.s0.d(target, source, start, end)
                return Unit
            }
            2 -> {
                val target = (p1 as i2.s0)
                val source = (value as i2.t0_2)
                i2.s0.d(target, source, -start, -end)
                return Unit
            }
            3 -> {
                val target = (p1 as i2.s0)
                // Example: with start 100 and source.r 40, the first offset is (100 - 40) / 2 =
                // 30; a difference of 61 gives 30.5, which roundToInt turns into 31.
                val source = (value as i2.t0_2)
                // Centre the source within the start/end bounds
                i2.s0.d(target, source, ((start - source.r) / 2.0f).roundToInt(), ((end - source.s) / 2.0f).roundToInt())
                return Unit
            }
            else -> {
                val layoutResult = (p1 as t2.o_2)
                val selection = (value as t1.j)
                val endOffset = layoutResult.f
                val multiParagraph = layoutResult.a

                // Both ends go through layoutResult.b first, so the range check below tests the
                // mapped values, not the raw start and end.
                val b = layoutResult.b(start)
                val b2 = layoutResult.b(end)
                val text = multiParagraph.e

                // Throws if the mapped start is negative, after the mapped end, or the end is past
                // the text length; for example, 2 and 10 against text of length 8 throw
                // IllegalArgumentException.
                if (b < 0 || b > b2 || b2 > text.length) {
                    throw IllegalArgumentException(com.android.billingclient.api.f_2.D(b, "start(", ") or end(", ") is out of range [0..", b2).append(text.length).append("], or start > end!").toString())
                }

                val androidPath = Path()
                val paragraph = multiParagraph.d
                paragraph.e.getSelectionPath(b, b2, androidPath)

                val pathFillType = paragraph.g
                // The vertical shift by paragraph.g is skipped when it is zero or the path is
                // empty.
                if (pathFillType != 0 && !androidPath.isEmpty) {
                    androidPath.offset(0f, pathFillType.toFloat())
                }

                // A matrix then moves the whole path down by endOffset before the path is added to
                // selection.a with no further offset.
                val offset = s1.e_2.a(0f, endOffset)
                val matrix = Matrix()
                matrix.setTranslate(s1.d_2.d(offset), s1.d_2.e(offset))
                androidPath.transform(matrix)

                selection.a.addPath(androidPath, s1.d_2.d(0L), s1.d_2.e(0L))
                return Unit
            }
        }
    }
}
