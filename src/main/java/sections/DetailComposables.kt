package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import detail.Detail

/** The detail page's parts (`app.ui.compose3.ComposeContentLambda` kinds 2 and 3). */
object DetailComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DetailHeader(detail: Detail, composer: a1.n_2, changed: Int) = Text(detail.title)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DetailSummary(detail: Detail, composer: a1.n_2, changed: Int) = Text(detail.summary)

    /** The description: its first lines while folded, all of it when [expanded]; a tap folds or unfolds it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ExpandableDescription(description: String, expanded: Boolean, onToggle: () -> Unit, composer: a1.n_2, changed: Int) =
        Text(if (expanded) description else description.lineSequence().take(3).joinToString("\n"), Modifier.clickable { onToggle() })

    /** The actions: one button an entry (its text), handing its place in the list to [onAction]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionList(actions: List<*>, onAction: (Any?) -> Unit, composer: a1.n_2, changed: Int) {
        Column {
            actions.forEachIndexed { index, action -> TextButton(onClick = { onAction(index) }) { Text(action.toString()) } }
        }
    }

    /** The whole detail page: header, summary, description, and its six actions' buttons. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DetailScreen(
        detail: Detail, onBack: () -> Unit, onOpen: () -> Unit, onShare: () -> Unit, onEdit: () -> Unit, onFavorite: () -> Unit,
        onDelete: () -> Unit, modifier: m1.q_2, composer: a1.n_2, changed: Int,
    ) {
        Column(modifier) {
            TextButton(onClick = onBack) { Text(Strings.back) }
            Text(detail.title)
            Text(detail.summary)
            detail.description?.let { Text(it) }
            TextButton(onClick = onOpen) { Text(Strings.details) }
            TextButton(onClick = onShare) { Text(Strings.share) }
            TextButton(onClick = onEdit) { Text(Strings.btnEdit) }
            TextButton(onClick = onFavorite) { Text(Strings.favorite) }
            TextButton(onClick = onDelete) { Text(Strings.delete) }
        }
    }
}

/** The action list's handler: the action at the picked place runs (the first five), and the description folds. */
class DetailActionHandler(
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val third: () -> Unit,
    private val fourth: () -> Unit,
    private val fifth: () -> Unit,
    private val expandedState: a1.g1_2,
) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        listOf(first, second, third, fourth, fifth).getOrNull((index as Number).toInt())?.invoke()
        expandedState.value = false
    }
}
