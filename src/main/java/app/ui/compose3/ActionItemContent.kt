package app.ui.compose3

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/** The category list's last row (`MultiScreenLambda` 0, kind 1): the button that adds a category. */
class ActionItemContent(private val onClick: () -> Unit, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        TextButton(onClick = onClick) { Text(Strings.addCategory) }
    }
}
