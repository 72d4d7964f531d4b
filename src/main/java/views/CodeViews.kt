package views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.community.ComposableLambdas
import com.brimevo.data.model.AiFeature
import com.brimevo.ui.viewmodel.CloudViewModel
import cloud.CloudEntry
import model.ShareInfo
import kotlin.jvm.internal.Lambda

/** A code viewer's colours: the text colour (packed). */
class CodeColors(@JvmField val contentColor: Long, @JvmField val background: Long = 0L)

/** The code viewer's pieces (`compose.ComposeContent` kinds 4 and 5, restart form). */
object CodeViews {
    /** A block of code under its language label. */
    @JvmStatic
    fun CodeBlock(code: String?, language: String, colors: CodeColors?, modifier: Modifier?, composer: Composer, changed: Int) {
        Column(modifier = modifier ?: Modifier) {
            Text(language)
            Text(code ?: "")
        }
    }

    /** A label and its detail in a row. */
    @JvmStatic
    fun CodeLabel(label: String?, detail: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        Row(modifier = modifier ?: Modifier) {
            Text(label ?: "")
            Text(detail ?: "")
        }
    }
}

/**
 * Clicks of `compose.ComposeContent`: kind 28 selects the console entry into [third] (the entry the panel acts on);
 * the share form's confirm (kind 0) hands the entered name to the callback; kind 17 toggles an AI feature in the
 * selected set through the callback.
 */
@Suppress("UNCHECKED_CAST")
class ClickAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Lambda<Unit>(0), () -> Unit {
    constructor(viewModel: CloudViewModel?, entry: CloudEntry?, state: a1.g1_2?, kind: Int) : this(kind, viewModel, entry, state)
    constructor(onConfirm: Function1<*, *>?, shareInfo: ShareInfo?, nameState: a1.g1_2) : this(0, onConfirm, shareInfo, nameState)
    constructor(selected: Set<*>, feature: AiFeature, onToggle: Function1<*, *>?, kind: Int) : this(kind, selected, feature, onToggle)

    override fun invoke() {
        when (kind) {
            28 -> (third as a1.g1_2?)?.value = second
            17 -> {
                val selected = first as Set<Any?>
                (third as ((Any?) -> Any?)?)?.invoke(if (second in selected) selected - second else selected + second)
            }
            else -> (first as ((Any?) -> Any?)?)?.invoke((third as a1.g1_2).value)
        }
    }
}
