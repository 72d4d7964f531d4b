package app.ui6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The module publish form's fixed list items (`LazyListContent3`): its title and the section breaks. Guess: the first
 * commit names no text for the breaks, so they are dividers; the contributions' header shows the points label.
 */
object SectionSingletons {
    @JvmField val titleItem: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.storePublishModule, style = MaterialTheme.typography.titleLarge) }
    @JvmField val subtitleItem: (Any?, Composer, Int) -> Unit = { _, _, _ -> Spacer(Modifier.height(8.dp)) }
    @JvmField val firstSectionHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> HorizontalDivider() }
    @JvmField val secondSectionHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> HorizontalDivider() }
    @JvmField val thirdSectionHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> HorizontalDivider() }
    /** Shown while no module is picked. */
    @JvmField val missingModuleHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.storePickModule) }
    @JvmField val statusHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> HorizontalDivider() }
    @JvmField val contribHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.teamContributionPoints) }
    @JvmField val footerItem: (Any?, Composer, Int) -> Unit = { _, _, _ -> Spacer(Modifier.height(24.dp)) }
}

/**
 * One field of the module publish form (`LazyListContent3`), bound to [state]: kind 11 the module's name and 9 its
 * description (the values `ItemContentAction` sends), 13 and 14 two switches (guess: their states are Booleans and
 * nothing names them), 15 the picked screenshots, one line each.
 */
class ComposeSectionRenderer(private val state: MutableState<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            11, 9 -> OutlinedTextField(
                value = state.value as? String ?: "", onValueChange = { (state as MutableState<Any?>).value = it },
                label = { Text(if (kind == 11) Strings.storeModuleName else Strings.storeDescription) },
                modifier = Modifier.fillMaxWidth(),
            )
            13, 14 -> Switch(checked = state.value == true, onCheckedChange = { (state as MutableState<Any?>).value = it })
            else -> (state.value as List<*>).forEach { Text(it.toString()) }
        }
    }
}
