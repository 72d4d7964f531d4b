package rows

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.i18n.Strings

/** The category picker's header (`ComposeCallbackLambda` kind 10): the title and the picked [category]. Guess. */
class CategoryRowHeader(val kind: Int, private val category: ModuleCategory, private val onSelect: Function1<*, *>) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text(Strings.category, fontWeight = FontWeight.Bold)
        Text(category.icon + " " + category.displayName)
    }
}
