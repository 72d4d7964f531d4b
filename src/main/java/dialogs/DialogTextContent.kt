package dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/** The share form's confirm button label (kind 17; the name state only enables the button, guess). */
class DialogTextContent(private val state: a1.g1_2, private val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(Strings.confirm)
    }
}
