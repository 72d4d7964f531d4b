package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The placeholders of InfoSectionContent's two fields: the field's own label. */
object InfoSectionSingletons {
    @JvmField
    val descriptionPlaceholder: @Composable () -> Unit = { Text(Strings.description) }

    @JvmField
    val tagsPlaceholder: @Composable () -> Unit = { Text(Strings.tags) }
}
