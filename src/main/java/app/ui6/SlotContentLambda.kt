/*
 * Renders one of thirty fixed slot contents, such as labels, icon-and-text button rows, spacers,
 * list items and card bodies, picking the body by the `slotIndex` given at construction. The
 * companion object creates one shared instance per index from 0 to 29, and callers pass these
 * instances wherever a three-argument content function is expected. Each call to `invoke` reads
 * the composer from `p2` and an integer from `p3`, and may skip emitting anything. Otherwise it
 * emits the body for its index. Two bodies build layout nodes by hand through the composer, and
 * one of them caches a built icon in a static field shared across calls.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import app.ui.util.UiUtils
import kotlin.jvm.internal.Lambda
import app.compose.util.ComposeHelpers

/**
 * Composable slot contents (button labels, list items and card bodies), chosen by [slotIndex].
 */
class SlotContentLambda(arity: Int, @JvmField val slotIndex: Int) : Lambda<Any>(arity), Function3<Any, Any, Any, Any> {

    /**
     * Every instance is built with arity 3, matching `Function3`. `slotIndex` is the only thing
     * that tells them apart. Several indices render identical bodies: 0, 3 and 4 are one spacer
     * call, and 1, 2, 6, 9, 10 and 12 pass the same literal label. Changing one of these bodies
     * does not change its twins.
     */
    companion object {
        /**
         * Index 0 emits `g0.b_2.a` with the modifier from `c_2.g(m1.n_2.a, 8)`. `itemSpacer2` and
         * `itemSpacer3` (3 and 4) emit exactly the same call.
         */
        @JvmField val itemSpacer = SlotContentLambda(3, 0)
        /**
         * Index 1 shares its literal label text with `cancelText2`, `cancelText3`, `cancelText4`,
         * `cancelText5` and `cancelText6`. That label is hard-coded, unlike
         * `localizedBtnCancelText` and `localizedCancelText`, which read `Strings`.
         */
        @JvmField val cancelText = SlotContentLambda(3, 1)
        @JvmField val cancelText2 = SlotContentLambda(3, 2)
        @JvmField val itemSpacer2 = SlotContentLambda(3, 3)
        @JvmField val itemSpacer3 = SlotContentLambda(3, 4)
        @JvmField val installButtonContent = SlotContentLambda(3, 5)
        @JvmField val cancelText3 = SlotContentLambda(3, 6)
        @JvmField val retryButtonContent = SlotContentLambda(3, 7)
        @JvmField val publishButtonContent = SlotContentLambda(3, 8)
        @JvmField val cancelText4 = SlotContentLambda(3, 9)
        @JvmField val cancelText5 = SlotContentLambda(3, 10)
        @JvmField val deleteAppButtonContent = SlotContentLambda(3, 11)
        @JvmField val cancelText6 = SlotContentLambda(3, 12)
        /**
         * Index 13 is the largest body: a hand-built padded column with a heading, four
         * `LabeledIconRow` entries and a lazily built icon.
         */
        @JvmField val registerBenefitsContent = SlotContentLambda(3, 13)
        @JvmField val closeText = SlotContentLambda(3, 14)
        @JvmField val importFromBookmarksContent = SlotContentLambda(3, 15)
        @JvmField val batchImportContent = SlotContentLambda(3, 16)
        @JvmField val localizedBtnCancelText = SlotContentLambda(3, 17)
        /**
         * Index 18 hand-builds two nested nodes, a box and then a column inside it.
         */
        @JvmField val noBrowserContent = SlotContentLambda(3, 18)
        /**
         * Index 19 passes `SlotComposables.cardContent` on as the inner content, so this
         * instance's output depends on that other slot.
         */
        @JvmField val cardItem = SlotContentLambda(3, 19)
        @JvmField val recommendedBrowsersItem = SlotContentLambda(3, 20)
        @JvmField val webViewDividerItem = SlotContentLambda(3, 21)
        @JvmField val bottomSpacerItem = SlotContentLambda(3, 22)
        @JvmField val confirmText = SlotContentLambda(3, 23)
        @JvmField val localizedCancelText = SlotContentLambda(3, 24)
        @JvmField val changeWebViewProviderContent = SlotContentLambda(3, 25)
        @JvmField val cancelDownloadText = SlotContentLambda(3, 26)
        @JvmField val engineRetryText = SlotContentLambda(3, 27)
        @JvmField val engineDeleteContent = SlotContentLambda(3, 28)
        /**
         * Index 29 has no explicit branch of its own. It is served by the `else` arm of `invoke`,
         * which also catches any index outside 0..28.
         */
        @JvmField val engineDownloadContent = SlotContentLambda(3, 29)
    }

    /**
     * Only `p2` and `p3` are read; `p2` must be castable to `a1.n_2` and `p3` to `Number`, or a
     * `ClassCastException` is thrown before anything is emitted. Every branch returns `Unit`.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // The dispatch is on the constructor's `slotIndex`, not on any argument. An instance
        // always renders the same body. Indices 0..28 have their own arms, and every other value,
        // including 29 and negatives, falls to the last arm.
        when (slotIndex) {
            0 -> {
                // This is the same prologue every branch repeats: cast `p2`, convert `p3` to an
                // int, then decide whether to skip.
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                // The mask 81 is 64 + 16 + 1. For example, changed = 18 gives 18 and 81 = 16, so
                // `C()` is asked. Changed = 17 gives 17, and changed = 0 gives 0, so both of those
                // emit straight away. Because of `&&`, `C()` and the cast to `a1.r` run only when
                // the masked value is 16. When `C()` returns true, only `P()` is called and the
                // body is not emitted.
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This is the whole body of index 0: one call taking the composer and a
                    // modifier derived from `m1.n_2.a`.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 8))
                }
                return Unit
            }
            1 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // The literal is passed with 6 as the first int argument after the composer.
                    // The `Strings`-based labels further down pass 0 there instead.
                    x0.y9.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This body is identical to index 1.
                    x0.y9.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            3 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This body is identical to index 0.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 8))
                }
                return Unit
            }
            4 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This body is identical to indices 0 and 3.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 8))
                }
                return Unit
            }
            5 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // Icon, gap, then text, in that order, gives the left-to-right content of the
                    // install button. The icon comes from `s1.b_2.y()`, with a modifier built from
                    // size argument 14.
                    x0.c3_2.b(s1.b_2.y(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 14), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 4))
                    // Unlike the plain literal labels, this text also receives `ld.l_2.e0(12)` and
                    // `y2.k_2.w`. Its two int arguments (199686 and 131030) differ from the plain
                    // label's 6 and 131070.
                    x0.y9.b("安装", null, 0L, ld.l_2.e0(12), null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)
                }
                return Unit
            }
            6 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This body is identical to index 1.
                    x0.y9.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            7 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This uses the same icon, gap and text shape as index 5, but with a different
                    // icon, size argument 16, and a text call with no extra style values.
                    x0.c3_2.b(s8.b_2.q(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 16), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 4))
                    x0.y9.b("重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            8 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // The icon comes from `s1.k_2.o()` at argument 18, followed by a gap built
                    // with argument 6, where index 5 uses 4.
                    x0.c3_2.b(s1.k_2.o(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 18), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 6))
                    // This passes `y2.k_2.w` like index 5 but no `e0` value, so its int arguments
                    // are 196614 and 131038.
                    x0.y9.b("去发布", null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }
            9 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This body is identical to index 1.
                    x0.y9.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            10 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This body is identical to index 1.
                    x0.y9.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            11 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This has the same shape as index 8, with the icon from `s8.d_2.k()` at
                    // argument 16.
                    x0.c3_2.b(s8.d_2.k(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 16), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 6))
                    x0.y9.b("删除此应用", null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }
            12 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This body is identical to index 1.
                    x0.y9.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            13 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // Padded column node holding the register benefits
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(m1.n_2.a, 20)
                    // The column's measure policy is derived from `g0.h_2.h(12)` and `m1.b_2.D`.
                    val measurePolicy = g0.t_2.a(g0.h_2.h(12), m1.b_2.D, composer, 6)
                    val composerImpl = composer as a1.r
                    // `keyHash`, `localMap` and the materialized modifier are all read before
                    // `Z()` is called. `keyHash` is compared with `L()` a few lines later.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeConstructor = k2.j.b
                    // `Z()` opens the node. The `p(true)` at the end of this branch is its
                    // matching close, and every child emitted in between belongs to it. If `O` is
                    // true, `l` is called with `nodeConstructor`; otherwise `i0()` is called.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    // Four values are applied through `a1.e_2.a0`, each with its own `k2.j`
                    // member: the measure policy, the local map, the key hash (conditionally) and
                    // the modifier. They are applied in that order.
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    // The key hash is passed to `t0.a_2.B` only when `O` is true or when `L()` no
                    // longer equals the captured `keyHash`. Otherwise this step is skipped.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    val authWhyRegister = Strings.authWhyRegister
                    // The text style is looked up through `k()` on the composer with `x0.wa_2.a`,
                    // and the field `i` of the result is read. If `k` returns anything other than
                    // `x0.va_2`, the cast fails.
                    val textStyle = (composerImpl.k(x0.wa_2.a) as x0.va_2).i
                    x0.y9.b(authWhyRegister, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65502)
                    // Three of the four rows take icons straight from getter calls. The fourth
                    // icon is built below.
                    UiUtils.LabeledIconRow(se.p_2.F(), Strings.authFeatureCloud, composer, 0)
                    UiUtils.LabeledIconRow(s6.i_2.f(), Strings.authFeatureStats, composer, 0)
                    UiUtils.LabeledIconRow(u0.b_2.f(), Strings.authFeatureShare, composer, 0)
                    // Builds the outlined backup icon once and caches it
                    var backupIcon = s1.i_2.n
                    if (backupIcon == null) {
                        // The builder is labelled `Outlined.Backup`. The path below is a fixed
                        // list of coordinate commands split into two groups, each ending in `b()`.
                        // Editing one coordinate changes the drawn outline.
                        val builder = y1.d_2("Outlined.Backup", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = y1.f0_2.a
                        val fill = t1.a1_2(t1.w_2.b)
                        val path = p0.w_2.e(19.35f, 10.04f)
                        path.c(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                        path.c(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
                        path.c(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
                        path.d(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                        path.f(13.0f)
                        path.d(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                        path.d(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                        path.b()
                        path.i(19.0f, 18.0f)
                        path.e(6.0f)
                        path.d(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
                        path.d(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f)
                        path.h(1.07f, -0.11f)
                        path.h(0.5f, -0.95f)
                        path.c(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f)
                        path.d(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f)
                        path.h(0.3f, 1.5f)
                        path.h(1.53f, 0.11f)
                        path.d(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f)
                        path.d(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f)
                        // This is a helper call on the same path object, placed between the second
                        // group's commands.
                        p0.w_2.q(path, 8.0f, 13.0f, 2.55f, 3.0f)
                        path.f(2.9f)
                        path.n(-3.0f)
                        path.e(16.0f)
                        path.h(-4.0f, -4.0f)
                        path.b()
                        // The finished path is passed with the fill built from `t1.w_2.b`. The
                        // result of `builder.b()` is both used and stored.
                        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                        backupIcon = builder.b()
                        s1.i_2.n = backupIcon
                    }
                    // The fourth row runs on every render, whether or not the icon was just built.
                    UiUtils.LabeledIconRow(backupIcon, Strings.authFeatureBackup, composer, 0)
                    // This closes the column opened by `Z()`. Without it, the children emitted
                    // after this node would be nested inside the column.
                    composerImpl.p(true)
                }
                return Unit
            }
            14 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This is the localized counterpart of the literal labels, using
                    // `Strings.close` with 0 where they use 6.
                    x0.y9.b(Strings.close, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            15 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // The icon comes from `s6.i_2.l()` at argument 18, with a gap built from
                    // argument 8.
                    x0.c3_2.b(s6.i_2.l(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 18), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 8))
                    x0.y9.b(Strings.batchImportFromBookmarks, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            16 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This is the same layout as index 15, with the icon from `s1.k_2.h()` and the
                    // `batchImportBtn` text.
                    x0.c3_2.b(s1.k_2.h(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 18), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 8))
                    x0.y9.b(Strings.batchImportBtn, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            17 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This uses `Strings.btnCancel`. Index 24 uses `Strings.cancel`, so the two
                    // localized cancel labels can differ.
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            18 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // Full-width padded box node
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), 32)
                    // This box has its own measure policy from `m1.b_2.v` and `false`, but it
                    // reuses the same `nodeConstructor` and `k2.j` setters that the column uses
                    // below.
                    val boxMeasurePolicy = g0.o_2.e(m1.b_2.v, false)
                    val composerImpl = composer as a1.r
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.m()
                    val boxMaterializedModifier = m1.a_2.c(composer, boxModifier)
                    val nodeConstructor = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, boxMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(composer, boxLocalMap, setLocalMap)
                    val setKeyHash = k2.j.g
                    // This is the same conditional key-hash step as in index 13, here for the
                    // outer box.
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, boxMaterializedModifier, setModifier)
                    // Column node inside the box
                    val horizontalAlignment = m1.b_2.E
                    // The column's key hash, local map and modifier are read again after the box
                    // is opened, so they reflect the position inside the box.
                    val columnMeasurePolicy = g0.t_2.a(g0.h_2.c, horizontalAlignment, composer, 48)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.m()
                    // The column receives the bare `m1.n_2.a` modifier, so the padding and sizing
                    // exist only on the box.
                    val columnMaterializedModifier = m1.a_2.c(composer, m1.n_2.a)
                    composerImpl.Z()
                    // This is the second `Z()` and node-creation step, which nests the column
                    // inside the still-open box.
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, columnMeasurePolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, columnMaterializedModifier, setModifier)
                    val noBrowserIcon = u0.j.e()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 48)
                    val colorsLocal = x0.j1_2.a
                    // The icon colour is the `s` field read through `colorsLocal`. The text below
                    // uses the same field, so icon and message always share one colour.
                    x0.c3_2.b(noBrowserIcon, null, iconModifier, (composerImpl.k(colorsLocal) as x0.h1_2).s, composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 8))
                    val noBrowserInstalled = Strings.noBrowserInstalled
                    // The text style is field `k` of the typography lookup. Index 13 uses field
                    // `i`.
                    val textStyle = (composerImpl.k(x0.wa_2.a) as x0.va_2).k
                    x0.y9.b(noBrowserInstalled, null, (composerImpl.k(colorsLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530)
                    // Two `Z()` calls were opened, so two closes are needed. The first closes the
                    // column and the second closes the box. Removing either one would leave later
                    // content nested in the wrong node.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return Unit
            }
            19 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // The card fills the width through `c_2.e` with 1.0f.
                    val fullWidthModifier = androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f)
                    val colorsLocal = x0.j1_2.a
                    // The colour argument is `x0.w3_2.r` applied to field `r` of the colour
                    // lookup. The content slot is `SlotComposables.cardContent`, and the int
                    // arguments are 196614 and 26.
                    t8.a_2.j(fullWidthModifier, null, x0.w3_2.r(((composer as a1.r).k(colorsLocal) as x0.h1_2).r, composer, 0), null, null, SlotComposables.cardContent, composer, 196614, 26)
                }
                return Unit
            }
            20 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // The spacer is emitted before the header, so the gap appears above it.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 8))
                    // Both the title and the description come from `Strings` and are rendered by
                    // `ComposeHelpers.SectionHeader`.
                    ComposeHelpers.SectionHeader(Strings.recommendedBrowsers, Strings.recommendedBrowsersDesc, composer, 0)
                }
                return Unit
            }
            21 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This uses the same spacer as index 20, followed by
                    // `ComposeHelpers.WebViewDivider` in place of a header.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 8))
                    ComposeHelpers.WebViewDivider(composer, 0)
                }
                return Unit
            }
            22 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This matches the index 0 spacer call except for the argument 32, where index
                    // 0 uses 8.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 32))
                }
                return Unit
            }
            23 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val confirm = Strings.confirm
                    val colorsLocal = x0.j1_2.a
                    // The text colour is field `w` of the colour lookup. Passing a colour changes
                    // the trailing int argument to 131066, where uncoloured labels use 131070.
                    x0.y9.b(confirm, null, ((composer as a1.r).k(colorsLocal) as x0.h1_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
                return Unit
            }
            24 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // This is the localized cancel label, separate from both the literal label and
                    // `Strings.btnCancel`.
                    x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            25 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // The icon comes from `u0.a_2.d()` at argument 18, with a gap from argument 8,
                    // matching the layout of indices 15 and 16.
                    x0.c3_2.b(u0.a_2.d(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 18), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 8))
                    x0.y9.b(Strings.changeWebViewProvider, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            26 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val engineCancelDownload = Strings.engineCancelDownload
                    val typographyLocal = x0.wa_2.a
                    // The label gets its style from field `o` of the typography lookup, which puts
                    // the trailing int at 65534 rather than 131070.
                    x0.y9.b(engineCancelDownload, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((composer as a1.r).k(typographyLocal) as x0.va_2).o, composer, 0, 0, 65534)
                }
                return Unit
            }
            27 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    x0.y9.b(Strings.engineRetry, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            28 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // The icon comes from `se.p_2.G()` at argument 16, followed by a gap from
                    // argument 4.
                    x0.c3_2.b(se.p_2.G(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 16), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 4))
                    val engineDeleteBtn = Strings.engineDeleteBtn
                    val typographyLocal = x0.wa_2.a
                    // This uses typography field `n`, the same field the download branch below
                    // uses, so the delete and download labels share a style.
                    x0.y9.b(engineDeleteBtn, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((composer as a1.r).k(typographyLocal) as x0.va_2).n, composer, 0, 0, 65534)
                }
                return Unit
            }
            else -> {
                // This arm serves `engineDownloadContent` (index 29). It also renders for any
                // other index not matched above, since no arm rejects out-of-range values.
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // The icon comes from `s1.b_2.t()` at argument 16, with a gap from argument 4,
                    // mirroring index 28.
                    x0.c3_2.b(s1.b_2.t(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 16), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 4))
                    val engineDownloadBtn = Strings.engineDownloadBtn
                    val typographyLocal = x0.wa_2.a
                    // The text is `Strings.engineDownloadBtn` in typography field `n`, with the
                    // same int arguments as the delete label.
                    x0.y9.b(engineDownloadBtn, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((composer as a1.r).k(typographyLocal) as x0.va_2).n, composer, 0, 0, 65534)
                }
                // Like every other arm, this returns `Unit` whether the body was emitted or
                // skipped.
                return Unit
            }
        }
    }
}
