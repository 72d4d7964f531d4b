/*
 * Finishes HTML project creation by optimizing the chosen HTML and CSS files, publishing the
 * result and clearing the loading flag. It then builds an HtmlConfig from the three toggles and
 * calls onCreate. As a suspend function it must run in a coroutine, and optimizeResult is set
 * before onCreate fires.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile

suspend fun HtmlProjectCreator(
    context: Context,
    projectName: String,
    files: List<HtmlFile>,
    onCreate: (String, HtmlConfig, Uri?, String) -> Unit,
    sourceUri: Uri?,
    html: MutableState<HtmlFile?>,
    css: MutableState<HtmlFile?>,
    optimizeResult: MutableState<HtmlProjectOptimizer.OptimizeResult?>,
    isLoading: MutableState<Boolean>,
    minify: MutableState<Boolean>,
    inline: MutableState<Boolean>,
    adBlock: MutableState<Boolean>,
    appName: MutableState<String>,
    selectedOption: MutableState<String>
) {
    // Either path is null when no file is selected, and it is passed to the optimizer as is.
    val path = html.value?.path
    val path2 = css.value?.path
    val result = HtmlProjectOptimizer.optimizeFiles(context, path, path2)
    optimizeResult.value = result
    isLoading.value = false
    // The toggles are read only after optimization returns, so their values at that moment go into
    // the config.
    val minifyEnabled = minify.value
    val inlineEnabled = inline.value
    val adBlockEnabled = adBlock.value
    val htmlConfig = HtmlConfig(
        projectName = projectName,
        files = files,
        minify = minifyEnabled,
        inline = inlineEnabled,
        adBlock = adBlockEnabled
    )
    val appNameValue = appName.value
    // A blank name falls back to the default app title
    val name = if (appNameValue.isBlank()) Strings.createHtmlApp else appNameValue
    val optionValue = selectedOption.value
    onCreate(name, htmlConfig, sourceUri, optionValue)
}
