/*
 * Shows the WordPress dependency download status in a vertically scrolling column. It reads
 * downloadState once per composition and picks one branch by the state's subtype. Downloading
 * shows a bar driven by a progress lambda, Extracting shows the file name with a bar that has no
 * progress value, Complete shows a ready message, and Error shows its message in the theme's error
 * color. Any other state falls back to the downloading text with a bar that has no progress value.
 * Each branch sits in its own replace group with a distinct key, so switching states replaces the
 * old children instead of reusing their slots.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.console.DownloadProgress
import app.ui.helpers.UiHelpers
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlin.jvm.internal.Lambda

/**
 * ui6 — download body — switches on the download state sealed-class type.
 */
@Suppress("UNCHECKED_CAST")
class WordPressDownloadContent(
    val downloadState: State<WordPressDependencyManager.DownloadState>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips the body when the change bits report nothing changed and the composer may skip.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The scroll position starts at 0 and is remembered, so it survives recomposition
            // while this content stays in the tree.
            val scrollState = rememberScrollState(0, composer, 0, 1)
            val modifier = Modifier.verticalScroll(scrollState)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // Reading the state's value here subscribes this content, so each new DownloadState
            // recomposes it and may switch the branch.
            val value = downloadState.value
            if (value is WordPressDependencyManager.DownloadState.Downloading) {
                composer.startReplaceGroup(-1243178670)
                Text(
                    Strings.wpDownloading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070
                )
                UiHelpers.spacerAndGroup(Modifier, 12, composer, composer, 1899565970)
                // The progress lambda is rebuilt only when composer.changed reports a different
                // Downloading value; otherwise the remembered lambda is reused.
                val changed = composer.changed(value)
                var progress = composer.rememberedValue()
                if (changed || progress == Composer.Empty) {
                    progress = DownloadProgress(value)
                    composer.updateRememberedValue(progress)
                }
                composer.endReplaceGroup()
                // Passing a lambda lets the bar read the fraction when it draws, not when this
                // content composes.
                LinearProgressIndicator(
                    progress as () -> Float, Modifier.fillMaxWidth(), 0L, 0L, 0, 0.0f, null, composer, 48, 124
                )
                composer.endReplaceGroup()
            } else if (value is WordPressDependencyManager.DownloadState.Extracting) {
                composer.startReplaceGroup(-1242826696)
                // For a fileName of wordpress.zip, the text is the wpExtracting string, a space,
                // then wordpress.zip... . The bar gets no progress value, so it animates without a
                // fraction.
                Text(
                    Strings.wpExtracting + " " + value.fileName + "...", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                )
                LinearProgressIndicator(
                    UiHelpers.spacerAndFullWidth(Modifier, 12, composer, Modifier, 1.0f),
                    0L, 0L, 0, 0.0f, composer, 6, 30
                )
                composer.endReplaceGroup()
            } else if (value is WordPressDependencyManager.DownloadState.Complete) {
                composer.startReplaceGroup(-1242488207)
                Text(
                    Strings.wpDepsReady, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070
                )
                composer.endReplaceGroup()
            } else if (value is WordPressDependencyManager.DownloadState.Error) {
                composer.startReplaceGroup(-1242329394)
                val message = value.message
                // Only this branch sets a text color, taking the error color of the current
                // Material color scheme.
                Text(
                    message, null, composer.consume(LocalColorScheme).error, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1242177711)
                Text(
                    Strings.wpDownloading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070
                )
                LinearProgressIndicator(
                    UiHelpers.spacerAndFullWidth(Modifier, 12, composer, Modifier, 1.0f),
                    0L, 0L, 0, 0.0f, composer, 6, 30
                )
                composer.endReplaceGroup()
            }
            // Closes the column node opened by startReusableNode, after whichever branch ran.
            composer.endNode()
        }
    }
}
