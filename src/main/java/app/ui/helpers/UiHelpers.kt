package app.ui.helpers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functional.ContentLambda
import app.ui.editor.ItemEntry
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebViewConfig
import okhttp3.RequestBody.Companion.toRequestBody

/** Helpers and small pieces the editors call by this name. */
object UiHelpers {
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = androidx.compose.foundation.rememberScrollState()

    /**
     * A dialog with one text field: its confirm button (ContentLambda kind 10) hands the text to [onSubmit] and then
     * calls [onDone]; dismissing or cancelling calls [onDismiss].
     */
    @JvmStatic
    @Composable
    fun ConfirmInputDialog(onDismiss: () -> Unit, onSubmit: (Any?) -> Unit, onDone: () -> Unit, composer: Composer?, changed: Int) {
        val input = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ContentLambda(onSubmit, onDone, input, 10).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
            text = { OutlinedTextField(input.value, { input.value = it }) },
        )
    }

    /** A row: [name], then the entry's label and value; clicking it calls [onClick]. */
    @JvmStatic
    @Composable
    fun NamedItemRow(name: String, entry: ItemEntry, onClick: () -> Unit, composer: Composer?, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp)) {
            Text(name, Modifier.weight(1f))
            Text("${entry.label}: ${entry.value}")
        }
    }

    /** The WebView switches of an app: JavaScript and DOM storage; a change passes a copy of [config] to [onChange]. */
    @JvmStatic
    @Composable
    fun WebViewConfigSection(config: WebViewConfig, onChange: (Any?) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int) {
        Column(modifier ?: Modifier) {
            Row(Modifier.fillMaxWidth()) {
                Text("JavaScript", Modifier.weight(1f))
                Switch(config.javaScriptEnabled, { onChange(config.copy(javaScriptEnabled = it)) })
            }
            Row(Modifier.fillMaxWidth()) {
                Text("DOM Storage", Modifier.weight(1f))
                Switch(config.domStorageEnabled, { onChange(config.copy(domStorageEnabled = it)) })
            }
        }
    }

    /** A byte count as B, KB, MB or GB with one decimal (1536 -> "1.5 KB"). */
    @JvmStatic
    fun formatFileSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = listOf("KB", "MB", "GB")
        var size = bytes / 1024.0
        var unit = 0
        while (size >= 1024 && unit < units.lastIndex) {
            size /= 1024
            unit++
        }
        return String.format(java.util.Locale.ROOT, "%.1f %s", size, units[unit])
    }

    /** A toast of [prefix], [message] and [suffix] joined (the extension import's and an AI send's failure). */
    @JvmStatic
    fun showToast(prefix: String, message: String, suffix: String?, context: android.content.Context, duration: Int) {
        android.widget.Toast.makeText(context, prefix + message + suffix, duration).show()
    }
    /** A spacer of [height] dp under [modifier], then a replace group with [key] opened on [groupComposer]. */
    @JvmStatic
    fun spacerAndGroup(modifier: Modifier, height: Int, composer: Composer, groupComposer: Composer, key: Int) {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, height.toFloat()))
        groupComposer.startReplaceGroup(key)
    }

    /** Ends the open node (when [isNode]) on [composer], then a spacer [width] dp wide (the gap after a row's icon). */
    @JvmStatic
    fun placeWithPadding(composer: a1.r, isNode: Boolean, modifier: Modifier, width: Float, spacerComposer: Composer) {
        composer.p(isNode)
        g0.b_2.a(spacerComposer, androidx.compose.foundation.layout.c_2.q(modifier, width))
    }

    /** Ends the open node (when [isNode]) on [composer], then a spacer [height] dp high (the gap under a row). */
    @JvmStatic
    fun placeWithPaddingEnd(composer: a1.r, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) =
        ie.h_2.E(composer, isNode, modifier, height, spacerComposer)

    /** A spacer [height] dp high, then a replace group with [key] opened on [groupComposer] (the picker card's optional part). */
    @JvmStatic
    fun divider(modifier: Modifier, height: Float, composer: Composer, groupComposer: Composer, key: Int) {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, height))
        groupComposer.startReplaceGroup(key)
    }

    /** A spacer of [height] dp under [modifier], then [next] filling [fraction] of the width. */
    @JvmStatic
    fun spacerAndFullWidth(modifier: Modifier, height: Int, composer: Composer, next: Modifier, fraction: Float): Modifier =
        ie.h_2.w(modifier, height.toFloat(), composer, next, fraction)

    /** The three parts joined in order. */
    @JvmStatic
    fun concat(first: String, second: String, third: String?): String = first + second + third

    @JvmStatic
    fun concatThreeStrings(first: String, second: String, third: String?): String = first + second + third

    /*
     * The compiled composables' outlines (the first commit's callers name them on app.ui.screen.UiHelpers, whose own
     * members are others): ending groups or nodes with p(flag), spacers of a size, reading a state in a new group.
     */

    /** A spacer [width] wide, then [modifier] for the column beside it. */
    @JvmStatic
    fun spacerThenModifier(modifier: Modifier, width: Float, composer: Composer): Modifier {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, width))
        return modifier
    }

    /** A spacer [height] tall, then [next] filling [fraction] of the width. */
    @JvmStatic
    fun spacerThenFillWidth(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier =
        ie.h_2.w(modifier, height, composer, next, fraction)

    @JvmStatic
    fun spacerThenFullWidth(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier =
        ie.h_2.w(modifier, height, composer, next, fraction)

    @JvmStatic
    fun addSpacerAndFillWidth(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier =
        ie.h_2.w(modifier, height, composer, next, fraction)

    /** Ends the open group or node ([isNode]), then a spacer [height] tall. */
    @JvmStatic
    fun endNodeAndSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, body: Composer) {
        (composer as a1.r).p(isNode)
        g0.b_2.a(body, androidx.compose.foundation.layout.c_2.g(modifier, height))
    }

    @JvmStatic
    fun endAndAddSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, body: Composer) =
        endNodeAndSpacer(composer, isNode, modifier, height, body)

    @JvmStatic
    fun placeWithPaddingAndState(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, body: Composer) =
        endNodeAndSpacer(composer, isNode, modifier, height, body)

    @JvmStatic
    fun placeWithPaddingEnd(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, body: Composer) =
        endNodeAndSpacer(composer, isNode, modifier, height, body)

    /** Ends the open group or node ([isNode]), then a spacer [width] wide (in a row). */
    @JvmStatic
    fun placeWithPadding(composer: Composer, isNode: Boolean, modifier: Modifier, width: Float, body: Composer) {
        (composer as a1.r).p(isNode)
        g0.b_2.a(body, androidx.compose.foundation.layout.c_2.q(modifier, width))
    }

    @JvmStatic
    fun endAndSpaceWidth(composer: Composer, isNode: Boolean, modifier: Modifier, width: Float, body: Composer) =
        placeWithPadding(composer, isNode, modifier, width, body)

    @JvmStatic
    fun endAndSpaceHeight(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, body: Composer) =
        endNodeAndSpacer(composer, isNode, modifier, height, body)

    @JvmStatic
    fun endTwiceThenHeight(composer: Composer, first: Boolean, second: Boolean, modifier: Modifier, height: Float): Modifier =
        spacerModifier(composer, first, second, modifier, height)

    @JvmStatic
    fun spaceHeightThenFillWidth(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier =
        spacerThenFillWidth(modifier, height, composer, next, fraction)

    @JvmStatic
    fun spaceHeightThenValue(modifier: Modifier, height: Float, composer: Composer, state: androidx.compose.runtime.State<*>): Any? =
        addSpacerAndRead(modifier, height, composer, state)

    @JvmStatic
    fun endNodeThenSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, width: Float, body: Composer) =
        placeWithPadding(composer, isNode, modifier, width, body)

    /** Ends two groups or nodes, then the modifier of a spacer [height] tall. */
    @JvmStatic
    fun spacerModifier(composer: Composer, first: Boolean, second: Boolean, modifier: Modifier, height: Float): Modifier {
        closeGroups(composer, first, second)
        return androidx.compose.foundation.layout.c_2.g(modifier, height)
    }

    @JvmStatic
    fun closeGroupsWithHeight(composer: Composer, first: Boolean, second: Boolean, modifier: Modifier, height: Float): Modifier =
        spacerModifier(composer, first, second, modifier, height)

    /** Ends a group or node for each flag, in order. */
    @JvmStatic
    fun closeGroups(composer: Composer, vararg isNode: Boolean) {
        isNode.forEach { (composer as a1.r).p(it) }
    }

    @JvmStatic
    fun endGroups(composer: Composer, vararg isNode: Boolean) = closeGroups(composer, *isNode)

    /** Ends the open group or node, opens the replace group [key] and reads [state] in it. */
    @JvmStatic
    fun switchGroup(composer: Composer, isNode: Boolean, key: Int, state: androidx.compose.runtime.State<*>): Any? {
        (composer as a1.r).p(isNode)
        composer.V(key)
        return state.value
    }

    @JvmStatic
    fun readInNextGroup(composer: Composer, isNode: Boolean, key: Int, state: androidx.compose.runtime.State<*>): Any? =
        switchGroup(composer, isNode, key, state)

    @JvmStatic
    fun endAndReadInGroup(composer: Composer, isNode: Boolean, key: Int, state: androidx.compose.runtime.State<*>): Any? =
        switchGroup(composer, isNode, key, state)

    /** A spacer [height] tall, then [state]'s value. */
    @JvmStatic
    fun spacerThenValue(modifier: Modifier, height: Int, composer: Composer, state: androidx.compose.runtime.State<*>): Any? =
        addSpacerAndRead(modifier, height.toFloat(), composer, state)

    @JvmStatic
    fun addSpacerAndRead(modifier: Modifier, height: Float, composer: Composer, state: androidx.compose.runtime.State<*>): Any? {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, height))
        return state.value
    }

    @JvmStatic
    fun spacedStateValue(modifier: Modifier, height: androidx.compose.ui.unit.Dp, composer: Composer, state: androidx.compose.runtime.State<*>): Any? =
        addSpacerAndRead(modifier, height.value, composer, state)

    /** [builder]'s request with [method] and the [body] text of [mediaType]. */
    @JvmStatic
    fun buildRequest(body: String, mediaType: okhttp3.MediaType?, builder: androidx.recyclerview.widget.b_2, method: String): okhttp3.Request {
        builder.A(method, body.toRequestBody(mediaType))
        return builder.g()
    }
}
