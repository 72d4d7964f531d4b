package app.ui6

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.NavigationIcons
import com.brimevo.core.i18n.Strings

/** The HTML editor top bar's title. */
@Composable
fun HtmlEditorTitle() {
    Text(Strings.createHtmlApp)
}

/** A top bar's back button: [onBack] on click. */
@Composable
fun BackNavigationIcon(onBack: () -> Unit) {
    IconButton(onClick = onBack) { Icon(NavigationIcons.getBackIcon(), Strings.back) }
}

/**
 * The HTML editor top bar's actions: [onCreate] draws the form's create (or, when [isEditing], save)
 * button (TopBarContent); the name and files it creates from are in the states.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HtmlEditorBody(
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
    selectedIconUri: MutableState<*>,
) {
    (onCreate as () -> Unit)()
}
