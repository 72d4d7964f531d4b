/*
 * Builds one of six pieces of UI, chosen by the index given at construction, from two shared
 * mutable states and one launcher object. invoke casts its receiver, composer and changed-flags
 * arguments, then runs the branch for index 0 to 4; any other index reaches the last branch.
 * Branch 0 shows a bordered button above a count over both states. Branches 1 and 2 show a 56 dp
 * preview surface beside a column with a button and a label. Branch 3 builds a padded form with a
 * title, a text field and an image picker, and branch 4 wraps a new index-3 instance in an
 * elevated card. The last branch shows two weighted buttons, and because each branch reads the
 * states as a different type, the index must match what the states hold.
 */
package app.ui6

import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import com.brimevo.core.i18n.Strings
import components.AuthDialog
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.asset.crypto.ActivityResultHelper
import app.ui.compose3.MimeTypePickerAction
import screen.IconPreviewLambda
import app.ui.helpers.UiHelpers
import app.ui.util.UiUtils

/**
 * Arity-3 function object. The two states and onAction are captured here, so every branch acts on
 * the same values, and so does the nested instance built in branch 4.
 */
class AppListItemsLambda(
    val selectedItems: androidx.compose.runtime.MutableState<Any?>,
    val pickedUri: androidx.compose.runtime.MutableState<Any?>,
    val onAction: e.h_2,
    val index: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the same four values as the primary constructor but with onAction first, and reorders
     * them, so both call orders build an identical object.
     */
    constructor(
        onAction: e.h_2,
        selectedItems: androidx.compose.runtime.MutableState<Any?>,
        pickedUri: androidx.compose.runtime.MutableState<Any?>,
        index: Int,
    ) : this(selectedItems, pickedUri, onAction, index)

    /**
     * receiver, composerArg and changedArg are cast separately in each branch, so a caller must
     * pass the types that branch expects or the Kotlin cast throws ClassCastException. Every path,
     * the early return included, yields Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val lambdaIndex = index
        // Sentinel that impl.L() results are compared with in branch 3 and the last branch, to
        // decide whether a callback must be built and stored with impl.f0.
        val empty = a1.m_2.a
        val unit = Unit
        val picked = this.pickedUri
        val selected = this.selectedItems
        val launcher = this.onAction
        // Base value that each branch chains its sizing, padding and weight helpers onto.
        val modifier = m1.n_2.a
        // Indexes 0 to 4 each have their own branch; any other value, for example 5 or -1, falls
        // through to else.
        return when (lambdaIndex) {
            0 -> {
                val addedItems = picked
                val scope = receiver as h0.b_2
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // Masks the flags with 0x51 and compares the result with 16. For changed = 0x12
                // the mask gives 0x10 = 16, so impl.C() is consulted and, if it returns true,
                // impl.P() runs and nothing is emitted. For changed = 0x11 the mask gives 0x11, so
                // the content is always built. Branches 1, 2, 3 and else repeat this test; branch
                // 4 does not.
                if ((changed and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                // Built from the launcher with the integer 11; branches 1, 2 and 3 pass 12, 13 and
                // 23 with the same launcher.
                val onClick = MimeTypePickerAction(launcher, 11)
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                val shape = m0.f_2.a(14F)
                val containerColor = t1.w_2.j_2
                val colorsKey = x0.j1_2.a
                val impl = composer as a1.r
                // Both border colors come from the theme object read through colorsKey (its a and
                // j fields). Each goes through t1.w_2.b with 0.4F, and l7.n_2.k then turns the two
                // into the brush for the 1.5 dp border.
                val primaryFaded = t1.w_2.b(0.4F, (impl.k(colorsKey) as x0.h1_2).a)
                val primaryColor = t1.w_2(primaryFaded)
                val secondaryFaded = t1.w_2.b(0.4F, (impl.k(colorsKey) as x0.h1_2).j)
                val borderBrush = l7.n_2.k(listOf(primaryColor, t1.w_2(secondaryFaded)))
                x0.p8.c(onClick, fillWidth, false, shape, containerColor, 0L, 0.0F, 0.0F, androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(1.5F), borderBrush), null,
                    ScreenshotLambdas.pickButtonContent, composer, 24624, 740)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4F))
                val screenshotList = ScreenshotDefaults.items
                val size = (selected.value as List<*>).size
                // The count sums both lists: with 2 items in pickedUri and 3 in selectedItems, the
                // number passed is 5, placed between the two fixed string pieces. Both states must
                // hold List values here or the casts throw.
                val countLabel = com.android.billingclient.api.f_2.x((addedItems.value as List<*>).size + size,
                    "\u5df2\u6dfb\u52a0 ", " \u5f20\u622a\u56fe")
                val typographyKey = x0.wa_2.a
                val themeImpl = composer as a1.r
                val labelStyle = (themeImpl.k(typographyKey) as x0.va_2).o
                x0.y9.b(countLabel, null, t1.w_2.b(0.6F, (themeImpl.k(colorsKey) as x0.h1_2).s), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, labelStyle, composer, 0, 0, 65530)
                unit
            }
            1 -> {
                val scope = receiver as h0.b_2
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                // Builds a row holding a surface and a column. Each node is opened with impl.Z(),
                // then impl.l(nodeFactory) when impl.O is true or impl.i0() otherwise, then given
                // its policy, locals and modifier through a1.e_2.a0.
                val verticalAlignment = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val impl = composer as a1.r
                // Read before the node opens so it can be compared with impl.L() afterwards;
                // t0.a_2.B runs only when impl.O is true or the two values differ.
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, modifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocalMap)
                val setCompositeKey = k2.j.g
                if (impl.O || impl.L() != rowKey) {
                    t0.a_2.B(rowKey, impl, rowKey, setCompositeKey)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                val gap = 12F
                val shape = m0.f_2.a(gap)
                val colorsKey = x0.j1_2.a
                val themeImpl = composer as a1.r
                val surfaceColor = (themeImpl.k(colorsKey) as x0.h1_2).r
                // The surface body is an IconPreviewLambda over both states with 15, wrapped by
                // i1.d_2.d with a fixed key. Branch 2 passes 16 and another key.
                x0.p8.a(androidx.compose.foundation.layout.c_2.m(modifier, 56F), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                    i1.d_2.d(-2012806075, true, IconPreviewLambda(selected, picked, 15), composer), composer, 12582918, 120)
                // Reuses the same 12F value that shaped the surface corners as the gap before the
                // column.
                val columnModifier = UiHelpers.spacerThenModifier(modifier, gap, composer)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, columnModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                if (impl.O || impl.L() != columnKey) {
                    t0.a_2.B(columnKey, impl, columnKey, setCompositeKey)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val buttonShape = m0.f_2.a(10F)
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                // The button body is LabelContentLambda over selectedItems with 5, and the click
                // action is the launcher with 12.
                x0.w3_2.l(MimeTypePickerAction(launcher, 12), buttonModifier, false, buttonShape, null, null, null,
                    i1.d_2.d(-280654824, true, LabelContentLambda(selected, 5), composer), composer, 805306416, 500)
                val labelStyle = (themeImpl.k(x0.wa_2.a) as x0.va_2).o
                x0.y9.b("\u4ece\u76f8\u518c\u9009\u62e9\u5e94\u7528\u56fe\u6807", null, (themeImpl.k(colorsKey) as x0.h1_2).s, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530)
                // These two calls match the column and the row opened above, innermost first, so
                // any node added to this branch needs its own closing call.
                impl.p(true)
                impl.p(true)
                unit
            }
            2 -> {
                val scope = receiver as h0.b_2
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                // Same structure as branch 1. Only the preview and button integers, the wrapper
                // keys, the LabelContentLambda integer (12 instead of 5) and the label string
                // differ.
                val verticalAlignment = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val impl = composer as a1.r
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, modifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocalMap)
                val setCompositeKey = k2.j.g
                if (impl.O || impl.L() != rowKey) {
                    t0.a_2.B(rowKey, impl, rowKey, setCompositeKey)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                val gap = 12F
                val shape = m0.f_2.a(gap)
                val colorsKey = x0.j1_2.a
                val themeImpl = composer as a1.r
                val surfaceColor = (themeImpl.k(colorsKey) as x0.h1_2).r
                x0.p8.a(androidx.compose.foundation.layout.c_2.m(modifier, 56F), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                    i1.d_2.d(-1908094102, true, IconPreviewLambda(selected, picked, 16), composer), composer, 12582918, 120)
                val columnModifier = UiHelpers.spacerThenModifier(modifier, gap, composer)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, columnModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                if (impl.O || impl.L() != columnKey) {
                    t0.a_2.B(columnKey, impl, columnKey, setCompositeKey)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val buttonShape = m0.f_2.a(10F)
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                x0.w3_2.l(MimeTypePickerAction(launcher, 13), buttonModifier, false, buttonShape, null, null, null,
                    i1.d_2.d(872730295, true, LabelContentLambda(selected, 12), composer), composer, 805306416, 500)
                val labelStyle = (themeImpl.k(x0.wa_2.a) as x0.va_2).o
                x0.y9.b("\u4ece\u76f8\u518c\u9009\u62e9\u6a21\u5757\u56fe\u6807 (\u53ef\u9009)", null,
                    (themeImpl.k(colorsKey) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6,
                    0, 65530)
                impl.p(true)
                impl.p(true)
                unit
            }
            3 -> {
                // The receiver is cast to g0.w_2 here, unlike the h0.b_2 used by branches 0 to 2.
                // This branch opens four nodes: a padded column, a title row, an icon box and a
                // label row.
                val scope = receiver as g0.w_2
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                // 16F pads the outer column and is also handed to endNodeAndSpacer after the
                // title.
                val padding = 16F
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val impl = composer as a1.r
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, paddedModifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                val setCompositeKey = k2.j.g
                if (impl.O || impl.L() != columnKey) {
                    t0.a_2.B(columnKey, impl, columnKey, setCompositeKey)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val verticalAlignment = m1.b_2.B
                val horizontalArrangement = g0.h_2.a
                val rowPolicy = g0.j1_2.b(horizontalArrangement, verticalAlignment, composer, 48)
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, modifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, rowLocals, setLocalMap)
                if (impl.O || impl.L() != rowKey) {
                    t0.a_2.B(rowKey, impl, rowKey, setCompositeKey)
                }
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                // A 40 dp box is clipped to a 12F-radius shape and filled with theme field j at
                // 0.1F. The same 12F is reused later as the gap before the label row.
                val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 40F)
                val cornerRadius = 12F
                val clipped = eh.a_2.z(iconBoxSize, m0.f_2.a(cornerRadius))
                val colorsKey = x0.j1_2.a
                val themeImpl = composer as a1.r
                val iconBoxModifier = androidx.compose.foundation.a_2.b(clipped, t1.w_2.b(0.1F, (themeImpl.k(colorsKey) as x0.h1_2).j), t1.s0.a)
                val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                val boxKey = impl.P
                val boxLocals = impl.m()
                val boxMaterialized = m1.a_2.c(composer, iconBoxModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, boxLocals, setLocalMap)
                if (impl.O || impl.L() != boxKey) {
                    t0.a_2.B(boxKey, impl, boxKey, setCompositeKey)
                }
                a1.e_2.a0(composer, boxMaterialized, setModifier)
                val icon = u0.a_2.d()
                // The icon tint and the faded box background both derive from theme field j.
                val iconTint = (themeImpl.k(colorsKey) as x0.h1_2).j
                x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 22F), iconTint, composer, 432, 0)
                // Closes the icon box before the 8F spacer and the title are added to the row.
                impl.p(true)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8F))
                val strings = Strings
                val appConfig = strings.appConfig
                val typographyKey = x0.wa_2.a
                val titleStyle = (themeImpl.k(typographyKey) as x0.va_2).h
                x0.y9.b(appConfig, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    196608, 0, 65502)
                UiHelpers.endNodeAndSpacer(impl, true, modifier, padding, composer)
                // selectedItems must hold a String in this branch; it is the text field's value.
                val textValue = selected.value as String
                // impl.V with a fixed key and the later impl.p(false) bracket the cached callback.
                // Only when impl.L() returns the empty sentinel is a new StateResetAction over
                // selectedItems with 28 built and stored with impl.f0; otherwise the returned
                // object is cast to (String) -> Unit.
                impl.V(-164453861)
                var cachedOnChange = impl.L()
                if (cachedOnChange == empty) {
                    cachedOnChange = StateResetAction(selected, 28)
                    impl.f0(cachedOnChange)
                }
                val onValueChange = cachedOnChange as (String) -> Unit
                impl.p(false)
                UiUtils.TextInputField(textValue, onValueChange, null, null, composer, 48, 12)
                val labelRowModifier = UiHelpers.spacerThenFillWidth(modifier, cornerRadius, composer, modifier, 1.0F)
                val labelRowPolicy = g0.j1_2.b(horizontalArrangement, verticalAlignment, composer, 48)
                val labelRowKey = impl.P
                val labelRowLocals = impl.m()
                val labelRowMaterialized = m1.a_2.c(composer, labelRowModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, labelRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, labelRowLocals, setLocalMap)
                if (impl.O || impl.L() != labelRowKey) {
                    t0.a_2.B(labelRowKey, impl, labelRowKey, setCompositeKey)
                }
                a1.e_2.a0(composer, labelRowMaterialized, setModifier)
                x0.y9.b(strings.labelIcon, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (themeImpl.k(typographyKey) as x0.va_2).k, composer, 0, 0, 65534)
                // The literal 1.0F is greater than 0.0, so this check passes and
                // LayoutWeightElement(1.0F, true) follows the label text in the row.
                if (!(1.0F > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                g0.b_2.a(composer, LayoutWeightElement(1.0F, true))
                // pickedUri must hold a Uri or null here. The clear callback is cached the same
                // way as onValueChange, as a StateResetAction over pickedUri with 29.
                val iconUri = pickedUri.value as Uri?
                val onPick = MimeTypePickerAction(launcher, 23)
                impl.V(-1496603280)
                var cachedOnClear = impl.L()
                if (cachedOnClear == empty) {
                    cachedOnClear = StateResetAction(pickedUri, 29)
                    impl.f0(cachedOnClear)
                }
                val onClear = cachedOnClear as (Uri?) -> Unit
                impl.p(false)
                ActivityResultHelper.ImagePicker(iconUri, null, null, onPick, onClear, composer, 24584, 6)
                // Follow the image picker and match the label row and the outer padded column.
                impl.p(true)
                impl.p(true)
                unit
            }
            4 -> {
                // There is no changed-flags check, so the card is emitted on every call, though
                // changedArg must still be a Number. Its content is a new instance with index 3
                // that shares this instance's states and launcher, so the card shows branch 3's
                // form.
                val scope = receiver as z.m_2
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                AuthDialog.EnhancedElevatedCard(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), null, null, null, null,
                    i1.d_2.d(-1981924319, true, AppListItemsLambda(selected, picked, launcher, 3), composer), composer, 196614, 30)
                unit
            }
            else -> {
                // Reached for index 5 and any value outside 0 to 4. Builds one full-width row with
                // 12F spacing between two buttons, each weighted with LayoutWeightElement(1.0F,
                // true).
                val scope = receiver as h0.b_2
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                val rowPolicy = g0.j1_2.b(g0.h_2.h(12F), m1.b_2.A, composer, 6)
                val impl = composer as a1.r
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, fillWidth)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, rowLocals, k2.j.e)
                val setCompositeKey = k2.j.g
                if (impl.O || impl.L() != rowKey) {
                    t0.a_2.B(rowKey, impl, rowKey, setCompositeKey)
                }
                a1.e_2.a0(composer, rowMaterialized, k2.j.d)
                // Uses MimeTypeLauncherActions with 16, not MimeTypePickerAction. The button is
                // enabled when UiUtils.readBoolean(selected) returns false.
                val onFirstClick = MimeTypeLauncherActions(launcher, 16)
                if (!(1.0F > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                AuthDialog.EnhancedButton(onFirstClick, LayoutWeightElement(1.0F, true), !UiUtils.readBoolean(selected), null, null, null, null,
                    AdBlockComposableSingletons.importFromFileButton, composer, 100663296, 248)
                // Cached like the callbacks in branch 3: a ResetAction over pickedUri with 18 is
                // built only when impl.L() returns the empty sentinel.
                impl.V(-405303856)
                var cachedOnClick = impl.L()
                if (cachedOnClick == empty) {
                    cachedOnClick = ResetAction(pickedUri, 18)
                    impl.f0(cachedOnClick)
                }
                val onSecondClick = cachedOnClick as () -> Unit
                impl.p(false)
                if (!(1.0F > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Enabled when selectedItems holds false. The value is cast straight to Boolean,
                // so a non-Boolean state throws here, while the first button reads it through
                // UiUtils.readBoolean.
                AuthDialog.EnhancedButton(onSecondClick, LayoutWeightElement(1.0F, true), !(selected.value as Boolean), null, null, null, null,
                    AdBlockComposableSingletons.importFromUrlButton, composer, 100663302, 248)
                // Closes the single row opened at the top of this branch.
                impl.p(true)
                unit
            }
        }
    }
}
