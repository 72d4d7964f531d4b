/*
 * Takes a Boolean and a String and shows the String as a short Toast in the captured context. Kind
 * 0 and every other kind take the same path, and a wrong argument type makes the cast fail.
 */
package app.console

import android.content.Context
import android.widget.Toast
import kotlin.jvm.internal.Lambda

class ToastLambda(
    val context: Context,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        0 -> {
            p1 as Boolean
            val message = p2 as String
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            Unit
        }
        else -> {
            p1 as Boolean
            val message = p2 as String
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            Unit
        }
    }
}
