package dialogs

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** A dialog's dismiss button click. */
typealias DismissAction = () -> Unit

/** The confirm (primary) and cancel (secondary) labels of a dialog's two buttons. */
object DialogButtonTexts {
    @JvmField val primary = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.confirm) }, false, 0)
    @JvmField val secondary = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.cancel) }, false, 0)
}

/** The open button of an item's dialog. */
object ActionButton {
    @JvmStatic
    fun render(onClick: () -> Unit, composer: Composer, changed: Int) {
        TextButton(onClick = onClick) { Text(Strings.portManagerOpen) }
    }
}
