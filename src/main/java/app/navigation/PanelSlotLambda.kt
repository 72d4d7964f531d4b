package app.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/**
 * A list slot over one state as the compiled form builds it (its body chosen by [kind]). Kind 28: the toggle of
 * `WebViewScreenInitializer` kind 4's second list; a tap flips [state] (the expanded flag).
 */
class PanelSlotLambda(private val state: MutableState<Any?>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val expanded = state.value as Boolean
        TextButton(onClick = { state.value = !expanded }) { Text(if (expanded) Strings.collapse else Strings.expand) }
    }
}
