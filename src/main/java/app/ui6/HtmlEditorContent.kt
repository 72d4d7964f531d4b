/*
 * Lays out the HTML editor screen as a single top app bar: a fixed title, a back icon that calls
 * onBack, and the editor body placed in the bar's actions slot. Every other parameter is forwarded
 * unchanged to HtmlEditorBody, which reads and writes those state holders.
 */
package app.ui6

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HtmlEditorContent(
    onBack: () -> Unit,
    onCreate: Function<Unit>,
    isEditing: Boolean,
    initialName: MutableState<*>,
    initialHtml: MutableState<*>,
    initialCss: MutableState<*>,
    initialJs: MutableState<*>,
    minify: MutableState<*>,
    inline: MutableState<*>,
    adBlock: MutableState<*>,
    isDragging: MutableState<*>,
    html: MutableState<*>,
    css: MutableState<*>,
    js: MutableState<*>,
    fileType: MutableState<*>,
    selectedIconUri: MutableState<*>
) {
    // HtmlEditorBody takes these arguments by position, so their order here must match its
    // parameter order.
    TopAppBar(
        title = { HtmlEditorTitle() },
        navigationIcon = { BackNavigationIcon(onBack) },
        actions = {
            HtmlEditorBody(
                onCreate,
                isEditing,
                initialName,
                initialHtml,
                initialCss,
                initialJs,
                minify,
                inline,
                adBlock,
                isDragging,
                html,
                css,
                js,
                fileType,
                selectedIconUri
            )
        }
    )
}
