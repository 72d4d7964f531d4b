/*
 * Draws the create button in a top bar row and sends its click to createHtmlProject with every
 * editor state holder. Because isLoading.value is read during composition, a change to it
 * recomposes the button and flips its enabled state.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.HtmlConfig
import kotlinx.coroutines.CoroutineScope

@Composable
fun RowScope.TopBarContent(
    canCreate: Boolean,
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
    isSaving: Boolean
) {
    // The state holders are passed as objects, so createHtmlProject reads their current values at
    // click time and can write results such as optimizeResult and isLoading back.
    TextButton(
        onClick = {
            createHtmlProject(
                selectedEntry,
                isEditing,
                scope,
                onCreate,
                htmlFile,
                cssFile,
                jsFile,
                optimizeResult,
                isLoading,
                htmlFiles,
                context,
                minify,
                inline,
                adBlock,
                appName,
                iconUri,
                selectedOption,
                projectFiles,
                showOptions,
                description
            )
        },
        // Disabled while an optimization is running
        enabled = canCreate && !isLoading.value
    ) {
        // The label depends only on isSaving, which has no effect on whether the button is
        // enabled.
        CreateButtonLabel(isSaving)
    }
}
