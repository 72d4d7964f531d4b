package app.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The screen's composable singletons that Presets reads (under their compiled names). */
object ComposeSingletons {
    /** The history list's label (Presets.historyItemLabel). */
    @JvmField
    val `$$INSTANCE$2`: @Composable () -> Unit = { Text(Strings.conversationHistory) }
}
