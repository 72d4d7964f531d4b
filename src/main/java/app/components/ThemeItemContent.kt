package app.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui4.AppScreenUtils
import com.brimevo.data.model.LrcTheme
import kotlin.jvm.internal.Lambda

/**
 * One item of the lyrics theme list (`ActionDispatcher`'s theme list body): the theme at the item's index, marked
 * when its id is [selected]'s; a tap hands it to [onSelect]. [kind] 0 is the only body.
 */
class ThemeItemContent(
    private val themes: List<LrcTheme>,
    private val selected: LrcTheme,
    private val onSelect: (LrcTheme) -> Unit,
    private val kind: Int,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val theme = themes[index]
        AppScreenUtils.LrcThemeItem(theme, theme.id == selected.id, { onSelect(theme) }, composer, 0)
    }
}
