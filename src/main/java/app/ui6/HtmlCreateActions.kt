package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The HTML top bar's create click (TopBarContent): marks loading and runs [HtmlProjectCreator] in [scope] over the
 * picked HTML, CSS and JS files and the folder's other files, with the icon as source URI.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun createHtmlProject(
    selectedEntry: MutableState<*>,
    isEditing: Boolean,
    scope: CoroutineScope,
    onCreate: (String, HtmlConfig, Uri?, String) -> Unit,
    htmlFile: MutableState<*>,
    cssFile: MutableState<*>,
    jsFile: MutableState<*>,
    optimizeResult: MutableState<*>,
    isLoading: MutableState<Boolean>,
    htmlFiles: MutableState<*>,
    context: Context,
    minify: MutableState<*>,
    inline: MutableState<*>,
    adBlock: MutableState<*>,
    appName: MutableState<*>,
    iconUri: MutableState<*>,
    selectedOption: MutableState<*>,
    projectFiles: MutableState<*>,
    showOptions: MutableState<*>,
    description: MutableState<*>,
) {
    val html = htmlFile as MutableState<HtmlFile?>
    val css = cssFile as MutableState<HtmlFile?>
    val name = appName as MutableState<String>
    isLoading.value = true
    val files = listOfNotNull(html.value, css.value, (jsFile as MutableState<HtmlFile?>).value) +
        (htmlFiles.value as? List<HtmlFile>).orEmpty()
    scope.launch {
        HtmlProjectCreator(
            context, name.value, files, onCreate, iconUri.value as Uri?, html, css,
            optimizeResult as MutableState<HtmlProjectOptimizer.OptimizeResult?>, isLoading,
            minify as MutableState<Boolean>, inline as MutableState<Boolean>, adBlock as MutableState<Boolean>, name,
            selectedOption as MutableState<String>,
        )
    }
}

/** The create button's label: save while an app is being edited, create otherwise. */
@Composable
fun CreateButtonLabel(isSaving: Boolean) {
    Text(if (isSaving) Strings.save else Strings.btnCreate)
}
