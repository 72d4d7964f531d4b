package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiFormat
import com.brimevo.data.model.ProviderCategory
import com.brimevo.data.model.ScriptRunTime

/** A menu option picked: it becomes [selection]'s value and the menu ([expanded]) closes (kinds 13, 14, 23). */
class OptionSelectLambda(private val selection: a1.g1_2, private val option: Any?, private val expanded: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selection.value = option
        expanded.value = false
    }
}

/** A menu option's text: a run time's label, an API format's, provider category's or provider's display name. */
class OptionText(private val option: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(
            when (option) {
                ScriptRunTime.DOCUMENT_START -> Strings.runTimeDocStart
                ScriptRunTime.DOCUMENT_END -> Strings.runTimeDocEnd
                ScriptRunTime.DOCUMENT_IDLE -> Strings.runTimeDocIdle
                is ApiFormat -> option.displayName
                is ProviderCategory -> option.displayName
                is AiProvider -> option.displayName
                else -> option.toString()
            }
        )
    }
}

/** Titled text blocks of the detail panels. */
object DetailBlocks {
    @JvmStatic
    fun detailBlock(title: String, body: String, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) {
        androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
            Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
            Text(body)
        }
    }
}
