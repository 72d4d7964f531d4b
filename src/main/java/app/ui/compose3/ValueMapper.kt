/*
 * Adapts one callback to several call shapes picked by kind. Numbers go on as Int, kind 4 filters
 * text, kinds 6 and above map a height to a vertical IntOffset, and kinds 1 and 5 unpack or wrap
 * other value types.
 */
package app.ui.compose3

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class ValueMapper(
    private val callback: (Any) -> Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0, 2, 3 -> {
                // Float to Int truncates toward zero, so 2.9 becomes 2.
                val number = (p0 as Number).toFloat()
                callback(number.toInt())
                return Unit
            }
            1 -> {
                val payload = p0 as k1.l_2
                val hook: Int
                synchronized(k1.n_2.b) { hook = k1.n_2.d++ }
                val task = k1.g_2(hook, payload, callback)
                return task
            }
            4 -> {
                val text = p0 as String
                // Accept only digit-only input of at most five characters
                if (text.all { it.isDigit() } && text.length <= 5) {
                    callback(text)
                }
                return Unit
            }
            5 -> {
                val token = (p0 as x0.w7).a
                val id = x0.w7.b(token)
                val c = x0.w7.a(token)
                callback(id..c)
                return Unit
            }
            6 -> {
                val code = (p0 as IntSize).height
                val v = (callback(code) as Number).toInt()
                // Only the vertical offset comes from the callback; x is always 0.
                return IntOffset(0, v)
            }
            else -> {
                // Any kind other than 0 through 6, including negatives, behaves like kind 6.
                val code = (p0 as IntSize).height
                val v = (callback(code) as Number).toInt()
                return IntOffset(0, v)
            }
        }
    }
}
