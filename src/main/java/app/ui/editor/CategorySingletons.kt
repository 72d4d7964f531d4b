package app.ui.editor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** Button contents of the category dialogs. */
object CategorySingletons {
    /** The label of the delete-category confirm button. */
    @JvmField
    val actionLabel: @Composable () -> Unit = { Text(Strings.delete) }
}
