/*
 * Renders one of many small Compose bodies, picked by switchId, all reading the one MutableState
 * given at construction. invoke handles ids 0–15, 18 and 20 inline and sends 16, 17, 19 and 21–28
 * to private render methods; any other id takes a fallback branch. Each body casts state.value to
 * the type it expects (Boolean, String, List, Set, AppStoreItem or a nullable ExtensionModule), so
 * the caller must pair each id with a state of that type or the cast throws ClassCastException.
 * Click and check handlers are built once per position from the same state plus a numeric tag,
 * then handed to the composer's f0 and read back through L() on later passes. Branch 7 and the
 * fallback nest new instances of this class (ids 6 and 28) as child content over the same state.
 */
package app.ui6

import androidx.compose.foundation.layout.FillElement
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.data.model.ModelCapability
import dialogs.DialogTextLambda
import kotlin.jvm.internal.Lambda
import app.community2.AppStoreItem

/**
 * Holds the shared state and the branch id; as a kotlin.jvm.internal.Lambda of arity 2 that also
 * implements Function2, an instance can be passed wherever a two-parameter function is expected.
 * switchId is fixed at construction, so a given instance renders the same branch on every call,
 * while the content it shows follows state.value.
 */
class CloudPanelContent(
    @JvmField val state: androidx.compose.runtime.MutableState<*>,
    @JvmField val switchId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Branch 16: a padded row holding a column of two texts and a switch at the end, all driven by
     * the Boolean state. The checked-change handler is StateCheckedChange with tag 14; branch 15
     * builds the same layout with tag 13 and without the column modifier from f_2.O().
     */
    private fun renderCdnCard(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        // changedArg is masked with 0xb (binary 1011) and compared with 2: for example 2 and 6
        // both give 2 and reach the C() test, while 3 gives 3 and 4 gives 0, so those always
        // render. Because of &&, C() is called only when the mask matches.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // 14f and the base modifier m1.n_2.a go to a_2.k; the result is later combined with
            // the composer by m1.a_2.c to form the row modifier.
            val padded = androidx.compose.foundation.layout.a_2.k(m1.n_2.a, 14f)
            val rowPolicy = g0.j1_2.b(g0.h_2.g, m1.b_2.B, composer, 54)
            val composerImpl = composer as a1.r
            // Every node block in this file reads P and m() and builds its modifier before calling
            // Z(); keep that order when adding a block, because the key read here is the one
            // compared at the t0.a_2.B guard below.
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, padded)
            val nodeFactory = k2.j.b
            // Emit the layout node: create it when inserting, otherwise reuse the existing one
            composerImpl.Z()
            // Exactly one of l(nodeFactory) or i0() runs for each node, chosen by the O flag; the
            // same flag also forces the key write a few steps further on.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = k2.j.f
            // The four node values go through a1.e_2.a0 with the k2.j setter fields in the same
            // order in every block of the file: f with the policy, e with the locals, g with the
            // key (guarded), then d with the modifier.
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocalMap)
            val setKeyHash = k2.j.g
            // The key goes through t0.a_2.B only when O is set or when L() differs from the value
            // of P read before Z(); otherwise that write does not happen.
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            // The column modifier comes from com.android.billingclient.api.f_2.O(), the same call
            // that supplies the spacer in renderModuleInfo and the text column in branch 7.
            val weighted = com.android.billingclient.api.f_2.O()
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = m1.a_2.c(composer, weighted)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocalMap)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            ScreenColors.defaultGradient
            // state.value is cast to Boolean on each read; true selects the first label of each
            // pair, both here and for the description below.
            val text = if (state.value as Boolean) "🚀 R2 CDN 加速" else "☁️ R2 云存储"
            val typographyLocal = x0.wa_2.a
            val titleStyle = (composerImpl.k(typographyLocal) as x0.va_2).k
            x0.y9.b(text, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                65502)
            val text1 = if (state.value as Boolean) "APK 将通过 Cloudflare R2 CDN 全球加速分发" else "启用 R2 存储以获得更快的下载速度"
            val descriptionSize = ld.l_2.e0(11)
            x0.y9.b(text1, null, t1.w_2.b(0.5f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s), descriptionSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
            // This p(true) balances the column's Z(), so the switch below is emitted after the
            // column block and inside the row; the final p(true) balances the row.
            composerImpl.p(true)
            val checked = state.value as Boolean
            // The handler is built only when L() returns the very object a1.m_2.a and is then
            // passed to f0; on later passes the object from L() is cast and reused. The check
            // looks only at that object, so the handler is not rebuilt when a different state
            // object arrives at the same position.
            composerImpl.V(-1508273215)
            var remembered = composerImpl.L()
            if (remembered === a1.m_2.a) {
                remembered = StateCheckedChange(state, 14)
                composerImpl.f0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChange = remembered as (Boolean) -> Unit
            composerImpl.p(false)
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, null, composer, 48, 124)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Branch 17: a full-width row with a leading group (accent bar plus bold title) and a trailing
     * chevron chosen by the Boolean state. The outer row gets 14f padding and 1.0f through c_2.e;
     * the inner row uses spacing 8f built by g0.h_2.h.
     */
    private fun renderGeoCard(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 14f
            val modifier = m1.n_2.a
            val rowModifierSource = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.k(modifier, padding), 1.0f)
            val spaceBetween = g0.h_2.g
            val centerVertically = m1.b_2.B
            val rowPolicy = g0.j1_2.b(spaceBetween, centerVertically, composer, 54)
            val composerImpl = composer as a1.r
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, rowModifierSource)
            val nodeFactory = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocalMap)
            val setKeyHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            // The inner row is a child of the outer one; its p(true) right after the title closes
            // it, so the chevron is emitted into the outer row.
            val innerRowPolicy = g0.j1_2.b(g0.h_2.h(8f), centerVertically, composer, 54)
            val innerKeyHash = composerImpl.P
            val innerLocals = composerImpl.m()
            val innerModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, innerRowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, innerLocals, setLocalMap)
            if (composerImpl.O || composerImpl.L() != innerKeyHash) {
                t0.a_2.B(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, innerModifier, setModifier)
            // The bar applies 4f and 18f to the base modifier through c_2.n, then passes through
            // eh.a_2.z with a 2f shape from m0.f_2.a; its background brush wraps
            // ScreenColors.accentGradient.
            val barModifier = eh.a_2.z(androidx.compose.foundation.layout.c_2.n(modifier, 4f, 18f), m0.f_2.a(2f))
            val barColors = ScreenColors.accentGradient
            g0.o_2.a(androidx.compose.foundation.a_2.a(barModifier, t1.i0_2(barColors, null, 0L, 9187343241974906880L), null, 6),
                composer, 0)
            val typographyLocal = x0.wa_2.a
            val titleStyle = (composerImpl.k(typographyLocal) as x0.va_2).i
            x0.y9.b("🌍 地理分布", null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0,
                false, 0, 0, titleStyle, composer, 196614, 0, 65502)
            composerImpl.p(true)
            var chevronIcon: y1.e_2?
            if (state.value as Boolean) {
                chevronIcon = s6.r.r()
            } else {
                chevronIcon = s6.i_2.w
                // The check is on null only: the first false-state pass that finds the field empty
                // builds the vector and stores it, and later passes that find it set reuse that
                // one object, including passes from other instances of this class.
                if (chevronIcon == null) {
                    // Build the outlined down-arrow vector once and cache it
                    val builder = y1.d_2("Outlined.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    y1.f0_2.a
                    val fill = t1.a1_2(t1.w_2.b)
                    // Eight path nodes are added, ending with y1.i_2.c; the capacity 32 only sizes
                    // the list.
                    val pathNodes = ArrayList<Any?>(32)
                    pathNodes.add(y1.m_2(7.41f, 8.59f))
                    pathNodes.add(y1.l_2(12.0f, 13.17f))
                    pathNodes.add(y1.t_2(4.59f, -4.58f))
                    pathNodes.add(y1.l_2(18.0f, 10.0f))
                    pathNodes.add(y1.t_2(-6.0f, 6.0f))
                    pathNodes.add(y1.t_2(-6.0f, -6.0f))
                    pathNodes.add(y1.t_2(1.41f, -1.41f))
                    pathNodes.add(y1.i_2.c)
                    y1.d_2.a(builder, pathNodes, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    // builder.b() is called after the path list has gone through y1.d_2.a, and its
                    // result is both used now and written to the cache field.
                    chevronIcon = builder.b()
                    s6.i_2.w = chevronIcon
                }
            }
            // The chevron gets a 20f modifier from c_2.m and a tint made by t1.w_2.b from 0.5f and
            // colour field s.
            x0.c3_2.b(chevronIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20f),
                t1.w_2.b(0.5f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s), composer, 432, 0)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Branch 19: one text showing the plan name in upper case, coloured by plan. Kotlin's
     * uppercase() and lowercase() without a locale argument use the root locale, so the match
     * below does not change with device language.
     */
    private fun renderPlanBadge(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            ScreenColors.defaultGradient
            val plan = state.value as String
            val label = plan.uppercase()
            val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 4f)
            val typographyLocal = x0.wa_2.a
            val composerImpl = composer as a1.r
            val labelStyle = (composerImpl.k(typographyLocal) as x0.va_2).o
            val semiBold = y2.k_2.w
            val match = (state.value as String).lowercase()
            val color: Long
            // Matching is on the lowercased value: "Ultra" or "ULTRA" take the first branch, "pro"
            // or "Pro" the second, and anything else, an empty string included, falls back to
            // colour field s; a state of "pro" is shown as "PRO".
            if (match == "ultra") {
                // The ultra case hands a key, false and a fixed colour constant to p0.w_2.d
                // instead of an explicit V/p(false) pair; the other two cases wrap their colour
                // lookup in V and p(false) with keys of their own.
                color = p0.w_2.d(composerImpl, 1208675388, false, 4294940672L)
            } else if (match == "pro") {
                composerImpl.V(1208677970)
                color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).a
                composerImpl.p(false)
            } else {
                composerImpl.V(1208680219)
                color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).s
                composerImpl.p(false)
            }
            // Padding 8f, 4f from a_2.l, the 0.5 passed through ld.l_2.d0 and typography field o
            // apply to all three plan cases alike; only the colour differs.
            x0.y9.b(label, modifier, color, 0L, null, semiBold, null, ld.l_2.d0(0.5), null, null, 0L, 0, false, 0, 0, labelStyle,
                composer, 12779568, 0, 65368)
        }
        return Unit
    }

    /**
     * Branch 21: a 10f-padded row with a 14f icon, a 6f gap and the error text built from a fixed
     * prefix and the String state. The icon takes colour field w and the text colour field z.
     */
    private fun renderBuildError(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 10f
            val modifier = m1.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            // This row uses m1.b_2.A and flag 48, while most card rows in this file pass m1.b_2.B
            // and 54, even though the local carries the same name.
            val centerVertically = m1.b_2.A
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val composerImpl = composer as a1.r
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, padded)
            val nodeFactory = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, k2.j.f)
            a1.e_2.a0(composer, rowLocals, k2.j.e)
            val setKeyHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, k2.j.d)
            val icon = s6.r.n()
            val iconSize = androidx.compose.foundation.layout.c_2.m(modifier, 14f)
            val colorsLocal = x0.j1_2.a
            x0.c3_2.b(icon, null, iconSize, (composerImpl.k(colorsLocal) as x0.h1_2).w, composer, 432, 0)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
            ScreenColors.defaultGradient
            // The fixed prefix and the state string are handed to p0.w_2.i, and its result is the
            // text shown.
            val text = p0.w_2.i("构建失败: ", state.value as String)
            val textStyle = (composerImpl.k(x0.wa_2.a) as x0.va_2).o
            x0.y9.b(text, null, (composerImpl.k(colorsLocal) as x0.h1_2).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, textStyle, composer, 0, 0, 65530)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Branch 22: only hands the Boolean state to x0.h2.a.a; branch 1 and branch 27 make the same
     * call.
     */
    private fun renderToggleSwitch(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.h2.a.a(state.value as Boolean, null, composer, 0)
        }
        return Unit
    }

    /**
     * Branch 23: builds a StateClickAction with tag 23 once per position and passes it with
     * PanelComposables.closeButtonContent to x0.w3_2.q; branch 24 has the same shape with tag 25
     * and the reset content.
     */
    private fun renderCloseButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val composerImpl = composer as a1.r
            // Every literal key given to V in this file is distinct, and so are the keys given to
            // i1.d_2.d; a new branch should pick a key that keeps that so.
            composerImpl.V(-669774889)
            var remembered = composerImpl.L()
            if (remembered === a1.m_2.a) {
                remembered = StateClickAction(state, 23)
                composerImpl.f0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val click = remembered as () -> Unit
            composerImpl.p(false)
            x0.w3_2.q(click, null, false, null, null, null, null, PanelComposables.closeButtonContent, composerImpl, 805306374, 510)
        }
        return Unit
    }

    /**
     * Branch 24: the same pattern as the close button, with StateClickAction tag 25 and
     * PanelComposables.resetButtonContent.
     */
    private fun renderResetButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val composerImpl = composer as a1.r
            composerImpl.V(1863040273)
            var remembered = composerImpl.L()
            if (remembered === a1.m_2.a) {
                remembered = StateClickAction(state, 25)
                composerImpl.f0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val click = remembered as () -> Unit
            composerImpl.p(false)
            x0.w3_2.q(click, null, false, null, null, null, null, PanelComposables.resetButtonContent, composerImpl, 805306374, 510)
        }
        return Unit
    }

    /**
     * Branch 25: a padded row showing the selected ExtensionModule, or a prompt when state.value
     * is null. Each case runs under its own V key and ends with its own p(false) before the row's
     * closing p(true), so both cases leave the calls balanced.
     */
    private fun renderModuleInfo(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 14f
            val modifier = m1.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val centerVertically = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val composerImpl = composer as a1.r
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, padded)
            val nodeFactory = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocalMap)
            val setKeyHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            ScreenColors.defaultGradient
            // A non-null module yields a 40f surface with PanelComposables.moduleIconContent, a
            // column with the name over a row of category and version texts, then a 20f trailing
            // icon.
            if ((state.value as ExtensionModule?) != null) {
                composerImpl.V(46174644)
                val iconShape = m0.f_2.a(10f)
                val transparent = t1.w_2.j_2
                x0.p8.a(androidx.compose.foundation.layout.c_2.m(modifier, 40f), iconShape, transparent, 0L, 0.0f, 0.0f, null,
                    PanelComposables.moduleIconContent, composer, 12583302, 120)
                // ie.h_2.u receives the base modifier, 12f and the composer, and its result
                // becomes the column modifier.
                val weighted = ie.h_2.u(modifier, 12f, composer)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, weighted)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                // state.value is read again with !! for the name, the category and the version;
                // each read relies on the value still being the non-null module tested at the
                // branch above during this pass.
                val module = (state.value as ExtensionModule?)!!
                x0.y9.b(module.name, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 196608, 0, 131038)
                val tagsPolicy = g0.j1_2.b(g0.h_2.h(8f), m1.b_2.A, composer, 6)
                val tagsKeyHash = composerImpl.P
                val tagsLocals = composerImpl.m()
                val tagsModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, tagsPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, tagsLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != tagsKeyHash) {
                    t0.a_2.B(tagsKeyHash, composerImpl, tagsKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, tagsModifier, setModifier)
                val categoryModule = (state.value as ExtensionModule?)!!
                val category = categoryModule.category.displayName
                val typographyLocal = x0.wa_2.a
                val categoryStyle = (composerImpl.k(typographyLocal) as x0.va_2).o
                val colorsLocal = x0.j1_2.a
                // The category text uses colour field s and the version text colour field a; both
                // use typography field o.
                x0.y9.b(category, null, (composerImpl.k(colorsLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, categoryStyle, composer, 0, 0, 65530)
                val versionModule = (state.value as ExtensionModule?)!!
                // The version text comes from "v" and version.name handed to p0.w_2.i.
                val version = p0.w_2.i("v", versionModule.version.name)
                val versionStyle = (composerImpl.k(typographyLocal) as x0.va_2).o
                x0.y9.b(version, null, (composerImpl.k(colorsLocal) as x0.h1_2).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, versionStyle, composer, 0, 0, 65530)
                // The two p(true) calls balance the tags row and then the column, so the trailing
                // icon lands in the outer row; the p(false) after it balances V(46174644).
                composerImpl.p(true)
                composerImpl.p(true)
                x0.c3_2.b(u0.h_2.i(), null, androidx.compose.foundation.layout.c_2.m(modifier, 20f),
                    (composerImpl.k(colorsLocal) as x0.h1_2).s, composer, 432, 0)
                composerImpl.p(false)
            } else {
                // With no module, the row holds a 24f icon, a 12f spacer, the prompt text, a
                // spacer built from f_2.O() and a 20f trailing icon, all tinted with colour field
                // s.
                composerImpl.V(48911076)
                val content = sf.f_2.r()
                val iconSize = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
                val colorsLocal = x0.j1_2.a
                x0.c3_2.b(content, null, iconSize, (composerImpl.k(colorsLocal) as x0.h1_2).s, composer, 432, 0)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
                x0.y9.b("点击选择要发布的模块", null, (composerImpl.k(colorsLocal) as x0.h1_2).s,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (composerImpl.k(x0.wa_2.a) as x0.va_2).k, composer, 6,
                    0, 65530)
                g0.b_2.a(composer, com.android.billingclient.api.f_2.O())
                x0.c3_2.b(s6.i_2.i(), null, androidx.compose.foundation.layout.c_2.m(modifier, 20f),
                    (composerImpl.k(colorsLocal) as x0.h1_2).s, composer, 432, 0)
                composerImpl.p(false)
            }
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Branch 26: a 12f-padded row with a 36f tinted surface holding
     * PanelComposables.shareCodeIconContent, then a column with a fixed bold title and a character
     * count of the String state.
     */
    private fun renderShareCodeInfo(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 12f
            val modifier = m1.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val centerVertically = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val composerImpl = composer as a1.r
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, padded)
            val nodeFactory = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocalMap)
            val setKeyHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            // gap 10f serves both as the corner size of the surface and as the value passed to
            // ie.h_2.u for the column modifier, so changing it changes both.
            val gap = 10f
            val shape = m0.f_2.a(gap)
            // The same colour constant goes through t1.s0.d here and again for the count text
            // below, paired with 0.1f here and 0.8f there.
            val color = t1.w_2.b(0.1f, t1.s0.d(4279286145L))
            x0.p8.a(androidx.compose.foundation.layout.c_2.m(modifier, 36f), shape, color, 0L, 0.0f, 0.0f, null,
                PanelComposables.shareCodeIconContent, composer, 12583302, 120)
            val weighted = ie.h_2.u(modifier, gap, composer)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = m1.a_2.c(composer, weighted)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocalMap)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            val typographyLocal = x0.wa_2.a
            val titleStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
            x0.y9.b("分享码已自动生成", null, 0L, 0L, null, y2.k_2.w, null, 0L, null,
                null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502)
            ScreenColors.defaultGradient
            // The count is String.length, which counts UTF-16 code units: a 12-letter ASCII code
            // gives 12, while each emoji outside the basic plane adds 2.
            val lengthText = p0.w_2.h((state.value as String).length, " 字符")
            val lengthStyle = (composerImpl.k(typographyLocal) as x0.va_2).o
            x0.y9.b(lengthText, null, t1.w_2.b(0.8f, t1.s0.d(4279286145L)), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, lengthStyle, composer, 384, 0, 65530)
            // The two p(true) calls balance the column and then the row, in reverse order of their
            // Z() calls.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Branch 27: the same single call as branches 1 and 22.
     */
    private fun renderToggleSwitchCopy(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.h2.a.a(state.value as Boolean, null, composer, 0)
        }
        return Unit
    }

    /**
     * Branch 28, also the nested content of the fallback branch: a 20f icon, s6.r.x() when the
     * Boolean state is true and s6.i_2.u() when false, with colour argument 0L.
     */
    private fun renderIconPlaceholder(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.c3_2.b(if (state.value as Boolean) s6.r.x() else s6.i_2.u(), null,
                androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 20f), 0L, composer, 432, 8)
        }
        return Unit
    }

    // Each switchId selects one composable body that reads the shared state
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // empty is the object that every handler-building branch compares L() against by identity;
        // modifier is the base modifier shared by the inline branches.
        val empty = a1.m_2.a
        val modifier = m1.n_2.a
        // Ids 0–15, 18 and 20 are handled inline, 16, 17, 19 and 21–28 go to the private methods,
        // and any other value, negatives included, takes the else branch.
        when (switchId) {
            0 -> {
                val composer = composerArg as a1.n_2
                // The inline branches split the mask test into nested ifs, so C() runs only when
                // changedArg masked with 0xb equals 2; the early return comes before any V or Z
                // call, leaving nothing to balance.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as a1.r
                // Branch 0: a StateAction with tag 24 is built once and used as the click handler;
                // the content is a DialogTextLambda over the same state with tag 29, passed
                // through i1.d_2.d with key 764790839 and true.
                composerImpl.V(-1549008939)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = StateAction(state, 24)
                    composerImpl.f0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                x0.w3_2.j(onClick, null, false, null, i1.d_2.d(764790839, true, DialogTextLambda(state, 29), composerImpl),
                    composerImpl, 196614, 30)
                return Unit
            }
            1 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Branch 1: the Boolean state handed to x0.h2.a.a.
                x0.h2.a.a(state.value as Boolean, null, composer, 0)
                return Unit
            }
            2 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Branch 2 emits nothing for an empty String state; for any non-empty string it
                // shows PanelComposables.actionLabel with a StateAction of tag 26. V runs only
                // inside the if, so the empty case also makes no V/p call.
                if ((state.value as String).length > 0) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1672551407)
                    var remembered = composerImpl.L()
                    if (remembered === empty) {
                        remembered = StateAction(state, 26)
                        composerImpl.f0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    x0.w3_2.j(onClick, null, false, null, PanelComposables.actionLabel, composerImpl, 196614, 30)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Branch 3: one chip per ModelCapability entry, in declaration order, checked when
                // the Set state contains that entry; an empty set leaves all unchecked, and
                // elements that are not capabilities change nothing.
                for (capability in ModelCapability.entries) {
                    val checked = (state.value as Set<*>).contains(capability)
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1165306181)
                    // Unlike the other branches, the handler is rebuilt when f(capability) returns
                    // true as well as when L() gives the empty marker, tying it to the loop item;
                    // the V key is the same for every iteration.
                    val capabilityChanged = composerImpl.f(capability)
                    var remembered = composerImpl.L()
                    if (capabilityChanged || remembered === empty) {
                        // CapabilityToggleAction gets the capability, the shared state and tag 0,
                        // and the chip label is CapabilityChipLabel with tag 1.
                        remembered = CapabilityToggleAction(capability, state, 0)
                        composerImpl.f0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    t8.a_2.l(checked, onClick, i1.d_2.d(772256880, true, CapabilityChipLabel(capability, 1), composerImpl), null,
                        false, null, composerImpl, 384, 56)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Branch 4: the same loop as branch 3 with CapabilityToggleAction tag 1, chip
                // label tag 2 and different literal keys.
                for (capability in ModelCapability.entries) {
                    val checked = (state.value as Set<*>).contains(capability)
                    val composerImpl = composer as a1.r
                    composerImpl.V(1508509470)
                    val capabilityChanged = composerImpl.f(capability)
                    var remembered = composerImpl.L()
                    if (capabilityChanged || remembered === empty) {
                        remembered = CapabilityToggleAction(capability, state, 1)
                        composerImpl.f0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    t8.a_2.l(checked, onClick, i1.d_2.d(-1324383345, true, CapabilityChipLabel(capability, 2), composerImpl),
                        null, false, null, composerImpl, 384, 56)
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Branch 5: like branch 2 but the handler is a StateConfirmAction with tag 7; an
                // empty string emits nothing.
                if ((state.value as String).length > 0) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(96154818)
                    var remembered = composerImpl.L()
                    if (remembered === empty) {
                        remembered = StateConfirmAction(state, 7)
                        composerImpl.f0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    x0.w3_2.j(onClick, null, false, null, PanelComposables.actionLabel, composerImpl, 196614, 30)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                ScreenColors.defaultGradient
                // Branch 6: the AppStoreItem's icon image when icon is non-null and xf.k_2.M
                // returns false for it, otherwise a gradient box with a 34f placeholder icon.
                // Branch 7 nests this branch inside a 76f surface with 20f corners.
                val iconUrl = (state.value as AppStoreItem).icon
                if (iconUrl != null && !xf.k_2.M(iconUrl)) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(2121025245)
                    // The image call reads state.value again for icon and name, takes the c_2.c
                    // modifier passed through eh.a_2.z with a 20f shape, and i2.i_2.a.
                    r6.p_2.a((state.value as AppStoreItem).icon, (state.value as AppStoreItem).name,
                        eh.a_2.z(androidx.compose.foundation.layout.c_2.c, m0.f_2.a(20f)), i2.i_2.a, composerImpl, 1572864,
                        952)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(2121576146)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val colorsLocal = x0.j1_2.a
                    val startColor = (composerImpl.k(colorsLocal) as x0.h1_2).c
                    val startColorBox = t1.w_2(startColor)
                    val endColor = (composerImpl.k(colorsLocal) as x0.h1_2).l
                    // The fallback gradient uses theme colours c and l, in that order, over the
                    // full-size modifier.
                    val colors = bf.p_2.y0(arrayOf(startColorBox, t1.w_2(endColor)))
                    val background = androidx.compose.foundation.a_2.a(fillMaxSize,
                        t1.i0_2(colors, null, 0L, 9187343241974906880L), null, 6)
                    val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = m1.a_2.c(composerImpl, background)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, boxPolicy, k2.j.f)
                    a1.e_2.a0(composerImpl, boxLocals, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composerImpl, boxModifier, k2.j.d)
                    x0.c3_2.b(s1.i_2.b(), null, androidx.compose.foundation.layout.c_2.m(modifier, 34f),
                        (composerImpl.k(colorsLocal) as x0.h1_2).a, composerImpl, 432, 0)
                    // p(true) balances the box Z() and p(false) balances V(2121576146).
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Branch 7: an AppStoreItem header, a full-width box with a three-stop gradient,
                // 20f corners and 16f padding, holding a row of the nested icon (branch 6) and a
                // text column. Both this branch and the nested one read the same state as
                // AppStoreItem.
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val topColor = t1.w_2.b(0.25f, x0.w3_2.z(composer).c)
                val topColorBox = t1.w_2(topColor)
                val middleColor = t1.w_2.b(0.15f, x0.w3_2.z(composer).l)
                val middleColorBox = t1.w_2(middleColor)
                val transparent = t1.w_2.j_2
                // Stops in order: colour c through t1.w_2.b with 0.25f, colour l with 0.15f, then
                // t1.w_2.j_2.
                val colors = bf.p_2.y0(arrayOf(topColorBox, middleColorBox, t1.w_2(transparent)))
                val brush = t1.i0_2(colors, null, 0L, 9187343241974906880L)
                val cornerRadius = 20f
                // cornerRadius 20f is shared by this background shape and the icon surface below;
                // spacing 16f is both the box padding and the row gap.
                val background = androidx.compose.foundation.a_2.a(fillWidth, brush, m0.f_2.a(cornerRadius), 4)
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.k(background, spacing)
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val composerImpl = composer as a1.r
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = m1.a_2.c(composer, padded)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, boxLocals, setLocalMap)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, boxModifier, setModifier)
                val centerVertically = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.h(spacing), centerVertically, composer, 54)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, rowLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, rowModifier, setModifier)
                // The surface receives 76f, 20f corners, colour field G and 4f, and its content is
                // a new CloudPanelContent with id 6 built under key -1249891512.
                x0.p8.a(androidx.compose.foundation.layout.c_2.m(modifier, 76f), m0.f_2.a(cornerRadius), x0.w3_2.z(composer).G, 0L,
                    0.0f, 4f, null, i1.d_2.d(-1249891512, true, CloudPanelContent(state, 6), composer), composer, 12779526, 88)
                val weighted = com.android.billingclient.api.f_2.O()
                val columnPolicy = g0.t_2.a(g0.h_2.h(3f), m1.b_2.D, composer, 6)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, weighted)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                ScreenColors.defaultGradient
                val name = (state.value as AppStoreItem).name
                val titleStyle = x0.w3_2.E(composer).f
                x0.y9.b(name, null, 0L, 0L, null, y2.k_2.x, null, ld.l_2.d0(-0.3), null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 12779520, 0, 65374)
                // Category and versionName are handed with " · v" between them to ie.h_2.p for the
                // details line.
                val details = ie.h_2.p((state.value as AppStoreItem).category, " · v", (state.value as AppStoreItem).versionName)
                val detailsStyle = x0.w3_2.E(composer).k
                x0.y9.b(details, null, x0.w3_2.z(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, detailsStyle,
                    composer, 0, 0, 65530)
                val subtitle = (state.value as AppStoreItem).description
                // V(-70038979) and its p(false) run whether or not the description is null; only
                // the subtitle text call depends on it.
                composerImpl.V(-70038979)
                if (subtitle != null) {
                    val subtitleStyle = x0.w3_2.E(composer).o
                    x0.y9.b(subtitle, null, t1.w_2.b(0.5f, x0.w3_2.z(composer).s), 0L, null, null, null, ld.l_2.d0(0.3), null,
                        null, 0L, 0, false, 0, 0, subtitleStyle, composer, 12582912, 0, 65402)
                }
                composerImpl.p(false)
                // The three p(true) calls balance the column, the row and the box, in reverse
                // order of their Z() calls.
                composerImpl.p(true)
                composerImpl.p(true)
                composerImpl.p(true)
                return Unit
            }
            8 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                ScreenColors.defaultGradient
                // Branch 8: the number of screenshots as a string, for example "3", with padding
                // 8f, 2f and colour field s.
                val count = (state.value as AppStoreItem).screenshots.size.toString()
                val padded = androidx.compose.foundation.layout.a_2.l(modifier, 8f, 2f)
                val typographyLocal = x0.wa_2.a
                val composerImpl = composer as a1.r
                val countStyle = (composerImpl.k(typographyLocal) as x0.va_2).o
                x0.y9.b(count, padded, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, countStyle, composer, 48, 0, 65528)
                return Unit
            }
            9 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Branch 9: the item name between a fixed prefix and suffix, joined by f_2.B, in
                // bold with no typography argument.
                x0.y9.b(com.android.billingclient.api.f_2.B("评价「", (state.value as AppStoreItem).name,
                    "」"), null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    196608, 0, 131038)
                return Unit
            }
            10 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                ScreenColors.defaultGradient
                // Branch 10: like branch 2 but with a StateConfirmAction of tag 15; an empty
                // string emits nothing.
                if ((state.value as String).length > 0) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1625931953)
                    var remembered = composerImpl.L()
                    if (remembered === empty) {
                        remembered = StateConfirmAction(state, 15)
                        composerImpl.f0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    x0.w3_2.j(onClick, null, false, null, PanelComposables.actionLabel, composerImpl, 196614, 30)
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                ScreenColors.defaultGradient
                // Branch 11: the size of the List state with a fixed suffix via p0.w_2.h, so an
                // empty list passes 0 to that call; tint from colour s with 0.7f.
                val downloaded = p0.w_2.h((state.value as List<*>).size, " 已下载")
                val padded = androidx.compose.foundation.layout.a_2.l(modifier, 8f, 3f)
                val fontSize = ld.l_2.e0(11)
                val colorsLocal = x0.j1_2.a
                x0.y9.b(downloaded, padded, t1.w_2.b(0.7f, ((composer as a1.r).k(colorsLocal) as x0.h1_2).s), fontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)
                return Unit
            }
            12 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                ScreenColors.defaultGradient
                // Branch 12: only the list size as digits, "0" for an empty list, bold, size 10
                // through ld.l_2.e0 and the fixed colour constant.
                val count = (state.value as List<*>).size.toString()
                val padded = androidx.compose.foundation.layout.a_2.l(modifier, 6f, 1f)
                val fontSize = ld.l_2.e0(10)
                val bold = y2.k_2.x
                x0.y9.b(count, padded, t1.s0.d(4279286145L), fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 200112, 0, 131024)
                return Unit
            }
            13 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                ScreenColors.defaultGradient
                // Branch 13: elements returned by xf.k_2.R for the String state are kept only when
                // xf.k_2.M is false for them, and the kept count goes to f_2.x with a prefix and
                // suffix. Each element is cast to String, so anything else from R throws.
                val lines = xf.k_2.R(state.value as String)
                val nonBlankLines = ArrayList<Any?>()
                for (line in lines) {
                    if (!xf.k_2.M(line as String)) {
                        nonBlankLines.add(line)
                    }
                }
                val total = com.android.billingclient.api.f_2.x(nonBlankLines.size, "共 ", " 个")
                val padded = androidx.compose.foundation.layout.a_2.l(modifier, 10f, 4f)
                val fontSize = ld.l_2.e0(11)
                val semiBold = y2.k_2.w
                val colorsLocal = x0.j1_2.a
                x0.y9.b(total, padded, ((composer as a1.r).k(colorsLocal) as x0.h1_2).a, fontSize, null, semiBold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024)
                return Unit
            }
            14 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Branch 14: a 16f-padded column with 8f spacing holding an icon-and-title row, a
                // body text and a full-width outlined button in colour w; the click handler is a
                // StateClickAction with tag 6.
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                val spacing = 8f
                val columnPolicy = g0.t_2.a(g0.h_2.h(spacing), m1.b_2.D, composer, 6)
                val composerImpl = composer as a1.r
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, padded)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)
                val centerVertically = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.h(spacing), centerVertically, composer, 54)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, rowLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, rowModifier, setModifier)
                val warningIcon = u0.d_2.i()
                val iconSize = androidx.compose.foundation.layout.c_2.m(modifier, 18f)
                val colorsLocal = x0.j1_2.a
                x0.c3_2.b(warningIcon, null, iconSize, (composerImpl.k(colorsLocal) as x0.h1_2).w, composer, 432, 0)
                val typographyLocal = x0.wa_2.a
                val titleStyle = (composerImpl.k(typographyLocal) as x0.va_2).i
                val bold = y2.k_2.x
                x0.y9.b("危险区域", null, (composerImpl.k(colorsLocal) as x0.h1_2).w, 0L, null, bold, null, 0L, null, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65498)
                // This p(true) balances the row's Z(), so the body text and the button go into the
                // column; the p(true) at the end of the branch balances the column.
                composerImpl.p(true)
                val bodyStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                x0.y9.b("删除应用后所有数据将不可恢复",
                    null, t1.w_2.b(0.6f, (composerImpl.k(colorsLocal) as x0.h1_2).s), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, 6, 0, 65530)
                x0.c0_2.a
                // Button colours come from x0.c0_2.g with colour w; the border is 1f in colour w
                // through t1.w_2.b at 0.4f; the shape uses 10f.
                val buttonColors = x0.c0_2.g((composerImpl.k(colorsLocal) as x0.h1_2).w, composer)
                val border = t8.a_2.e(1f, t1.w_2.b(0.4f, (composerImpl.k(colorsLocal) as x0.h1_2).w))
                val shape = m0.f_2.a(10f)
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                composerImpl.V(1336357694)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = StateClickAction(state, 6)
                    composerImpl.f0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                x0.w3_2.l(onClick, fillWidth, false, shape, buttonColors, border, null, PanelComposables.deleteButtonContent, composer,
                    805306422, 420)
                composerImpl.p(true)
                return Unit
            }
            15 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Branch 15: the same row-column-switch layout as renderCdnCard with another pair
                // of Boolean labels and StateCheckedChange tag 13; here the column takes the plain
                // base modifier.
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 14f)
                val rowPolicy = g0.j1_2.b(g0.h_2.g, m1.b_2.B, composer, 54)
                val composerImpl = composer as a1.r
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, padded)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocalMap)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                ScreenColors.defaultGradient
                val title = if (state.value as Boolean) "⚠️ 强制更新" else "可选更新"
                val typographyLocal = x0.wa_2.a
                val titleStyle = (composerImpl.k(typographyLocal) as x0.va_2).k
                x0.y9.b(title, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608,
                    0, 65502)
                val description = if (state.value as Boolean) "用户必须更新才能继续使用" else "用户可以选择稍后更新"
                val descriptionSize = ld.l_2.e0(11)
                x0.y9.b(description, null, t1.w_2.b(0.5f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s), descriptionSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                composerImpl.p(true)
                val checked = state.value as Boolean
                composerImpl.V(-1508303579)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = StateCheckedChange(state, 13)
                    composerImpl.f0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onCheckedChange = remembered as (Boolean) -> Unit
                composerImpl.p(false)
                androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, null, composer, 48, 124)
                composerImpl.p(true)
                return Unit
            }
            // Delegating ids return the helper's Unit directly; each helper repeats the same mask
            // test itself.
            16 -> return renderCdnCard(composerArg, changedArg)
            17 -> return renderGeoCard(composerArg, changedArg)
            18 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                ScreenColors.defaultGradient
                // An exact, case-sensitive comparison with "desc" picks the icon and its
                // description string together; any other value, such as "DESC" or an empty string,
                // gets the other pair.
                x0.c3_2.b(if ((state.value as String) == "desc") s1.e_2.o() else s1.k_2.l(),
                    if ((state.value as String) == "desc") "降序" else "升序",
                    androidx.compose.foundation.layout.c_2.m(modifier, 16f), 0L, composer, 384, 8)
                return Unit
            }
            19 -> return renderPlanBadge(composerArg, changedArg)
            20 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                ScreenColors.defaultGradient
                // Branch 20: the size of the List state with a fixed suffix, bold, colour field a,
                // typography field n and padding 10f, 4f.
                val moduleCount = p0.w_2.h((state.value as List<*>).size, " 个模块")
                val padded = androidx.compose.foundation.layout.a_2.l(modifier, 10f, 4f)
                val typographyLocal = x0.wa_2.a
                val composerImpl = composer as a1.r
                val countStyle = (composerImpl.k(typographyLocal) as x0.va_2).n
                val bold = y2.k_2.x
                x0.y9.b(moduleCount, padded, (composerImpl.k(x0.j1_2.a) as x0.h1_2).a, 0L, null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, countStyle, composer, 196656, 0, 65496)
                return Unit
            }
            21 -> return renderBuildError(composerArg, changedArg)
            22 -> return renderToggleSwitch(composerArg, changedArg)
            23 -> return renderCloseButton(composerArg, changedArg)
            24 -> return renderResetButton(composerArg, changedArg)
            25 -> return renderModuleInfo(composerArg, changedArg)
            26 -> return renderShareCodeInfo(composerArg, changedArg)
            27 -> return renderToggleSwitchCopy(composerArg, changedArg)
            28 -> return renderIconPlaceholder(composerArg, changedArg)
            else -> {
                // Fallback for any other switchId: a StateClickAction with tag 28 as the handler
                // and a nested CloudPanelContent with id 28 as content, which lands in
                // renderIconPlaceholder, so the state must be a Boolean here.
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(-165907857)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = StateClickAction(state, 28)
                    composerImpl.f0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                x0.w3_2.j(onClick, null, false, null, i1.d_2.d(-1171219663, true, CloudPanelContent(state, 28), composerImpl),
                    composerImpl, 196614, 30)
                return Unit
            }
        }
    }
}
