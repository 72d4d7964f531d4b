// Stand-in for Jetpack Compose foundation scrolling as merged in minified g7.a_2 (s0 and e1 = IntSize.toSize): U0(composer) = rememberScrollState(),
// h1(modifier, state) = verticalScroll (recorded; nothing scrolls); s0 = IntSize.toSize(); C(count, label, color) forwards to the project's
// health summary item app.ui6.HealthCountItem; u/v (two BGM item composables) forward to the project's
// app.ui.compose3.BgmItemViews; B (keys, values) forwards to app.ui6.KeyValueLines.
// q = the user script editor of composables.ContentLambda kind 19 (bf.MergedContentBodies.userScriptEditor; guess).
package g7

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /**
     * l(first, second, third, overall, onBack, sixth, seventh) (ActivationPageContent kind 20's restart; guess): the
     * usage statistics page: a back button, the overall launches, usage time and active apps, then the three lists'
     * entries. The sixth and seventh values are not read (no file tells them).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun l(
        first: List<*>, second: List<*>, third: List<*>, overall: com.brimevo.core.stats.OverallStats, onBack: qe.f_2,
        sixth: je.z5_2, seventh: j3.i_2, composer: Composer, changed: Int,
    ) = androidx.compose.foundation.layout.Column {
        androidx.compose.material3.IconButton(onClick = onBack) {
            androidx.compose.material3.Icon(androidx.compose.ui.graphics.vector.ImageVector("ArrowBack"), com.brimevo.core.i18n.Strings.back)
        }
        androidx.compose.material3.Text("${overall.totalLaunchCount}")
        androidx.compose.material3.Text(overall.formattedTotalUsage)
        androidx.compose.material3.Text("${overall.activeAppCount}")
        for (list in listOf(first, second, third)) for (entry in list) androidx.compose.material3.Text(entry.toString())
    }

    /** y0(modifier, state) = horizontalScroll (recorded; nothing scrolls). */
    fun y0(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    /** T0(reader) = kotlin.io's Reader.readText(). */
    fun T0(reader: java.io.Reader): String = reader.readText()

    /** e1 = IntSize.toSize() under its other minified name, as s0. */
    @JvmStatic
    fun e1(size: Long): Long = s0(size)

    /** s0 = IntSize.toSize(): the packed int width/height as a packed float Size (s1.j). */
    @JvmStatic
    fun s0(size: Long): Long {
        val width = (size shr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        return (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
    }

    /** B(keys, values): merged project composable, forwards to app.ui6.KeyValueLines (ComposableDispatcher2 kind 5). */
    @JvmStatic
    fun B(keys: List<*>, values: Map<*, *>) = app.ui6.KeyValueLines(keys, values)

    @JvmStatic
    fun U0(composer: Composer): ScrollState {
        composer.startReplaceGroup(0x5c01)
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = ScrollState(0)
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        return state as ScrollState
    }

    @JvmStatic
    fun h1(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic
    fun C(count: Int, label: String, color: Long, composer: Composer, changed: Int) =
        app.ui6.HealthCountItem(count, label, androidx.compose.ui.graphics.Color(color))

    @JvmStatic
    fun u(item: com.brimevo.data.model.BgmItem, context: android.content.Context, modifier: Modifier, composer: Composer, changed: Int) =
        app.ui.compose3.BgmItemTile(item, modifier)

    @JvmStatic
    fun v(item: com.brimevo.data.model.BgmItem, context: android.content.Context, modifier: Modifier, composer: Composer, changed: Int) =
        app.ui.compose3.BgmItemLyricsLine(item, modifier)

    /** An index choice (ScreenContentLambda2 mode 0): forwards to the project's app.ui.items.IndexChoice. */
    @JvmStatic
    fun f(index: Int, flags: Int, onSelect: (Int) -> Unit, composer: Composer, changed: Int) =
        app.ui.items.IndexChoice(index, flags, onSelect)

    /** q (composables.ContentLambda kind 19): a user script's editor, bf.MergedContentBodies.userScriptEditor. */
    @JvmStatic
    fun q(script: com.brimevo.data.model.UserScript, onBack: Function0<*>, state: screens.ScriptEditorState, extra: app.task.r1_2, composer: Composer, changed: Int) =
        bf.MergedContentBodies.userScriptEditor(script, onBack, state)
}
