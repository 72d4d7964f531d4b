package app.ui.screen

import androidx.compose.runtime.MutableState as g1_2
import android.webkit.ValueCallback
import com.brimevo.core.webview.LongPressHandler

/**
 * Receives JavaScript evaluation results. Depending on [kind] the result is
 * appended to a console log or passed on to the long-press handler.
 */
class ValueReceiver(
    val target: Any?,
    val kind: Int,
) : ValueCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onReceiveValue(value: Any?) {
        // Kinds 0 and 1 log a null result as "=> null"; any other kind casts to a non-null String,
        // so a null result throws there.
        when (kind) {
            0 -> (target as g1_2<List<ConsoleLogEntry>>).let {
                // The list is replaced, not mutated.
                it.value = it.value + ConsoleLogEntry(ConsoleLevel.LOG, "=> ${value as String?}", "eval", 0, System.currentTimeMillis())
            }
            1 -> (target as g1_2<List<app.console.ConsoleLogEntry>>).let {
                it.value = it.value + app.console.ConsoleLogEntry(app.console.ConsoleLevel.LOG, "=> ${value as String?}", "eval", 0, System.currentTimeMillis())
            }
            else -> LongPressHandler.handleScriptResult(value as String, target as (String) -> Unit)
        }
    }
}
