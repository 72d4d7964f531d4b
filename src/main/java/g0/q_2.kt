package g0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CommunityPostItem
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.reflect.KFunction
import kotlinx.coroutines.launch

/**
 * The community feed's post rows (a merged lambda the minifier placed in g0): a post's text, its author (a tap opens
 * the author), its likes (a tap likes it); a tap on the text opens the post.
 */
class q_2(
    private val posts: MutableState<List<*>>,
    private val onPostClick: KFunction<Unit>,
    private val onAuthorClick: (Any?) -> Unit,
    private val viewModel: CommunityViewModel,
    private val onLike: KFunction<Unit>,
    private val currentUser: MutableState<*>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(posts.value) { item ->
            val post = item as CommunityPostItem
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                Text(post.content, Modifier.clickable { (onPostClick as (Any?) -> Unit)(post) })
                Row {
                    Text(post.authorDisplayName ?: post.authorUsername, Modifier.clickable { onAuthorClick(post.authorId) })
                    TextButton(onClick = { (onLike as (Any?) -> Unit)(post) }) { Text("♥ ${post.likeCount}") }
                }
            }
        }
    }

    companion object {
        /**
         * Kind 11: a modal bottom sheet's drag handle semantics (ActivationPageContent's sheet body): the dismiss action
         * under its label, running [onDismiss]. The stand-in sheet is not dragged between its expanded and partly
         * expanded heights, so the expand and collapse actions (their labels given here) are not offered.
         */
        @Suppress("UNUSED_PARAMETER")
        operator fun invoke(
            state: x0.a7_2, dismissLabel: String, expandLabel: String, collapseLabel: String, onDismiss: () -> Unit,
            scope: kotlinx.coroutines.CoroutineScope, kind: Int,
        ): (r2.j) -> Unit = { config ->
            config.properties["CustomActions"] = listOf(dismissLabel to onDismiss)
        }

        /**
         * Kind 6: the Node.js project screen's folder pick. The picked tree becomes the source (its last segment the
         * name when none is typed), then is analysed into [resultState] while [busyState] keeps the analysis panel up.
         */
        @Suppress("UNUSED_PARAMETER")
        operator fun invoke(
            scope: kotlinx.coroutines.CoroutineScope, context: android.content.Context, sourceState: MutableState<*>,
            nameState: MutableState<String>, busyState: MutableState<Boolean>, resultState: MutableState<app.project.BuildResult?>, kind: Int,
        ): (android.net.Uri?) -> Unit = { uri ->
            if (uri != null) {
                @Suppress("UNCHECKED_CAST")
                (sourceState as MutableState<Any?>).value = uri.toString()
                if (nameState.value.isBlank()) nameState.value = uri.lastPathSegment.orEmpty().substringAfterLast(':').substringAfterLast('/')
                scope.launch {
                    busyState.value = true
                    try { resultState.value = app.project.ProjectAnalyzer.analyze(context, uri) } finally { busyState.value = false }
                }
            }
        }

        /**
         * Kind 2: the extension-module picker's module rows. The modules of [entryList] in the chosen category
         * ([categoryState], null for all) whose name or description holds the search text ([queryState]); each row's
         * check box hands the selected ids with the module added or removed to [onChange]. ([entries] is kept unused.)
         */
        @Suppress("UNUSED_PARAMETER")
        operator fun invoke(
            entries: Map<*, *>,
            entryList: List<*>,
            categoryState: MutableState<*>,
            queryState: MutableState<String>,
            selected: Set<*>,
            onChange: (Any?) -> Unit,
            kind: Int,
        ): (LazyListScope) -> Unit = { scope ->
            val query = queryState.value.trim()
            val modules = entryList.map { it as ExtensionModule }.filter {
                (categoryState.value == null || it.category == categoryState.value) &&
                    (query.isEmpty() || it.name.contains(query, true) || it.description.contains(query, true))
            }
            if (modules.isEmpty()) {
                scope.items(listOf(Strings.noMatchingModules)) { Text(it) }
            }
            scope.items(modules) { module ->
                Row(Modifier.fillMaxWidth().padding(8.dp)) {
                    Checkbox(
                        checked = module.id in selected,
                        onCheckedChange = { checked -> onChange(if (checked) selected + module.id else selected - module.id) },
                    )
                    Column {
                        Text("${module.icon} ${module.name}")
                        Text(module.description)
                    }
                }
            }
        }
    }
}
