package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/** One figure of the store item's stats row (StoreSectionContent case 1): icon, value, label under it. */
fun InfoChip(icon: ImageVector, value: String, label: String, modifier: Modifier, composer: Composer, changed: Int) {
    Column(modifier = modifier) {
        Icon(icon, contentDescription = null)
        Text(value)
        Text(label)
    }
}

/** A text field's edit: the typed text as the state's value (StoreSectionContent case 3). */
class StateInputLambda(private val state: a1.g1_2, private val kind: Int) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** The two field labels of StoreSectionContent case 3, the module publish form's version: its name and its code. */
object FieldLabels {
    @JvmField val textLabel: (Composer, Int) -> Unit = { _, _ -> PublishFormLambda.VERSION_NAME_LABEL() }
    @JvmField val numberLabel: (Composer, Int) -> Unit = { _, _ -> PublishFormLambda.VERSION_CODE_LABEL() }
}
