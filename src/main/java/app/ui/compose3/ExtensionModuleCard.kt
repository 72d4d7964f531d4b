/*
 * Composable card body for the extension module setting. It stacks a header and a collapsible
 * selection area in one column, with 16 passed for the outer modifier and 12 for the spacing. The
 * header holds a title row (tinted icon box, title, optional selected count) and a switch bound to
 * `enabled`. The selection area is an animated block shown while `enabled` is true. Its content is
 * an `ExtensionModuleSelectionContent` that receives the preset manager, the lists, the callbacks,
 * the context and four state holders unchanged, so its dialogs share those holders with the
 * caller. Every layout node is opened, configured and closed in a fixed order. Each `Z()` must be
 * matched by a closing call.
 */
package app.ui.compose3

import android.content.Context
import com.brimevo.core.extension.ModulePresetManager
import com.brimevo.core.i18n.Strings
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

// 扩展模块卡片：标题行带开关，开启后展开模块选择内容
internal class ExtensionModuleCard(private val enabled: Boolean, private val onCheckedChange: app.ui6.ScreenCallback, private val selectedIds: Set<*>, private val presetManager: ModulePresetManager, private val modules: ArrayList<*>, private val extensions: ArrayList<*>, private val label: String, private val onSelectionRemoved: app.ui6.ScreenCallback, private val onSelectionAdded: app.ui6.ScreenCallback, private val context: Context, private val dialogVisible: a1.g1_2, private val confirmVisible: a1.g1_2, private val pickerVisible: a1.g1_2, private val filterVisible: a1.g1_2) : Lambda<Unit>(3), Function3<g0.w_2, a1.n_2, Int, Unit> {

    override fun invoke(receiver: g0.w_2, composer: a1.n_2, changed: Int) {
        // With `changed` masked by `0x51` equal to 16, and `C()` on the composer true, `P()` is
        // called and the whole card is left out of this pass.
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val outerPadding = 16f
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, outerPadding)
            // 12 is reused for the column arrangement, the icon box shape and the value passed
            // after the box at the spacer call. Changing it shifts all three.
            val spacing = 12f
            val columnArrangement = g0.h_2.h(spacing)
            val start = m1.b_2.D
            // The start alignment and flag 6 go into the column policy. That alignment is reused
            // by the text column further down.
            val columnPolicy = g0.t_2.a(columnArrangement, start, composer, 6)
            val composerImpl = composer as a1.r
            // Hash and locals are captured before `Z()` opens the column, and compared or written
            // only after the `O` branch. Every nested node below repeats this sequence.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = m1.a_2.c(composer, paddedModifier)
            val factory = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            // These setter constants are hoisted once and reused by each nested node (header,
            // title row, icon box, text column), so all of them are applied with the same four
            // setters.
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, columnLocals, setLocals)
            val setKeyHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, columnModifier, setModifier)

            // 标题行
            val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val spaceBetween = g0.h_2.g
            val centerVertically = m1.b_2.B
            // The header row's policy uses `g0.h_2.g` with vertical centering. Its two children
            // are the title row below and the switch at the end of the header.
            val headerPolicy = g0.j1_2.b(spaceBetween, centerVertically, composer, 54)
            val headerKeyHash = composerImpl.P
            val headerLocals = composerImpl.m()
            val headerModifier = m1.a_2.c(composer, fillWidth)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, headerLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != headerKeyHash) {
                t0.a_2.B(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, headerModifier, setModifier)

            // The title row sits inside the header and holds, in order, the icon box, the spacer
            // and the text column.
            val titleRowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val titleRowKeyHash = composerImpl.P
            val titleRowLocals = composerImpl.m()
            val titleRowModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, titleRowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, titleRowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != titleRowKeyHash) {
                t0.a_2.B(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, titleRowModifier, setModifier)

            // 图标背景框
            val iconBoxModifier = eh.a_2.z(androidx.compose.foundation.layout.c_2.m(modifier, 40f), m0.f_2.a(spacing))
            val isEnabled = enabled
            val background: Long
            // Each branch opens a group with its own constant key through `V` and closes it with
            // `p(false)`. The two calls must stay paired in any branch that is edited.
            if (isEnabled) {
                composerImpl.V(-371314308)
                val colors = x0.j1_2.a
                // When enabled, the box background is the theme's `a` color passed with 0.1 to
                // `t1.w_2.b`. When disabled, it is the theme's `r` color as is.
                background = t1.w_2.b(0.1f, ((composer as a1.r).k(colors) as x0.h1_2).a)
                composerImpl.p(false)
            } else {
                composerImpl.V(-371311688)
                val colors = x0.j1_2.a
                background = ((composer as a1.r).k(colors) as x0.h1_2).r
                composerImpl.p(false)
            }
            val boxModifier = androidx.compose.foundation.a_2.b(iconBoxModifier, background, t1.s0.a)
            // The box policy is built from `m1.b_2.v`, and the box repeats the same node sequence
            // as the column and rows above.
            val boxPolicy = g0.o_2.e(m1.b_2.v, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxMaterialized = m1.a_2.c(composer, boxModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, boxMaterialized, setModifier)
            val iconPainter = eh.a_2.O(composer, com.brimevo.R.drawable.ic_feature_extension_module)
            val iconTint: Long
            // When enabled, the icon tint is the theme's `a` color. When disabled, it is `s`, so
            // the icon and its box background change together.
            if (isEnabled) {
                composerImpl.V(-431252112)
                val colors = x0.j1_2.a
                iconTint = ((composer as a1.r).k(colors) as x0.h1_2).a
                composerImpl.p(false)
            } else {
                composerImpl.V(-431249735)
                val colors = x0.j1_2.a
                iconTint = ((composer as a1.r).k(colors) as x0.h1_2).s
                composerImpl.p(false)
            }
            // The icon takes a 22 size modifier inside the 40 box.
            x0.c3_2.a(iconPainter, null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), iconTint, composer, 440, 0)
            app.ui.screen.ComposeGroups.endNodeWithSpacer(composerImpl, true, modifier, spacing, composer)

            // 标题与已选数量
            val textColumnPolicy = g0.t_2.a(g0.h_2.c, start, composer, 0)
            val textColumnKeyHash = composerImpl.P
            val textColumnLocals = composerImpl.m()
            val textColumnModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, textColumnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, textColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != textColumnKeyHash) {
                t0.a_2.B(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, textColumnModifier, setModifier)
            val extensionModule = Strings.extensionModule
            val typography = x0.wa_2.a
            val typed = composer as a1.r
            x0.y9.b(extensionModule, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (typed.k(typography) as x0.va_2).h, composer, 0, 0, 65534)
            composerImpl.V(-431235635)
            // The count shows only when the card is enabled and at least one id is selected. For
            // example, 3 ids format `selectedCountFormat` with 3, drawn in the theme's `a` color
            // and the `o` style. `String.format` here uses the default locale.
            if (isEnabled && selectedIds.isNotEmpty()) {
                val countText = String.format(Strings.selectedCountFormat, selectedIds.size)
                val countStyle = (typed.k(typography) as x0.va_2).o
                x0.y9.b(countText, null, (typed.k(x0.j1_2.a) as x0.h1_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65530)
            }
            app.ui.screen.ComposeGroups.endGroups(composerImpl, false, true, true)
            // The switch shows `enabled` and reports changes through `onCheckedChange`. The card
            // never changes `enabled` itself, so the new state appears only when the caller
            // recomposes it with a new value.
            app.ui.widgets.AppSwitches.ToggleSwitch(isEnabled, onCheckedChange, null, false, composer, 0, 12)
            composerImpl.p(true)

            // 开启后展开的模块选择内容
            val enter = z.v_2.b(null, null, 15).a(z.v_2.c(null, 3))
            val exit = z.v_2.f(null, null, 15).a(z.v_2.d(null, 3))
            // The content lambda is wrapped under the fixed key 1716184228. A new
            // `ExtensionModuleSelectionContent` is built on each pass, while the state holders
            // passed into it persist across passes.
            val content = i1.d_2.d(1716184228, true, ExtensionModuleSelectionContent(presetManager, selectedIds, modules, extensions, label, onSelectionRemoved, onSelectionAdded, context, dialogVisible, confirmVisible, pickerVisible, filterVisible), composer)
            // `isEnabled` drives the visibility of the animated block, using the enter and exit
            // transitions above and flags 1600518 and 18. The final `p(true)` then closes the
            // outer column.
            androidx.compose.animation.a_2.b(g0.x_2.a, isEnabled, null, enter, exit, null, content, composer, 1600518, 18)
            composerImpl.p(true)
        }
    }

}
