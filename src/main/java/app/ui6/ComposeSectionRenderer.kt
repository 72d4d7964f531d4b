package app.ui6

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/**
 * A lazy list's section over one state (scope, composer, changed); [kind] picks the section. Kinds known here:
 * 0 the option list's header (`compose3.LazyRowItems` mode 1: the picked option); 25 the hosts list's clear button
 * (`AdBlockLazyListContent` mode 2, shown while rules are loaded: a click turns the state on, the clear dialog).
 */
@Suppress("UNCHECKED_CAST")
class ComposeSectionRenderer(private val state: State<*>, private val kind: Int) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            25 -> OutlinedButton(onClick = { (state as MutableState<Any?>).value = true }, content = HostsScreenLambda.ClearHostsRulesButton)
            else -> Text(state.value?.toString() ?: "")
        }
    }
}
