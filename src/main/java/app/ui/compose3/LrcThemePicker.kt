package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.actions.ActionDispatcher
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LrcTheme

/** The lyrics theme picker's list: the first commit's theme list body (`ActionDispatcher`'s last tag). */
fun LazyListScope.themePickerItems(selected: LrcTheme, onSelect: (LrcTheme) -> Unit) {
    ActionDispatcher(29, selected, onSelect).invoke(this)
}

/** The lyrics theme picker's fixed slots. */
object LrcThemeSingletons {
    /** The confirm button's label. */
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(Strings.btnConfirm) }
}
