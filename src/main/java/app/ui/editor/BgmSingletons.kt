package app.ui.editor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** Button contents of the background-music picker. */
object BgmSingletons {
    /** The label of a track's pick button. */
    @JvmField
    val actionContent: @Composable () -> Unit = { Text(Strings.use) }
}
