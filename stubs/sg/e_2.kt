// Stand-in for material icons (minified sg.e_2): the cache field of the AutoMirrored.Filled.Logout icon, built
// once by the code that draws it; merged in: w(modifier, content) = SelectionContainer's public form (as r0.k0_2.b),
// a "SelectionContainer" node around the content; k(icon, modifier, colour) = the project's emoji icon: the icon's
// text (a module's emoji); r(state) = a Boolean state's value (the model picker's multi-select flag);
// n(path, start, end, duration, onTrim, modifier, composer, changed) = the project's splash video trimmer
// (app.ui6.SplashVideoTrimmer); Q(scope, block) = awaitEachGesture over detectTapGestures' gesture block (d0.b2_2):
// the stand-in's detectTapGestures with the block's handlers. Project composables (guesses): f = a gallery item's tile,
// j = the media app's screen (MediaAppScreen).
// Also (ComposeLambda kinds 17/18; guesses): s = an API key row (provider, masked key, edit/delete/test), y = a FlowRow.
package sg

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.compiledNode
import androidx.compose.foundation.gestures.detectTapGestures

object e_2 {
    /** s(key, onEdit, onDelete, onTest) (ComposeLambda kind 17; guess): an API key's provider and masked key, three buttons. */
    @JvmStatic
    fun s(key: com.brimevo.data.model.ApiKeyConfig?, onEdit: Function0<*>?, onDelete: Function0<*>?, onTest: Function0<*>?,
          composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.Text(key?.provider?.displayName ?: "")
            androidx.compose.material3.Text(key?.apiKey?.let { if (it.length > 8) it.take(4) + "…" + it.takeLast(4) else "…" } ?: "")
            androidx.compose.material3.TextButton(onClick = { onEdit?.invoke() }) { androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.btnEdit) }
            androidx.compose.material3.TextButton(onClick = { onDelete?.invoke() }) { androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.delete) }
            androidx.compose.material3.TextButton(onClick = { onTest?.invoke() }) { androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.test) }
        }

    /** y(modifier, horizontalArrangement, verticalArrangement, content) (ComposeLambda kind 18): a FlowRow of the content. */
    @JvmStatic
    fun y(modifier: Modifier?, horizontal: g0.d_2?, vertical: g0.f_2?, content: i1.c_2?, composer: Composer, changed: Int) =
        compiledNode(composer, "FlowRow", modifier, {}) { androidx.compose.ui.node.runContent(content, composer) }

    @JvmField var a: ImageVector? = null

    @JvmStatic
    fun r(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** Q(scope, block) over a b0.f_2 tap handler (MultiTaskCoroutine 20): taps to the handler. */
    @JvmStatic
    suspend fun Q(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: b0.f_2) =
        scope.detectTapGestures(onTap = { block.onTap(it) })

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun Q(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: d0.b2_2) =
        scope.detectTapGestures(
            block.onDoubleTap as ((androidx.compose.ui.geometry.Offset) -> Unit)?,
            block.onLongPress as ((androidx.compose.ui.geometry.Offset) -> Unit)?,
            block.onPress as suspend androidx.compose.foundation.gestures.PressGestureScope.(androidx.compose.ui.geometry.Offset) -> Unit,
            block.onTap as ((androidx.compose.ui.geometry.Offset) -> Unit)?
        )

    @JvmStatic
    fun n(path: String, startMs: Long, endMs: Long, durationMs: Long, onTrim: Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        app.ui6.SplashVideoTrimmer(path, startMs, endMs, durationMs, onTrim, modifier ?: Modifier)

    @JvmStatic
    fun w(modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        compiledNode(composer, "SelectionContainer", modifier, {}) { content.invoke(composer, 0) }

    @JvmStatic
    fun k(icon: String, modifier: Modifier?, color: Long, composer: Composer, changed: Int) =
        androidx.compose.material3.Text(icon, modifier ?: Modifier)

    /** Runs a pointer handler in [scope] (SaveAppIconJob variant 1); the stand-in delivers no pointer events, so it returns at once. */
    @JvmStatic
    suspend fun Q(scope: androidx.compose.ui.input.pointer.PointerInputScope, handler: j0.h_2) {}

    /** A gallery item's tile (ComposeContentLambda2 kind 7; guess): its name, and a video's length. */
    @JvmStatic
    fun f(item: com.brimevo.data.model.GalleryItem, modifier: Modifier, composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.material3.Text(item.name)
            if (item.type == com.brimevo.data.model.GalleryItemType.VIDEO) androidx.compose.material3.Text(item.formattedDuration)
        }

    /** The media app's screen (ComposeContentLambda2 kind 9, b0.v0 kind 16): the project's MediaAppScreen of the app. */
    @JvmStatic
    fun j(app: pe.f_2, actions: com.brimevo.ui.media.MediaAppActivity, composer: Composer, changed: Int) =
        com.brimevo.ui.media.MediaAppScreen(app, actions)

    /**
     * H(keys, models, onAdd, onSelect, onDeleteKey, onDeleteModel) (ScaffoldLambda kind 5's restart; guess from its
     * callbacks, `app.ui6.ModelCallbackLambda` modes 0 and 1): the AI keys and saved models as rows (a tap hands the item
     * to onSelect, a delete button to its delete callback) and an add button.
     */
    @JvmStatic
    fun H(keys: List<Any?>, models: List<Any?>, onAdd: () -> Unit, onSelect: (Any?) -> Unit, onDeleteKey: app.ui6.ModelCallbackLambda,
          onDeleteModel: app.ui6.ModelCallbackLambda, composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Column {
            for ((items, onDelete) in listOf(keys to onDeleteKey, models to onDeleteModel)) {
                for (item in items) {
                    androidx.compose.foundation.layout.Row {
                        androidx.compose.material3.TextButton(onClick = { onSelect(item) }) { androidx.compose.material3.Text(item.toString()) }
                        androidx.compose.material3.TextButton(onClick = { onDelete(item) }) { androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.delete) }
                    }
                }
            }
            androidx.compose.material3.TextButton(onClick = onAdd) { androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.add) }
        }
}
