package app.ui.compose3

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The selectable chip the option lists call in compiled form (`ListItemLambda`'s none/off options). */
object ThreadKt {
    /**
     * A filter chip: [label] and [leadingIcon] are composable slots; default bits 3 and 4 (the 24 the callers pass)
     * leave [modifier] and [enabled] at their defaults.
     */
    @JvmStatic
    @Composable
    fun saveCounter(selected: Boolean, onClick: () -> Unit, label: Function2<Any?, Any?, Any?>, modifier: Modifier?, enabled: Boolean,
                    leadingIcon: Function2<Any?, Any?, Any?>?, composer: Composer, changed: Int, defaults: Int) {
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { label.invoke(composer, 0) },
            modifier = if (defaults and 8 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 16 != 0) true else enabled,
            leadingIcon = leadingIcon?.let { icon -> { icon.invoke(composer, 0) } },
        )
    }
}
