/*
 * Maps a value to text by kind: kind 0 gives a number's low byte as two hex digits, and any other
 * kind gives a StackTraceElement's string.
 */
package app.asset.crypto

import kotlin.jvm.internal.Lambda

class MappingFunction(arity: Int, val kind: Int) : Lambda<Any>(arity), Function1<Any, Any> {
    companion object {
        val hexFormatter = MappingFunction(1, 0)
        val stackTraceFormatter = MappingFunction(1, 1)
    }

    override fun invoke(value: Any): Any = when (kind) {
        // For 511, toByte gives -1, which prints as ff.
        0 -> String.format("%02x", (value as Number).toByte())
        else -> (value as StackTraceElement).toString()
    }
}
