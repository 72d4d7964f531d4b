package app.ui.compose3

import androidx.compose.runtime.Composer
import app.ui6.WordPressSettingsScreenKt
import kotlin.jvm.internal.Lambda

/** `WordPressSettingsScreenKt.OptionList`'s restart: composes it again with the same arguments. */
class ParameterizedContentLambda(
    private val items: List<*>,
    private val selected: String,
    private val onSelect: Function1<*, *>,
    private val enabled: Boolean,
    private val accentColor: Long,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        WordPressSettingsScreenKt.OptionList(items, selected, onSelect, enabled, accentColor, composer as Composer, a1.e_2.e0(changedFlags or 1))
    }
}
