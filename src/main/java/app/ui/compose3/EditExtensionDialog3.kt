package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/**
 * The edit-extension dialog's slot content, written from its one caller (ComposeSlotLambda2's else branch),
 * which passes only the composer and its changed flags: the dialog's title.
 */
object showEditExtensionDialog3 {
    fun render(composer: Composer, changed: Int) {
        Text(text = Strings.editModule)
    }
}
