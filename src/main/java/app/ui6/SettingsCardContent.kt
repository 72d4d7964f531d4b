/*
 * Draws the content of setting cards, picked by kind. Kind 0 emits each layout node by hand
 * through the composer: a full-width row holding an inner row (a tinted icon box and a column of
 * two texts), a spacer and a switch bound to checkedState. Any other kind passes checkedState's
 * value, as an ItemModel, to ComposeHelpers.itemCard. Both branches read checkedState, and kind 0
 * also hands it and the context to the switch's CheckedChangeCallback. The companion builds a
 * separate lambda with two text fields and a switch over three other states.
 */
package app.ui6

import android.content.Context
import app.compose.util.ComposeHelpers
import t0.ComposeReconciler
import app.auth2.CommonHelpers
import app.ui.compose3.ContextCallback
import app.ui.helpers.UiHelpers
import app.ui.model.ItemModel
import com.brimevo.core.i18n.Strings
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Every kind takes the same three arguments: p1 is a scope, p2 the composer and p3 an int of
 * flags. Only the cast of p1 differs: g0.w_2 for kind 0 and h0.b_2 otherwise.
 */
class SettingsCardContent(val kind: Int, val checkedState: androidx.compose.runtime.MutableState<Any?>, val context: Context) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val ctx = this.context;
        val state = this.checkedState;
        when (kind) {
            0 -> {
                val cardScope = p1 as g0.w_2;
                val composer = p2 as a1.n_2;
                val changed = (p3 as Number).toInt();
                // 0x51 is 81 (64 + 16 + 1), so the early return is possible only when those bits
                // read exactly 16. For example, changed = 16 gives 16, but changed = 17 gives 17
                // and always draws.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return Unit;
                    }
                }
                val companion = m1.n_2.a;
                // Full width (fraction 1.0) with 20f and 14f padding. The row policy uses flag 54
                // and the alignment m1.b_2.B, which the inner row reuses.
                val rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 20f, 14f);
                val rowArrangement = g0.h_2.g;
                val verticalAlignment = m1.b_2.B;
                val rowPolicy = g0.j1_2.b(rowArrangement, verticalAlignment, composer, 54);
                val composerImpl = composer as a1.r;
                val rowHash = composerImpl.P;
                val rowLocals = composerImpl.m();
                val rowMaterialized = m1.a_2.c(composer, rowModifier);
                val nodeFactory = k2.j.b;
                // Each node here follows the same steps: read P and m(), call Z(), then
                // l(nodeFactory) when O is set or i0() otherwise, then apply the policy, locals,
                // hash and modifier setters. Keep this order when adding a node.
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                val setPolicy = k2.j.f;
                a1.e_2.a0(composer, rowPolicy, setPolicy);
                val setLocals = k2.j.e;
                a1.e_2.a0(composer, rowLocals, setLocals);
                val setHash = k2.j.g;
                // updateCompositeKeyHash runs only when O is set or L() differs from the hash read
                // before Z(). An unchanged hash with O false skips it.
                if (composerImpl.O || !(composerImpl.L() == rowHash)) {
                    ComposeReconciler.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
                }
                val setModifier = k2.j.d;
                a1.e_2.a0(composer, rowMaterialized, setModifier);
                val innerRowModifier = com.android.billingclient.api.f_2.O();
                // The inner row uses arrangement g0.h_2.a and policy flag 48, where the outer row
                // used 54, and keeps the same vertical alignment.
                val innerRowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48);
                val innerRowHash = composerImpl.P;
                val innerRowLocals = composerImpl.m();
                val innerRowMaterialized = m1.a_2.c(composer, innerRowModifier);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                a1.e_2.a0(composer, innerRowPolicy, setPolicy);
                a1.e_2.a0(composer, innerRowLocals, setLocals);
                if (composerImpl.O || !(composerImpl.L() == innerRowHash)) {
                    ComposeReconciler.updateCompositeKeyHash(innerRowHash, composerImpl, innerRowHash, setHash);
                }
                a1.e_2.a0(composer, innerRowMaterialized, setModifier);
                val iconBoxSize = androidx.compose.foundation.layout.c_2.m(companion, 40f);
                val dp12 = 12f;
                // The box is 40f and is passed to eh.a_2.z with m0.f_2.a(12f). Its background
                // comes from the card's colour constant passed through t1.w_2.b with 0.1, and the
                // same constant tints the icon below.
                val iconBoxModifier = androidx.compose.foundation.a_2.b(eh.a_2.z(iconBoxSize, m0.f_2.a(dp12)), t1.w_2.b(0.1f, t1.s0.d(4283215696L)), t1.s0.a);
                val boxPolicy = g0.o_2.e(m1.b_2.v, false);
                val boxHash = composerImpl.P;
                val boxLocals = composerImpl.m();
                val boxMaterialized = m1.a_2.c(composer, iconBoxModifier);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                a1.e_2.a0(composer, boxPolicy, setPolicy);
                a1.e_2.a0(composer, boxLocals, setLocals);
                if (composerImpl.O || !(composerImpl.L() == boxHash)) {
                    ComposeReconciler.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
                }
                a1.e_2.a0(composer, boxMaterialized, setModifier);
                // Icon vector is built once and cached
                var icon = s1.g_2.n;
                // s1.g_2.n is static, so the path is built on the first draw in the process, and
                // every later draw, in any instance, reuses the stored vector.
                if (icon == null) {
                    // The name is Outlined.Autorenew, and the size and viewport are both 24 by 24.
                    val builder = y1.d_2("Outlined.Autorenew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    val defaultFill = y1.f0_2.a;
                    val fill = t1.a1_2(t1.w_2.b);
                    val path = com.android.billingclient.api.i_2();
                    path.i(12.0f, 6.0f);
                    path.n(3.0f);
                    path.h(4.0f, -4.0f);
                    path.h(-4.0f, -4.0f);
                    path.n(3.0f);
                    path.d(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f);
                    path.d(0.0f, 1.57f, 0.46f, 3.03f, 1.24f, 4.26f);
                    path.g(6.7f, 14.8f);
                    path.d(-0.45f, -0.83f, -0.7f, -1.79f, -0.7f, -2.8f);
                    path.d(0.0f, -3.31f, 2.69f, -6.0f, 6.0f, -6.0f);
                    CommonHelpers.closeMoveToLineTo(path, 18.76f, 7.74f, 17.3f, 9.2f);
                    path.d(0.44f, 0.84f, 0.7f, 1.79f, 0.7f, 2.8f);
                    path.d(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
                    path.n(-3.0f);
                    path.h(-4.0f, 4.0f);
                    path.h(4.0f, 4.0f);
                    path.n(-3.0f);
                    path.d(4.42f, 0.0f, 8.0f, -3.58f, 8.0f, -8.0f);
                    path.d(0.0f, -1.57f, -0.46f, -3.03f, -1.24f, -4.26f);
                    path.b();
                    // Adds the closed path with the fill brush and alpha 1.0. builder.b() then
                    // yields the vector that is stored for reuse.
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f);
                    icon = builder.b();
                    s1.g_2.n = icon;
                }
                // This is the same colour constant as the box background, without the 0.1 step.
                // The icon is 22f inside the 40f box.
                val tint = t1.s0.d(4283215696L);
                x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(companion, 22f), tint, composer, 3504, 0);
                // Called with the composer, true, companion and the 12f value before the text
                // column's node is opened.
                UiHelpers.endNodeThenSpacer(composerImpl, true, companion, dp12, composer);
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0);
                val columnHash = composerImpl.P;
                val columnLocals = composerImpl.m();
                val columnMaterialized = m1.a_2.c(composer, companion);
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                a1.e_2.a0(composer, columnPolicy, setPolicy);
                a1.e_2.a0(composer, columnLocals, setLocals);
                if (composerImpl.O || !(composerImpl.L() == columnHash)) {
                    ComposeReconciler.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier);
                val strings = Strings;
                val autoCheckUpdate = strings.autoCheckUpdate;
                val typographyLocal = x0.wa_2.a;
                val themeComposer = composer as a1.r;
                val titleStyle = (themeComposer.k(typographyLocal) as x0.va_2).h;
                // The title uses typography field h and the extra argument y2.k_2.w. The
                // description below uses field l and colour field s from x0.j1_2.a, so both follow
                // the current theme.
                x0.y9.b(autoCheckUpdate, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                val autoCheckUpdateDesc = strings.autoCheckUpdateDesc;
                val descriptionStyle = (themeComposer.k(typographyLocal) as x0.va_2).l;
                x0.y9.b(autoCheckUpdateDesc, null, (themeComposer.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
                // When moving content, keep the number and order of p(true) calls matched to the
                // Z() calls above. The spacer, the switch and the final p(true) must follow these
                // two calls.
                composerImpl.p(true);
                composerImpl.p(true);
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(companion, 8f));
                // state.value is cast to Boolean?, so a null value passes but a non-null,
                // non-Boolean value throws ClassCastException. Changes go to CheckedChangeCallback
                // with kind 0, this state and the context.
                androidx.compose.material3.a_2.a(state.value as Boolean?, CheckedChangeCallback(0, state, ctx), null, false, null, null, composer, 0, 124);
                composerImpl.p(true);
                return Unit;
            }

            else -> {
                val itemScope = p1 as h0.b_2;
                val composer = p2 as a1.n_2;
                val changed = (p3 as Number).toInt();
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return Unit;
                    }
                }
                // Any kind other than 0 lands here. state.value must be an ItemModel or null, or
                // the cast throws. ContextCallback(ctx, 2) is passed along with it.
                ComposeHelpers.itemCard(state.value as ItemModel?, ContextCallback(ctx, 2), composer, 0);
                return Unit;
            }
        }
    }

    /**
     * The operator invoke returns a new lambda, not a SettingsCardContent. That lambda ignores its
     * first and third arguments and uses the composer only for the label calls.
     */
    companion object {
        /**
         * Kind 2 (built with an accent colour and three states): the WordPress screen's app card: the app's name, the
         * site title and the landscape switch. Guess from the screen's strings.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        operator fun invoke(
            accentColor: Long, appNameState: androidx.compose.runtime.MutableState<*>, siteTitleState: androidx.compose.runtime.MutableState<*>,
            landscapeState: androidx.compose.runtime.MutableState<*>, kind: Int,
        ): (Any?, androidx.compose.runtime.Composer, Int) -> Unit = { _, composer, _ ->
            androidx.compose.foundation.layout.Column {
                // A value that is not a String shows as empty text. Each edit writes the raw
                // string back through an unchecked cast to MutableState<Any?>.
                androidx.compose.material3.OutlinedTextField(
                    value = (appNameState.value as? String).orEmpty(),
                    onValueChange = { (appNameState as androidx.compose.runtime.MutableState<Any?>).value = it },
                    label = { ComposableContentLambda.labelAppName(composer, 0) }, singleLine = true,
                )
                // Follows the same pattern as the app-name field, with the site-title state and
                // label.
                androidx.compose.material3.OutlinedTextField(
                    value = (siteTitleState.value as? String).orEmpty(),
                    onValueChange = { (siteTitleState as androidx.compose.runtime.MutableState<Any?>).value = it },
                    label = { ComposableContentLambda.wpSiteTitle(composer, 0) }, singleLine = true,
                )
                androidx.compose.foundation.layout.Row {
                    androidx.compose.material3.Text(Strings.landscapeMode)
                    // The switch is checked only when the value equals true, so null or any other
                    // value shows as off. Changes go through
                    // WordPressSettingsScreenKt.setSwitchChecked instead of writing the state
                    // directly.
                    androidx.compose.material3.Switch(
                        checked = landscapeState.value == true,
                        onCheckedChange = { WordPressSettingsScreenKt.setSwitchChecked(landscapeState, it) },
                    )
                }
            }
        }
    }
}
