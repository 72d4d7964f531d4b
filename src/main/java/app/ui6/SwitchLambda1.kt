/*
 * Implements a one-argument function whose behaviour depends on an integer kind fixed at
 * construction, with one captured value supplying the data for that branch. The kinds fall into
 * groups. Some return an updated copy of an EditState. Some forward a converted argument to a
 * captured callback. Some fill a LazyListScope with header, item and footer entries. Some format
 * or compare values, and the rest pass the argument into calls on the captured object. Each branch
 * casts its argument and the captured value to the types it expects, so a mismatched pair fails
 * with a ClassCastException.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import app.ai.agent.Checkpoint as AppItem
import app.ai.agent.CodeLibraryItem
import app.community3.EditState
import app.ui.compose3.ComposeSlotLambda4
import app.ui.tags.TagItemLambda
import app.navigation.RouteArgAction
import app.ui.screen.ItemKeyFactory
import com.brimevo.BrimeVoApplication
import com.brimevo.core.disguise.DisguiseConfig
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.core.wordpress.WordPressPhpRuntime
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.data.model.SplashOrientation
import com.brimevo.di.appModules
import com.brimevo.util.FileTypeSummary
import com.brimevo.util.ProjectAnalysis
import com.brimevo.util.ProjectFile
import com.brimevo.util.ZipAnalysisResult
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import java.io.IOException

/**
 * Function of one argument whose behaviour is selected by [kind];
 * [captured] holds the value the selected branch works with.
 */
class SwitchLambda1(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {

    /**
     * Builds the variant that describes edit commands (kind 25), with current as the command to
     * mark in the output.
     */
    constructor(current: EditCommand, ignored: v2.g_2) : this(current, 25)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any?): Any? = when (kind) {
        0 -> { val s = p0 as EditState; s.copy(disguiseConfig = captured as DisguiseConfig) }
        1 -> {
            val s = p0 as EditState
            val style = captured as LongPressMenuStyle
            // The menu counts as enabled for every style except DISABLED, and the chosen style is
            // stored either way; for example, DISABLED gives longPressMenuEnabled = false with
            // style DISABLED.
            s.copy(webViewConfig = s.webViewConfig.copy(longPressMenuEnabled = style != LongPressMenuStyle.DISABLED, longPressMenuStyle = style))
        }
        2 -> { val s = p0 as EditState; s.copy(apkExportConfig = captured as ApkExportConfig) }
        3 -> { val s = p0 as EditState; s.copy(activationDialogConfig = captured as ActivationDialogConfig) }
        // The number goes through Float before Int, so 2.7 becomes 2, truncated toward zero.
        4 -> { val x = (p0 as Number).toFloat(); (captured as (Any?) -> Any?).invoke(x.toInt()); Unit }
        // True selects LANDSCAPE and false selects PORTRAIT.
        5 -> { val b = p0 as Boolean; (captured as (Any?) -> Any?).invoke(if (b) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT); Unit }
        // The list order is header, summary, then issues and suggestions, then footer; a section
        // and its heading are skipped entirely when its list is empty.
        6 -> {
            val scope = p0 as LazyListScope
            scope.item(content = AnalysisComposables.header)
            val analysis = captured as ProjectAnalysis
            val summary = ComposeSlotLambda4(analysis, 21)
            scope.item(content = composableLambdaInstance(-544426340, true, summary))
            val primary = analysis.issues
            val secondary = analysis.suggestions
            if (primary.isNotEmpty()) {
                scope.item(content = AnalysisComposables.firstListHeader)
                scope.items(primary.size, null, ItemKeyFactory(primary, 14), composableLambdaInstance(-632812321, true, AnalysisItemLambda(0, primary)))
            }
            if (secondary.isNotEmpty()) {
                scope.item(content = AnalysisComposables.secondListHeader)
                scope.items(secondary.size, null, ItemKeyFactory(secondary, 15), composableLambdaInstance(-632812321, true, AnalysisItemLambda(1, secondary)))
            }
            scope.item(content = AnalysisComposables.footer)
            Unit
        }
        7 -> {
            val scope = p0 as LazyListScope
            val result = captured as ZipAnalysisResult
            // For each file type, a title item is followed by that type's files; every type scans
            // all files, and a file whose type matches no summary is not listed.
            for (element in result.fileTypes) {
                val category = element as FileTypeSummary
                val title = ComposeSlotLambda4(category, 22)
                scope.item(content = composableLambdaInstance(-1138713730, true, title))
                // Entries of the archive that belong to this file type
                val files = ArrayList<Any?>()
                for (file in result.files) {
                    if ((file as ProjectFile).type == category.type) {
                        files.add(file)
                    }
                }
                scope.items(files.size, null, ItemKeyFactory(files, 17), composableLambdaInstance(-632812321, true, AnalysisItemLambda(2, files)))
            }
            Unit
        }
        8 -> {
            val scope = p0 as LazyListScope
            // At most the first five tags are shown, and fewer if the module has fewer.
            val tags = (captured as ExtensionModule).tags.take(5)
            scope.items(tags.size, null, ItemKeyFactory(tags, 0), composableLambdaInstance(-632812321, true, TagItemLambda(tags, 7)))
            Unit
        }
        9 -> {
            val event = p0 as m4.e_2
            val source = captured as s4.c_2
            source.d().execute(s4.a_2(source, event, 0))
            Unit
        }
        10 -> {
            p0 as androidx.compose.foundation.text.KeyboardActionScope
            (captured as () -> Any?).invoke()
            Unit
        }
        11 -> {
            val scope = p0 as t1.f0_2
            val source = captured as t1.z0_2
            val layer = scope as t1.v0
            layer.g(source.E)
            layer.h(source.F)
            layer.a(source.G)
            layer.s(0.0f)
            layer.t(0.0f)
            layer.j(source.H)
            layer.f(source.I)
            val newValue = source.J
            // The 0x800 bit of r is OR-ed in only when B actually changes, so an unchanged value
            // leaves r as it was.
            if (layer.B != newValue) {
                layer.r = layer.r or 0x800
                layer.B = newValue
            }
            layer.r(source.K)
            layer.k(source.L)
            layer.c(source.M)
            layer.e(null)
            layer.b(source.N)
            layer.m(source.O)
            Unit
        }
        12 -> {
            p0 as IOException
            (captured as t6.d_2).B = true
            Unit
        }
        13 -> {
            val b = (p0 as Number).toInt()
            (captured as RouteArgAction).invoke(b)
            Unit
        }
        14 -> {
            val application = p0 as KoinApplication
            application.androidLogger(Level.ERROR)
            // Logging is limited to ERROR level, and the captured application is registered as the
            // Android context before appModules are loaded.
            application.androidContext(captured as BrimeVoApplication)
            application.modules(appModules)
            Unit
        }
        15 -> {
            val drawScope = p0 as v1.d_2
            val layer = captured as w1.b_2
            val clipPath = layer.l
            // Clipping is used only when both n and v are true and a clip path exists; otherwise
            // the block draws unclipped.
            if (layer.n && layer.v && clipPath != null) {
                val block = layer.d
                val context = drawScope.U()
                val previousSize = context.D()
                context.x().f()
                try {
                    ((context.s as i0.v_2).s as k2.q1_2).x().t(clipPath, 1)
                    (block as Function1<v1.d_2, Any?>).invoke(drawScope)
                } finally {
                    // Runs in finally, so the state saved before clipping is restored even when
                    // the block throws.
                    a1.c_2.D(context, previousSize)
                }
            } else {
                (layer.d as Function1<v1.d_2, Any?>).invoke(drawScope)
            }
            Unit
        }
        // Returns "(this)" when the element is the captured object itself, so printing a container
        // that holds itself does not recurse.
        16 -> if (p0 === (captured as x.a0_2)) "(this)" else p0.toString()
        17 -> {
            val position = (p0 as s1.d_2).a
            val node = captured as x0.g1_2
            node.m0().launch(block = x0.d1_2(node, position, null, 1))
            Unit
        }
        // Range ends are inclusive; for "abcde" and 1..3 the result is "bcd".
        18 -> { val range = p0 as IntRange; (captured as CharSequence).substring(range) }
        19 -> {
            val event = p0 as y1.b0_2
            val source = captured as y1.b_2
            // g receives the event before the optional listener, and a null listener is skipped.
            source.g(event)
            val listener = source.i
            listener?.invoke(event)
            Unit
        }
        20 -> {
            val request = p0 as y2.o_2
            val source = captured as y2.e_2
            // Sends a copy of the request whose first field is null and whose other four are kept,
            // and returns r of the result.
            source.a(y2.o_2(null, request.b, request.c, request.d, request.e)).r
        }
        21 -> {
            p0 as a1.m0_2
            androidx.compose.foundation.lazy.layout.j0_2(captured as LocalHttpServer, 15)
        }
        22 -> {
            p0 as a1.m0_2
            androidx.compose.foundation.lazy.layout.j0_2(captured as WordPressPhpRuntime, 16)
        }
        23 -> {
            val state = (captured as z.j).d.e(p0) as a1.x2_2?
            val size = if (state != null) (state.value as f3.j).a else 0L
            f3.j(size)
        }
        24 -> {
            val color = p0 as a0.t_2
            // Each component is clamped before conversion: lightness and alpha to 0..1, a and b to
            // -0.5..0.5; a lightness of 1.3 becomes 1.0.
            val lightness = color.b.coerceIn(0.0f, 1.0f)
            val a = color.c.coerceIn(-0.5f, 0.5f)
            val b = color.d.coerceIn(-0.5f, 0.5f)
            val alpha = color.a.coerceIn(0.0f, 1.0f)
            t1.w_2(t1.w_2.a(t1.s0.b(lightness, a, b, alpha, u1.d_2.t), captured as u1.c_2))
        }
        25 -> {
            val command = p0 as EditCommand
            // Both prefixes are three characters wide, so marked and unmarked lines stay aligned.
            val prefix = if ((captured as EditCommand) === command) " > " else "   "
            // Text commands report only the text length and cursor position, not the text itself;
            // unrecognised commands report their class name.
            val description = when (command) {
                is CommitTextCommand -> "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                is z2.z_2 -> command.toString()
                is z2.g_2 -> command.toString()
                is z2.h_2 -> command.toString()
                is z2.b0_2 -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
            }
            prefix + description
        }
        // Two library items match when their ids are equal, even if other fields differ.
        26 -> { val c = p0 as CodeLibraryItem; val item = captured as CodeLibraryItem; c.id == item.id }
        else -> { val a = p0 as AppItem; val item = captured as AppItem; a.id == item.id }
    }
}
