/*
 * Builds a project-picker card inside a three-argument lambda. A padded column holds a row with an
 * icon box and a title, then a description, an optional card for the selected path, and a
 * full-width button. The variant set at construction picks one of two copies of this tree. The
 * copies differ only in their strings, integer keys, the variant forwarded to
 * SelectedProjectCardContent, and the button's action and content. The MutableState fields are
 * read while the tree is built. onPick is only handed to the button action and is never called
 * here.
 */
package app.ui6

import app.ui.compose3.MimeTypePickerAction
import app.ui.helpers.UiHelpers
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * tintColor and selectedPath are used here, and so are enabledState and onPick. folderState and
 * statusState are never read in this class; they are only forwarded to SelectedProjectCardContent
 * together with tintColor and selectedPath.
 */
class ProjectPickerCardContent(
    @JvmField val tintColor: Long,
    @JvmField val selectedPath: androidx.compose.runtime.MutableState<String?>,
    @JvmField val folderState: androidx.compose.runtime.MutableState<String?>,
    @JvmField val statusState: androidx.compose.runtime.MutableState<String?>,
    @JvmField val enabledState: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val onPick: e.h_2,
    @JvmField val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Folder picker card

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only variant 0 takes this branch. Any other value, not just 1, takes the else branch and
        // gets the njs strings and ProjectLauncherAction.
        if (variant == 0) {
            val composer = composerArg as a1.n_2
            val changed = (changedArg as Number).toInt()
            // 0x51 is 81, so the test holds only when the bit worth 16 in changed is set and the
            // bits worth 1 and 64 are clear. For example, 18 and 81 gives 16, while 17 and 81
            // gives 17. Only in that case, and only if C() also returns true, is P() called and
            // nothing below emitted.
            if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                // Every modifier in this branch is derived from the base m1.n_2.a. The 16 padding
                // goes only into the outer column's modifier; the row, box and button start again
                // from the unpadded base.
                val padding = 16f
                val modifier = m1.n_2.a
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                // The key hash and locals are captured before Z() starts the node. Policy, locals
                // and modifier are passed to a1.e_2.a0 on every build. The key-hash setter runs
                // only when O is true or L() differs from the captured columnKeyHash.
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, paddedModifier)
                // This constructor and the setters f, e, g and d are reused unchanged for the row
                // and box below. Each of those nodes repeats the same Z(), l-or-i0, setter
                // sequence with its own captured hash and locals.
                val constructor = k2.j.b
                // Create or reuse the layout node, then apply policy, locals, key hash and modifier
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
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
                val rowAlignment = m1.b_2.B
                // The row gets alignment B and the flag 48, where the column policy gets 0. The
                // row's modifier is built from the unpadded base.
                val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, rowModifier, setModifier)
                val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
                // cornerRadius 12f is shared by the icon box clip, placeWithPadding and both
                // divider calls, so changing it changes all of them together.
                val cornerRadius = 12f
                val clippedBox = eh.a_2.z(iconBoxSize, m0.f_2.a(cornerRadius))
                val colorSchemeLocal = x0.j1_2.a
                // The box background and the icon tint both come from field a of the value read
                // for colorSchemeLocal. The background passes that color with 0.1f to t1.w_2.b.
                val boxModifier = androidx.compose.foundation.a_2.b(
                    clippedBox,
                    t1.w_2.b(0.1f, (composerImpl.k(colorSchemeLocal) as x0.h1_2).a),
                    t1.s0.a
                )
                val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxNodeModifier = m1.a_2.c(composer, boxModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, boxNodeModifier, setModifier)
                val icon = s1.g_2.j()
                val iconTint = (composerImpl.k(colorSchemeLocal) as x0.h1_2).a
                // The icon gets 22f against the 40f box and a null second argument, with flags 432
                // and 0.
                x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), iconTint, composer, 432, 0)
                UiHelpers.placeWithPadding(composerImpl, true, modifier, cornerRadius, composer)
                val title: String = Strings.goSelectProject
                val typographyLocal = x0.wa_2.a
                // The title uses field h of the typography value, and its final mask 65534 leaves
                // only the bit worth 1 clear.
                x0.y9.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (composerImpl.k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534
                )
                composerImpl.p(true)
                val spacing = 8f
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                val description: String = Strings.goSupportedFrameworks
                val descriptionStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                // Unlike the title, this call passes field s of the color scheme as its third
                // argument. Its mask 65530 clears the bit worth 4 in addition to the bit worth 1.
                x0.y9.b(
                    description, null, (composerImpl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530
                )
                // The last argument -1362893219 is this variant's own key; the else branch passes
                // 607665554 at the same point.
                UiHelpers.divider(modifier, cornerRadius, composer, composerImpl, -1362893219)
                // The card and the spacer after it appear only while selectedPath holds a non-null
                // value. With no selection, neither is emitted, and the button comes right after
                // the divider call.
                if (selectedPath.value != null) {
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val cardShape = (composerImpl.k(x0.w6_2.a) as x0.v6_2).b
                    // The card background passes tintColor with 0.08f. Its content is a
                    // SelectedProjectCardContent holding the same states and variant 0, wrapped by
                    // i1.d_2.d with key -1903034423 and true.
                    x0.p8.a(
                        fullWidth, cardShape, t1.w_2.b(0.08f, tintColor), 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(
                            -1903034423,
                            true,
                            SelectedProjectCardContent(tintColor, selectedPath, folderState, statusState, 0),
                            composer
                        ),
                        composer, 12582918, 120
                    )
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                }
                // p(false) sits after the if, so it runs exactly once per build whether or not the
                // card was emitted.
                composerImpl.p(false)
                // The value is inverted: the button is passed false while enabledState holds true,
                // and true while it holds false.
                val buttonEnabled = !enabledState.value
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // The action wraps onPick in MimeTypePickerAction with the constant 28, and the
                // content is GoProjectPickerLambdas.selectButtonContent. These two arguments and
                // the strings are the only parts the else branch replaces.
                t8.a_2.k(
                    MimeTypePickerAction(onPick, 28), buttonModifier, buttonEnabled, null, null, null, null,
                    GoProjectPickerLambdas.selectButtonContent, composer, 805306416, 504
                )
                // This p(true) is the last call on the build path. The skip path and the build
                // path both return af.q_2.a.
                composerImpl.p(true)
            }
            return af.q_2.a
        } else {
            // This branch mirrors the variant 0 branch step for step, so any layout, spacing or
            // color change must be made in both.
            val composer = composerArg as a1.n_2
            val changed = (changedArg as Number).toInt()
            // The skip test is the same one as in variant 0: with 81 as the mask, only a masked
            // result of exactly 16, together with C() returning true, skips to P().
            if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                val padding = 16f
                val modifier = m1.n_2.a
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, paddedModifier)
                val constructor = k2.j.b
                // Create or reuse the layout node, then apply policy, locals, key hash and modifier
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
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
                val rowAlignment = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, rowModifier, setModifier)
                val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
                val cornerRadius = 12f
                val clippedBox = eh.a_2.z(iconBoxSize, m0.f_2.a(cornerRadius))
                val colorSchemeLocal = x0.j1_2.a
                val boxModifier = androidx.compose.foundation.a_2.b(
                    clippedBox,
                    t1.w_2.b(0.1f, (composerImpl.k(colorSchemeLocal) as x0.h1_2).a),
                    t1.s0.a
                )
                val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxNodeModifier = m1.a_2.c(composer, boxModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, boxNodeModifier, setModifier)
                val icon = s1.g_2.j()
                val iconTint = (composerImpl.k(colorSchemeLocal) as x0.h1_2).a
                x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), iconTint, composer, 432, 0)
                UiHelpers.placeWithPadding(composerImpl, true, modifier, cornerRadius, composer)
                // The title and description read njsSelectProjectFolder and njsSelectProjectDesc
                // instead of goSelectProject and goSupportedFrameworks. Styles, colors and masks
                // are otherwise identical.
                val title: String = Strings.njsSelectProjectFolder
                val typographyLocal = x0.wa_2.a
                x0.y9.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, (composerImpl.k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534
                )
                composerImpl.p(true)
                val spacing = 8f
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                val description: String = Strings.njsSelectProjectDesc
                val descriptionStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                x0.y9.b(
                    description, null, (composerImpl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530
                )
                // The key 607665554 replaces variant 0's -1362893219 at the same point in the
                // tree.
                UiHelpers.divider(modifier, cornerRadius, composer, composerImpl, 607665554)
                if (selectedPath.value != null) {
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val cardShape = (composerImpl.k(x0.w6_2.a) as x0.v6_2).b
                    // The card is built as in variant 0, but it uses key -323494231 and forwards
                    // variant 1 to SelectedProjectCardContent.
                    x0.p8.a(
                        fullWidth, cardShape, t1.w_2.b(0.08f, tintColor), 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(
                            -323494231,
                            true,
                            SelectedProjectCardContent(tintColor, selectedPath, folderState, statusState, 1),
                            composer
                        ),
                        composer, 12582918, 120
                    )
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                }
                composerImpl.p(false)
                // The same inversion applies here: a true enabledState yields a button passed
                // false.
                val buttonEnabled = !enabledState.value
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // onPick is wrapped in ProjectLauncherAction with the constant 7 rather than
                // MimeTypePickerAction, and the content comes from NodeJsProjectPickerLambdas.
                t8.a_2.k(
                    ProjectLauncherAction(onPick, 7), buttonModifier, buttonEnabled, null, null, null, null,
                    NodeJsProjectPickerLambdas.selectButtonContent, composer, 805306416, 504
                )
                composerImpl.p(true)
            }
            return af.q_2.a
        }
    }
}
