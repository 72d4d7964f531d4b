package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui4.AppScreenUtils
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LrcTheme
import com.brimevo.data.model.PresetLrcThemes

/** The lyrics theme picker's list: one item a preset theme, the one with [selected]'s id marked; a tap hands it to [onSelect]. */
fun LazyListScope.themePickerItems(selected: LrcTheme, onSelect: (LrcTheme) -> Unit) {
    val themes = PresetLrcThemes.themes
    items(themes.size) { index ->
        val theme = themes[index]
        AppScreenUtils.LrcThemeItem(theme, theme.id == selected.id, { onSelect(theme) }, currentComposer, 0)
    }
}

/** The lyrics theme picker's fixed slots. */
object LrcThemeSingletons {
    /** The confirm button's label. */
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(Strings.btnConfirm) }
}
