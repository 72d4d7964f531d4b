/*
 * Bundles 29 numbered behaviors and a fallback into one two-argument function object: the
 * constructor fixes an integer case and two captured values, and invoke switches on that case.
 * Every branch except case 17 treats its first argument as an a1.n_2 composer and its second as an
 * int flag word. Those branches either forward both captures to another composable function or lay
 * out rows, columns and boxes directly. Case 17 instead passes an index and a string on to a
 * callback. Cases 22 to 28 live in private render methods that read the same fields. The fields
 * are vals, so one instance always runs the same branch.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModuleUiType
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.CommunityViewModel
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Holds the branch selector and the two values each branch casts to its own types. The casts are
 * not checked until invoke runs, so a capture of the wrong type fails with ClassCastException only
 * when that branch executes. Arity 2 is passed to Lambda to match Function2.
 */
class ComposeScreenLambda2(
    @JvmField val case: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The third argument is ignored; only the case index is stored.
    constructor(value: Any?, continuation: kotlin.Function<*>?, flags: Int, case: Int) : this(case, value, continuation)

    /**
     * Fixes the case to 5. onAction is cast to Lambda, so a Function0 that does not extend
     * kotlin.jvm.internal.Lambda throws ClassCastException here, before invoke is ever called.
     */
    constructor(onAction: Function0<*>, content: qe.n_2?) : this(5, onAction as Lambda<*>, content)

    /**
     * The branch is picked from case alone, and the arguments are only interpreted inside the
     * chosen branch. Every branch returns Unit, including the private render methods and the
     * fallback. A case outside 0 to 28, negative values included, reaches the else branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (case) {
            0 -> {
                val composer = first as a1.n_2
                // Like cases 1, 4, 6, 8, 9, 14 and 15, this branch makes no flag test and calls
                // straight through on every invocation. Both captures are passed on unchanged,
                // with a1.e_2.e0(1) as the last argument.
                ld.l_2.o(firstCapture as LongPressMenuStyle, secondCapture as ConfigChangeHandler, composer, a1.e_2.e0(1))
                Unit
            }

            1 -> {
                val composer = first as a1.n_2
                // Same forwarding shape as case 0. Only the captured config type and the function
                // called differ.
                ld.l_2.r(firstCapture as WebViewConfig, secondCapture as ConfigChangeHandler, composer, a1.e_2.e0(1))
                Unit
            }

            // Gallery item details: preview, name and info chips
            2 -> {
                val composer = first as a1.n_2
                // When the second argument masked with 0xb equals 2 and C() returns true, only P()
                // runs and nothing is laid out. For example, a flag of 6 gives 6 and 0xb = 2, so
                // the test goes on to C(). A flag of 3 gives 3, so the content is built. Most
                // later branches repeat this exact test.
                if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // The value from g7.a_2.U0 is combined with the base modifier by h1, and the
                    // result becomes the modifier of the outer column.
                    val scrollState = g7.a_2.U0(composer)
                    val base = m1.n_2.a
                    val scrollModifier = g7.a_2.h1(base, scrollState)
                    val item = firstCapture as GalleryItem
                    val context = secondCapture as Context
                    // Every container in this file is opened with the same fixed sequence. First
                    // the policy is built, and P and m() are read before Z(). Then m1.a_2.c
                    // materializes the modifier, and either l(factory) or i0() runs depending on
                    // O. Finally the policy, the locals, the key hash and the modifier are handed
                    // to a0 or B in that order. Changing the order of these calls for one
                    // container would make it differ from all the others.
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, scrollModifier)
                    val factory = k2.j.b
                    composerImpl.Z()
                    // O selects between the two calls: when it is true, l receives the factory
                    // k2.j.b; otherwise i0() runs. Exactly one of them follows each Z().
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    val setPolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setPolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, localMap, setLocals)
                    val setHash = k2.j.g
                    // B is called only when O is true or when L() differs from the hash read
                    // before Z(). In every other case B is skipped.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, materialized, setModifier)
                    val boxModifier = eh.a_2.z(
                        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(base, 1.0f)),
                        m0.f_2.a(12f)
                    )
                    // The inner box uses alignment m1.b_2.r with false. Its modifier adds c_2.e(…,
                    // 1.0f), then a_2.d, then eh.a_2.z with m0.f_2.a(12f) on top of the base.
                    val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.m()
                    val boxMaterialized = m1.a_2.c(composer, boxModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, boxPolicy, setPolicy)
                    a1.e_2.a0(composer, boxLocalMap, setLocals)
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setHash)
                    }
                    a1.e_2.a0(composer, boxMaterialized, setModifier)
                    // The image request is built on the captured Context. c is set to a File of
                    // thumbnailPath, or of path when thumbnailPath is null, and b() runs before
                    // a() produces the value handed to r6.p_2.a. An empty thumbnailPath is not
                    // null, so it is still used.
                    val request = b7.h_2(context)
                    request.c = File(item.thumbnailPath ?: item.path)
                    request.b()
                    r6.p_2.a(request.a(), null, androidx.compose.foundation.layout.c_2.c, i2.i_2.b, composer, 1573304, 952)
                    // V is called before the type check and p(false) after it, so this pair runs
                    // whether or not the item is a video.
                    composerImpl.V(182796535)
                    // Only VIDEO items get the 64-unit icon. It is placed over the thumbnail with
                    // m1.b_2.v and tinted through t1.w_2.b(0.9f, …).
                    if (item.type == GalleryItemType.VIDEO) {
                        val playIcon = s1.i_2.o()
                        val playModifier = androidx.compose.foundation.layout.c_2.m(base, 64f)
                        val center = m1.b_2.v
                        x0.c3_2.b(
                            playIcon, null, androidx.compose.foundation.layout.b_2.a.a(playModifier, center),
                            t1.w_2.b(0.9f, t1.w_2.f), composer, 3120, 0
                        )
                    }
                    // p(false) matches the V call before the video check, and p(true) ends the box
                    // opened above. The outer column stays open for the name and the chips.
                    composerImpl.p(false)
                    composerImpl.p(true)
                    // The 16f value is reused as the gap below the box and as the spacing between
                    // the chips in the row further down.
                    val spacing = 16f
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, spacing))
                    val name = item.name
                    val typography = x0.wa_2.a
                    // The name is drawn with 2 in two integer slots and with style field h from
                    // the typography read through k(x0.wa_2.a).
                    x0.y9.b(
                        name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                        (composerImpl.k(typography) as x0.va_2).h, composer, 0, 3120, 55294
                    )
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, 8f))
                    val rowPolicy = g0.j1_2.b(g0.h_2.h(spacing), m1.b_2.A, composer, 6)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = m1.a_2.c(composer, base)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, setPolicy)
                    a1.e_2.a0(composer, rowLocalMap, setLocals)
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setHash)
                    }
                    a1.e_2.a0(composer, rowMaterialized, setModifier)
                    val type = item.type
                    val imageType = GalleryItemType.IMAGE
                    // Both conditions compare against IMAGE, so any type other than IMAGE gets the
                    // video label and the u0.h_2.k() icon, not only VIDEO.
                    qf.a_2.l(
                        if (type == imageType) Strings.image else Strings.video,
                        if (item.type == imageType) s8.d_2.o() else u0.h_2.k(), null, composer, 0
                    )
                    composerImpl.V(182821723)
                    // The duration chip appears only when the duration is positive. A duration of
                    // 0 or less skips it, although V and p(false) still run around the check.
                    if (item.duration > 0L) {
                        qf.a_2.l(item.formattedDuration, u0.f_2.g(), null, composer, 0)
                    }
                    composerImpl.p(false)
                    // The file-size chip is drawn for every item. The two p(true) calls that
                    // follow end the chip row and then the outer column.
                    qf.a_2.l(item.formattedFileSize, u0.b_2.g(), null, composer, 0)
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                Unit
            }

            // Shows the detected port hint while the input is blank
            3 -> {
                val composer = first as a1.n_2
                val changed = (second as Number).toInt()
                // port is cast from secondCapture as Int?, so a null port draws nothing even when
                // M returns true for the captured string. For example, port 8080 draws
                // njsDetectedPort followed by ": 8080".
                val port = secondCapture as Int?
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else if (xf.k_2.M(firstCapture as String) && port != null) {
                    val text = Strings.njsDetectedPort + ": " + port
                    val typography = x0.wa_2.a
                    x0.y9.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as a1.r).k(typography) as x0.va_2).l, composer, 0, 0, 65534
                    )
                }
                Unit
            }

            4 -> {
                val composer = first as a1.n_2
                // Passes the navigation action and route handler to WordPressSettingsScreen with
                // a1.e_2.e0(1).
                WordPressSettingsScreenKt.WordPressSettingsScreen(firstCapture as app.navigation.NavAction2, secondCapture as app.navigation.NavRouteHandler, composer, a1.e_2.e0(1))
                Unit
            }

            5 -> {
                val composer = first as a1.n_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val composerImpl = composer as a1.r
                    // The expanded state survives across calls. L() is read, and only when it
                    // equals the empty marker a1.m_2.a is a new value made with Q(false,
                    // a1.y0_2.w) and passed to f0. Any other value returned by L() is cast to
                    // a1.g1_2 and used as is.
                    composerImpl.V(1756573222)
                    var expandedValue = composerImpl.L()
                    val empty = a1.m_2.a
                    if (expandedValue == empty) {
                        expandedValue = a1.e_2.Q(false, a1.y0_2.w)
                        composerImpl.f0(expandedValue)
                    }
                    val expanded = expandedValue as a1.g1_2
                    composerImpl.p(false)
                    val alignment = m1.b_2.F
                    val action = firstCapture as Lambda<*>
                    val content = secondCapture as qe.n_2
                    // This column passes 48 as the last policy argument with alignment m1.b_2.F.
                    // The other columns in this file pass 0.
                    val columnPolicy = g0.t_2.a(g0.h_2.c, alignment, composerImpl, 48)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composerImpl, m1.n_2.a)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, columnPolicy, k2.j.f)
                    a1.e_2.a0(composerImpl, localMap, k2.j.e)
                    val setHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
                    }
                    a1.e_2.a0(composerImpl, materialized, k2.j.d)
                    // Both animated blocks depend on expanded.value. The first reads it once into
                    // visible, and the second reads it again inline. The first shows b0.v0(action,
                    // expanded), and the second shows MenuItemsLambda(content, expanded, 1). Each
                    // block pairs enter transitions from z.v_2.c and h with exit transitions from
                    // d and j, using its own OffsetLambda offsets.
                    val visible = expanded.value as Boolean
                    val enter = z.v_2.c(null, 3).a(z.v_2.h(OffsetLambda.firstEnterOffset, 1))
                    val exit = z.v_2.d(null, 3).a(z.v_2.j(OffsetLambda.firstExitOffset, 1))
                    val firstContent = i1.d_2.d(1145169620, true, b0.v0(action as () -> Unit, expanded), composerImpl)
                    val scope = g0.x_2.a
                    androidx.compose.animation.a_2.b(scope, visible, null, enter, exit, null, firstContent, composerImpl, 1600518, 18)
                    androidx.compose.animation.a_2.b(
                        scope, expanded.value as Boolean, null,
                        z.v_2.c(null, 3).a(z.v_2.h(OffsetLambda.secondEnterOffset, 1)),
                        z.v_2.d(null, 3).a(z.v_2.j(OffsetLambda.secondExitOffset, 1)), null,
                        i1.d_2.d(-879786563, true, MenuItemsLambda(content, expanded, 1), composerImpl),
                        composerImpl, 1600518, 18
                    )
                    composerImpl.V(768078369)
                    // The toggle lambda wraps the same expanded object. It is built only when L()
                    // returns the empty marker; otherwise the earlier lambda is read back and
                    // reused.
                    var toggleValue = composerImpl.L()
                    if (toggleValue == empty) {
                        toggleValue = StateToggleLambda(expanded, 29)
                        composerImpl.f0(toggleValue)
                    }
                    val toggle = toggleValue as () -> Unit
                    composerImpl.p(false)
                    val zero = 0f
                    // The button receives the toggle, the value of x0.p2_2.a with all four floats
                    // at zero, and a StateIconLambda content that reads expanded. p(true)
                    // afterwards ends the column.
                    x0.x2_2.c(
                        toggle, null, null, 0L, 0L, x0.p2_2.a(zero, zero, zero, zero, 0),
                        i1.d_2.d(386233578, true, StateIconLambda(expanded, 28), composerImpl),
                        composerImpl, 12582918, 94
                    )
                    composerImpl.p(true)
                }
                Unit
            }

            6 -> {
                val composer = first as a1.n_2
                // Uses a1.e_2.e0(57) instead of the 1 used by the other forwarding branches. The
                // second capture is the callback and is passed on unchanged.
                AppHomeComposables.ChromeExtensionDetail(
                    firstCapture as ExtensionModule, secondCapture as () -> Unit, composer, a1.e_2.e0(57)
                )
                Unit
            }

            // Module icon, falling back to the given icon when the module has none
            7 -> {
                val composer = first as a1.n_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    // A 52-unit box, aligned with m1.b_2.v, holds a 28-unit icon.
                    val size = 52f
                    val base = m1.n_2.a
                    val boxModifier = androidx.compose.foundation.layout.c_2.m(base, size)
                    val center = m1.b_2.v
                    val module = firstCapture as ExtensionModule
                    val fallbackIcon = secondCapture as String
                    val boxPolicy = g0.o_2.e(center, false)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, boxModifier)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, boxPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    val icon = module.icon
                    // M is applied to the module icon. When M returns true, the captured fallback
                    // string is shown instead; otherwise the module's own icon is shown. Either
                    // one is tinted with color-scheme field a.
                    val shownIcon = if (!xf.k_2.M(icon)) icon else fallbackIcon
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(base, 28f)
                    val colorScheme = x0.j1_2.a
                    sg.e_2.k(shownIcon, iconModifier, (composerImpl.k(colorScheme) as x0.h1_2).a, composer, 432)
                    composerImpl.p(true)
                }
                Unit
            }

            8 -> {
                val composer = first as a1.n_2
                // Forwards the modifier and the je.wg_2 capture to showEmptyState with
                // a1.e_2.e0(1).
                EmptyStateComposables.showEmptyState(firstCapture as m1.q_2, secondCapture as je.wg_2, composer, a1.e_2.e0(1))
                Unit
            }

            9 -> {
                val composer = first as a1.n_2
                AuthDialog(firstCapture as com.brimevo.ui.viewmodel.AuthViewModel, secondCapture as () -> Unit)
                Unit
            }

            // Check mark for the selected category
            10 -> {
                val composer = first as a1.n_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else if ((secondCapture as a1.g1_2).value as ModuleCategory? == firstCapture as ModuleCategory?) {
                    x0.c3_2.b(s6.r.k(), null, null, 0L, composer, 48, 12)
                }
                Unit
            }

            // UI type option row: icon, name, description and check mark
            11 -> {
                val composer = first as a1.n_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val base = m1.n_2.a
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val padding = 12f
                    // The row gets 12f padding, and the same 12f is used as the gap after the
                    // icon.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(fillModifier, padding)
                    val centerVertically = m1.b_2.B
                    val uiType = firstCapture as ModuleUiType
                    val selectedType = secondCapture as a1.g1_2
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, rowModifier)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    val setPolicy = k2.j.f
                    a1.e_2.a0(composer, rowPolicy, setPolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, localMap, setLocals)
                    val setHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, materialized, setModifier)
                    val icon = bf.c0_2.T(uiType.icon)
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(base, 28f)
                    val tint: Long
                    // The selected option tints its icon with color-scheme field a, and any other
                    // option uses field s. Each side makes its own V call with a distinct constant
                    // and then calls p(false), so both paths issue the same pair of calls.
                    if (selectedType.value as ModuleUiType? == uiType) {
                        composerImpl.V(-918243178)
                        val colorScheme = x0.j1_2.a
                        tint = (composerImpl.k(colorScheme) as x0.h1_2).a
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-918239745)
                        val colorScheme = x0.j1_2.a
                        tint = (composerImpl.k(colorScheme) as x0.h1_2).s
                        composerImpl.p(false)
                    }
                    x0.c3_2.b(icon, null, iconModifier, tint, composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, padding))
                    // The weight is the literal 1.0, so this check never throws; it only guards
                    // the LayoutWeightElement built next.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the text column take the width left in the
                    // row.
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.m()
                    val columnMaterialized = m1.a_2.c(composer, element)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, columnPolicy, setPolicy)
                    a1.e_2.a0(composer, columnLocalMap, setLocals)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setHash)
                    }
                    a1.e_2.a0(composer, columnMaterialized, setModifier)
                    val displayName = uiType.displayName
                    val typography = x0.wa_2.a
                    val titleStyle = (composerImpl.k(typography) as x0.va_2).i
                    // The name uses style field i with font weight y2.k_2.v. The description below
                    // uses style field l and color-scheme field s.
                    x0.y9.b(
                        displayName, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 196608, 0, 65502
                    )
                    val description = uiType.description
                    val descriptionStyle = (composerImpl.k(typography) as x0.va_2).l
                    val colorScheme = x0.j1_2.a
                    x0.y9.b(
                        description, null, (composerImpl.k(colorScheme) as x0.h1_2).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530
                    )
                    // The selection is read again through ie.h_2.l, which also receives the
                    // composer, true and a key. The result is cast to nullable ModuleUiType, so
                    // the check mark appears only for the matching option.
                    if (ie.h_2.l(composerImpl, true, -918212361, selectedType) as ModuleUiType? == uiType) {
                        x0.c3_2.b(s6.r.k(), null, null, (composerImpl.k(colorScheme) as x0.h1_2).a, composer, 48, 4)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                Unit
            }

            // One selectable option per entry; the selected index lives in an int state
            12 -> {
                val composer = first as a1.n_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val options = firstCapture as List<*>
                    val selectedIndex = secondCapture as a1.d1_2
                    // Each entry must be a String, or the cast throws ClassCastException. Only the
                    // entry whose index equals the value from d() is marked selected. For example,
                    // with three options and d() returning 1, only the second entry is selected.
                    // With a d() value outside the list, none is.
                    options.forEachIndexed { index, option ->
                        val label = option as String
                        val isSelected = (selectedIndex as ParcelableSnapshotMutableIntState).d() == index
                        val composerImpl = composer as a1.r
                        composerImpl.V(-1766323957)
                        // The click lambda is rebuilt when d(index) returns true or when L()
                        // returns the empty marker; otherwise the stored one is reused. It
                        // captures index and selectedIndex through je.id_2 with tag 10.
                        val indexChanged = composerImpl.d(index)
                        var onClickValue = composerImpl.L()
                        if (indexChanged || onClickValue == a1.m_2.a) {
                            onClickValue = je.id_2(index, selectedIndex, 10)
                            composerImpl.f0(onClickValue)
                        }
                        val onClick = onClickValue as () -> Unit
                        composerImpl.p(false)
                        // Each option gets a TextLabelLambda for its label and an ie.n_2 with its
                        // index as wrapped content.
                        x0.a9_2.b(
                            isSelected, onClick, null, false,
                            i1.d_2.d(-320431273, true, TextLabelLambda(label, 24, 0.toByte()), composerImpl),
                            i1.d_2.d(-1023827530, true, ie.n_2(index, 12), composerImpl), 0L, 0L, composerImpl, 221184, 460
                        )
                    }
                }
                Unit
            }

            // Current plan summary
            13 -> {
                val composer = first as a1.n_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val padding = 16f
                    val base = m1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(base, padding)
                    val centerVertically = m1.b_2.B
                    // Both captures are cast before any drawing, so a wrong plan or name type
                    // fails at the start of this path.
                    val plan = firstCapture as PlanType
                    val planName = secondCapture as String
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, rowModifier)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    val setPolicy = k2.j.f
                    a1.e_2.a0(composer, rowPolicy, setPolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, localMap, setLocals)
                    val setHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, materialized, setModifier)
                    val icon = s6.i_2.h()
                    composerImpl.V(1455157765)
                    val tint: Long
                    // P decides the tint. True gives a fixed color from t1.s0.d with a constant,
                    // and false gives color-scheme field a. V and p(false) surround this choice on
                    // both paths.
                    if (ld.l_2.P(plan)) {
                        tint = t1.s0.d(4294956800L)
                    } else {
                        val colorScheme = x0.j1_2.a
                        tint = (composerImpl.k(colorScheme) as x0.h1_2).a
                    }
                    composerImpl.p(false)
                    x0.c3_2.b(icon, null, null, tint, composer, 48, 4)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 12f))
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.m()
                    val columnMaterialized = m1.a_2.c(composer, base)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, columnPolicy, setPolicy)
                    a1.e_2.a0(composer, columnLocalMap, setLocals)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setHash)
                    }
                    a1.e_2.a0(composer, columnMaterialized, setModifier)
                    // The title is a fixed prefix followed by planName. It is drawn with style
                    // field i and font weight y2.k_2.w.
                    val title = "\u5f53\u524d\u65b9\u6848: " + planName
                    val typography = x0.wa_2.a
                    val titleStyle = (composerImpl.k(typography) as x0.va_2).i
                    x0.y9.b(
                        title, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        196608, 0, 65502
                    )
                    composerImpl.V(-1389801405)
                    // Only PRO_LIFETIME and ULTRA_LIFETIME get the extra label, drawn with style
                    // field l and color-scheme field d. Any other plan skips it.
                    if (plan == PlanType.PRO_LIFETIME || plan == PlanType.ULTRA_LIFETIME) {
                        val labelStyle = (composerImpl.k(typography) as x0.va_2).l
                        x0.y9.b(
                            "\u6c38\u4e45\u6709\u6548", null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).d, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530
                        )
                    }
                    // This branch ends with ie.h_2.A, passed the composer and false, true, true,
                    // instead of the separate p calls the other branches use.
                    ie.h_2.A(composerImpl, false, true, true)
                }
                Unit
            }

            14 -> {
                val composer = first as a1.n_2
                // Cases 14 and 15 both call into bf.p_2 with a1.e_2.e0(7). They differ in the
                // function called (f or h) and in the handler type expected in secondCapture.
                bf.p_2.f(firstCapture as () -> Unit, secondCapture as SearchInputHandler, composer, a1.e_2.e0(7))
                Unit
            }

            15 -> {
                val composer = first as a1.n_2
                bf.p_2.h(firstCapture as () -> Unit, secondCapture as ScopedActionHandler, composer, a1.e_2.e0(7))
                Unit
            }

            16 -> {
                val composer = first as a1.n_2
                val changed = (second as Number).toInt()
                val state = firstCapture as a1.y1_2
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1766726908)
                    // A new StateActionLambda with tag 25, holding state and the visible-state
                    // capture, is built when f(state) returns true or when L() returns the empty
                    // marker. The button content is always ButtonContents.textButtonContent.
                    val stateChanged = composerImpl.f(state)
                    val visibleState = secondCapture as a1.g1_2
                    var onClickValue = composerImpl.L()
                    if (stateChanged || onClickValue == a1.m_2.a) {
                        onClickValue = StateActionLambda(25, state, visibleState)
                        composerImpl.f0(onClickValue)
                    }
                    val onClick = onClickValue as () -> Unit
                    composerImpl.p(false)
                    x0.w3_2.q(onClick, null, false, null, null, null, null, ButtonContents.textButtonContent, composerImpl, 805306368, 510)
                }
                Unit
            }

            17 -> {
                // Unlike every other branch, the arguments here are an index and an action string,
                // not a composer and flags. The callback receives the id from secondCapture first,
                // then the index, then the action. For example, invoke(3, "share") calls the
                // callback with (id, 3, "share").
                val index = (first as Number).toInt()
                val action = second as String
                (firstCapture as ie.k0_2).invoke((secondCapture as jd.p1_2).id, index, action)
                Unit
            }

            18 -> {
                val composer = first as a1.n_2
                val changed = (second as Number).toInt()
                // Both captures are cast before the flag test, so a wrong type throws even on the
                // path that only calls P().
                val onSelect = secondCapture as se.i_2
                val category = firstCapture as ModuleCategory
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val spacing = g0.h_2.h(2f)
                    val composerImpl = composer as a1.r
                    composerImpl.V(1027575037)
                    // The infix or evaluates both sides, so f is called for category and for
                    // onSelect on every pass. Switching to || would skip f(onSelect) whenever
                    // f(category) returns true.
                    val inputsChanged = composerImpl.f(category) or composerImpl.f(onSelect)
                    var contentValue = composerImpl.L()
                    if (inputsChanged || contentValue == a1.m_2.a) {
                        // r0.h0_2 with tag 13 holds category and onSelect. It is stored through f0
                        // and handed to c2.c_2.h with the 2f spacing.
                        contentValue = r0.h0_2(13, category, onSelect)
                        composerImpl.f0(contentValue)
                    }
                    val content = contentValue as Function1<Any?, Unit>
                    composerImpl.p(false)
                    c2.c_2.h(null, null, null, spacing, null, null, false, content, composerImpl, 24576, 239)
                }
                Unit
            }

            // Label whose alpha follows an animated value
            19 -> {
                val composer = first as a1.n_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val typography = x0.wa_2.a
                    val composerImpl = composer as a1.r
                    val labelStyle = (composerImpl.k(typography) as x0.va_2).o
                    val fontWeight = y2.k_2.v
                    val primary = (composerImpl.k(x0.j1_2.a) as x0.h1_2).a
                    // The color is made by t1.w_2.b from the primary color and the number read
                    // from secondCapture's u.value. Any Number is accepted and converted with
                    // toFloat, and it is read afresh on every call that reaches this path.
                    val color = t1.w_2.b(((secondCapture as a0.l0_2).u.value as Number).toFloat(), primary)
                    // The label sits inside a_2.l padding of 8f and 4f, with style field o and
                    // font weight y2.k_2.v.
                    val padding = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 4f)
                    x0.y9.b(
                        firstCapture as String, padding, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 196656, 0, 65496
                    )
                }
                Unit
            }

            // Linked app row with a remove button
            20 -> {
                val composer = first as a1.n_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val padding = 8f
                    val base = m1.n_2.a
                    // The row has 8f padding. A 16-unit icon, a 6f gap, the name and a 20-unit
                    // button follow in that order.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(base, padding)
                    val centerVertically = m1.b_2.B
                    val link = firstCapture as jd.e1_2
                    val state = secondCapture as a1.g1_2
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, rowModifier)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    val icon = s1.i_2.b()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(base, 16f)
                    val colorScheme = x0.j1_2.a
                    x0.c3_2.b(icon, null, iconModifier, (composerImpl.k(colorScheme) as x0.h1_2).a, composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 6f))
                    val text = link.name
                    // The name is drawn at ld.l_2.e0(12) with the modifier from
                    // com.android.billingclient.api.f_2.O().
                    val fontSize = ld.l_2.e0(12)
                    x0.y9.b(
                        text, com.android.billingclient.api.f_2.O(), 0L, fontSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 3072, 0, 131060
                    )
                    composerImpl.V(-1727659772)
                    // The click lambda s4.b_2 with tag 9 holds state and link. It is rebuilt when
                    // f(link) returns true or when L() returns the empty marker.
                    val linkChanged = composerImpl.f(link)
                    var onClickValue = composerImpl.L()
                    if (linkChanged || onClickValue == a1.m_2.a) {
                        onClickValue = s4.b_2(9, state, link)
                        composerImpl.f0(onClickValue)
                    }
                    val onClick = onClickValue as () -> Unit
                    composerImpl.p(false)
                    x0.w3_2.j(
                        onClick, androidx.compose.foundation.layout.c_2.m(base, 20f), false, null, te.z_2.r, composer,
                        196656, 28
                    )
                    composerImpl.p(true)
                }
                Unit
            }

            // Action button shown only while the text is not empty
            21 -> {
                val composer = first as a1.n_2
                val changed = (second as Number).toInt()
                val text: a1.x2_2 = firstCapture as a1.g1_2
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else if ((text.value as String).length > 0) {
                    x0.w3_2.j(
                        s4.b_2(12, secondCapture as CommunityViewModel, text), null, false, null, te.z_2.x, composer,
                        196608, 30
                    )
                }
                Unit
            }

            // Cases 22 to 28 are handled in private methods. Each method reads firstCapture and
            // secondCapture itself and repeats the flag test.
            22 -> renderScaffold(first, second)
            23 -> renderSheetContent(first, second)
            24 -> renderBottomBar(first, second)
            25 -> renderScaffoldWithHeader(first, second)
            26 -> renderMetadataDetails(first, second)
            27 -> renderCommunityDetails(first, second)
            28 -> renderCommunityStatus(first, second)
            else -> {
                // Any other case value ends up here. This makes the same x0.t_2.b call as
                // renderScaffold, but with tag 8 for me.z_2, tag 26 for j1.a_2 and different keys.
                val composer = first as a1.n_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    x0.t_2.b(
                        i1.d_2.d(-2021653588, true, me.z_2(firstCapture as a1.x2_2, 8), composer), null,
                        i1.d_2.d(2004148330, true, j1.a_2(secondCapture as () -> Unit, 26, 0.toByte()), composer), null, 0.0f, null, null,
                        composer, 390, 250
                    )
                }
                Unit
            }
        }
    }

    /**
     * Passes two wrapped contents to x0.t_2.b. The first is me.z_2 over the a1.x2_2 capture with
     * tag 7, and the second is j1.a_2 over the callback with tag 21. The slots between them are
     * null or 0.0f.
     */
    private fun renderScaffold(first: Any?, second: Any?): Any? {
        val composer = first as a1.n_2
        if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            x0.t_2.b(
                i1.d_2.d(32967747, true, me.z_2(firstCapture as a1.x2_2, 7), composer), null,
                i1.d_2.d(1556730369, true, j1.a_2(secondCapture as () -> Unit, 21, 0.toByte()), composer), null, 0.0f, null, null,
                composer, 390, 250
            )
        }
        return Unit
    }

    /**
     * The post capture is used twice: it is passed directly, and it is also held by the s4.b_2
     * callback with tag 13 together with the qe.n_2 handler. This callback is built on every call.
     */
    private fun renderSheetContent(first: Any?, second: Any?): Any? {
        val composer = first as a1.n_2
        if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val post = firstCapture as jd.t0_2
            s8.b_2.b(post, s4.b_2(13, secondCapture as qe.n_2, post), composer, 8)
        }
        return Unit
    }

    /**
     * Same shape as renderSheetContent, but with a jd.b1_2 item, s8.d_2.b and callback tag 15.
     */
    private fun renderBottomBar(first: Any?, second: Any?): Any? {
        val composer = first as a1.n_2
        if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val item = firstCapture as jd.b1_2
            s8.d_2.b(item, s4.b_2(15, secondCapture as qe.n_2, item), composer, 8)
        }
        return Unit
    }

    /**
     * The first slot takes te.e0_2.a, the third takes j1.a_2 over the callback with tag 24, and
     * the fourth takes StateContentLambda over the state with tag 29. Its final integers, 3462 and
     * 242, differ from those used by renderScaffold.
     */
    private fun renderScaffoldWithHeader(first: Any?, second: Any?): Any? {
        val composer = first as a1.n_2
        if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            x0.t_2.b(
                te.e0_2.a, null, i1.d_2.d(262398704, true, j1.a_2(firstCapture as () -> Unit, 24, 0.toByte()), composer),
                i1.d_2.d(-1938896921, true, StateContentLambda(secondCapture as a1.g1_2, 29), composer), 0.0f, null, null,
                composer, 3462, 242
            )
        }
        return Unit
    }

    // User row: icon, bold handle with a shortened bio, and a close button
    private fun renderMetadataDetails(first: Any?, second: Any?): Any? {
        val composer = first as a1.n_2
        if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val horizontal = 16f
            val vertical = 6f
            val base = m1.n_2.a
            // The row is padded by 16f and 6f, and the 6f value is reused as the gap after the
            // 14-unit icon.
            val rowModifier = androidx.compose.foundation.layout.a_2.l(base, horizontal, vertical)
            val centerVertically = m1.b_2.B
            val user = firstCapture as jd.g1_2
            val state = secondCapture as a1.g1_2
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val composerImpl = composer as a1.r
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = m1.a_2.c(composer, rowModifier)
            val factory = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, k2.j.f)
            a1.e_2.a0(composer, localMap, k2.j.e)
            val setHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
            }
            a1.e_2.a0(composer, materialized, k2.j.d)
            val icon = s1.i_2.r()
            val iconModifier = androidx.compose.foundation.layout.c_2.m(base, 14f)
            val colorScheme = x0.j1_2.a
            // The icon is tinted with t1.w_2.b(0.7f, …) applied to color-scheme field a.
            x0.c3_2.b(icon, null, iconModifier, t1.w_2.b(0.7f, (composerImpl.k(colorScheme) as x0.h1_2).a), composer, 432, 0)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, vertical))
            val builder = t2.c_2()
            // g receives a style built from y2.k_2.w and returns the index that f later takes
            // back.
            val styleIndex = builder.g(
                t2.a0_2(
                    0L, 0L, y2.k_2.w, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65531
                )
            )
            try {
                val handle = user.authorDisplayName
                // A null handle falls back to the username. An empty handle is kept and renders as a
                // lone "@".
                builder.c("@" + (handle ?: user.authorUsername))
            } finally {
                // Placing f in finally keeps the g and f calls paired even if building the handle
                // text throws.
                builder.f(styleIndex)
            }
            // A single space separates the handle from the text that r0 produces from 40 and
            // user.content. Both are appended after f(styleIndex) has run.
            builder.c(" ")
            builder.c(xf.k_2.r0(40, user.content))
            val annotated = builder.h()
            val fontSize = ld.l_2.e0(12)
            val textColor = t1.w_2.b(0.6f, (composerImpl.k(colorScheme) as x0.h1_2).q)
            // The built text is drawn at size 12 in t1.w_2.b(0.6f, …) of color-scheme field q,
            // with 2 and 1 passed in two integer slots.
            x0.y9.c(
                annotated, com.android.billingclient.api.f_2.O(), textColor, fontSize, 0L, 0L, 2, false, 1, 0, null, null, null,
                composer, 3072, 3120, 251888
            )
            composerImpl.V(1726870786)
            // This click lambda, te.n_2 over state with tag 6, has no input test and is built only
            // when L() returns the empty marker. The state captured on that first pass is
            // therefore the one it keeps.
            var onClickValue = composerImpl.L()
            if (onClickValue == a1.m_2.a) {
                onClickValue = te.n_2(state, 6)
                composerImpl.f0(onClickValue)
            }
            val onClick = onClickValue as () -> Unit
            composerImpl.p(false)
            x0.w3_2.j(onClick, androidx.compose.foundation.layout.c_2.m(base, 20f), false, null, te.e0_2.d, composer, 196662, 28)
            composerImpl.p(true)
        }
        return Unit
    }

    // Community post: author header, text, tags, media, attachments and time
    private fun renderCommunityDetails(first: Any?, second: Any?): Any? {
        val composer = first as a1.n_2
        if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val horizontal = 16f
            val spacing = 14f
            val base = m1.n_2.a
            // The column is padded by 16f and 14f. The 14f value is reused as the spacer above the
            // tags, the media and the attachments, and as the media corner size.
            val columnModifier = androidx.compose.foundation.layout.a_2.l(base, horizontal, spacing)
            val post = firstCapture as jd.u0_2
            val onAction = secondCapture as qe.n_2
            val verticalArrangement = g0.h_2.c
            val start = m1.b_2.D
            val columnPolicy = g0.t_2.a(verticalArrangement, start, composer, 0)
            val composerImpl = composer as a1.r
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = m1.a_2.c(composer, columnModifier)
            val factory = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            val setPolicy = k2.j.f
            a1.e_2.a0(composer, columnPolicy, setPolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, localMap, setLocals)
            val setHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, materialized, setModifier)
            val centerVertically = m1.b_2.B
            // The header row's modifier comes from androidx.compose.foundation.a_2.d with an
            // s4.b_2 callback, tag 17, holding onAction and post. This callback is built on every
            // call.
            val headerModifier = androidx.compose.foundation.a_2.d(base, false, null, s4.b_2(17, onAction, post), 7)
            val horizontalArrangement = g0.h_2.a
            val headerPolicy = g0.j1_2.b(horizontalArrangement, centerVertically, composer, 48)
            val headerKeyHash = composerImpl.P
            val headerLocalMap = composerImpl.m()
            val headerMaterialized = m1.a_2.c(composer, headerModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, headerPolicy, setPolicy)
            a1.e_2.a0(composer, headerLocalMap, setLocals)
            if (composerImpl.O || composerImpl.L() != headerKeyHash) {
                t0.a_2.B(headerKeyHash, composerImpl, headerKeyHash, setHash)
            }
            a1.e_2.a0(composer, headerMaterialized, setModifier)
            val avatarModifier = androidx.compose.foundation.layout.c_2.m(base, 46f)
            val circle = m0.f_2.a
            val colorScheme = x0.j1_2.a
            // The 46-unit avatar uses shape m0.f_2.a and color-scheme field c, and shows
            // te.q_2(post, 1) as its content.
            x0.p8.a(
                avatarModifier, circle, (composerImpl.k(colorScheme) as x0.h1_2).c, 0L, 0.0f, 0.0f, null,
                i1.d_2.d(2031869501, true, te.q_2(post, 1), composer), composer, 12582918, 120
            )
            val authorModifier = ie.h_2.u(base, 10f, composer)
            val authorPolicy = g0.t_2.a(verticalArrangement, start, composer, 0)
            val authorKeyHash = composerImpl.P
            val authorLocalMap = composerImpl.m()
            val authorMaterialized = m1.a_2.c(composer, authorModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, authorPolicy, setPolicy)
            a1.e_2.a0(composer, authorLocalMap, setLocals)
            if (composerImpl.O || composerImpl.L() != authorKeyHash) {
                t0.a_2.B(authorKeyHash, composerImpl, authorKeyHash, setHash)
            }
            a1.e_2.a0(composer, authorMaterialized, setModifier)
            val nameRowPolicy = g0.j1_2.b(horizontalArrangement, centerVertically, composer, 48)
            val nameRowKeyHash = composerImpl.P
            val nameRowLocalMap = composerImpl.m()
            val nameRowMaterialized = m1.a_2.c(composer, base)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, nameRowPolicy, setPolicy)
            a1.e_2.a0(composer, nameRowLocalMap, setLocals)
            if (composerImpl.O || composerImpl.L() != nameRowKeyHash) {
                t0.a_2.B(nameRowKeyHash, composerImpl, nameRowKeyHash, setHash)
            }
            a1.e_2.a0(composer, nameRowMaterialized, setModifier)
            val displayName = post.authorDisplayName
            val attachments = post.appLinks
            val createdAt = post.createdAt
            val username = post.authorUsername
            val media = post.media
            // A null display name falls back to the username. An empty display name is kept and
            // drawn as it is.
            val shownName = displayName ?: username
            val bold = y2.k_2.x
            x0.y9.b(
                shownName, null, 0L, ld.l_2.e0(16), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680,
                0, 131030
            )
            composerImpl.V(-1165361803)
            // The small icon after the name appears only when the author is a developer. Its V group closes
            // at 951, before the name row closes at 952.
            if (post.authorIsDeveloper) {
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 4f))
                x0.c3_2.b(
                    s1.e_2.w(), null, androidx.compose.foundation.layout.c_2.m(base, horizontal),
                    (composerImpl.k(colorScheme) as x0.h1_2).a, composer, 432, 0
                )
            }
            composerImpl.p(false)
            composerImpl.p(true)
            // The subtitle joins "@", the username, a separator literal and s8.a_2.j(createdAt).
            // The same createdAt is formatted again for the footer.
            val subtitle = a1.c_2.p("@", username, " \u00b7 ", s8.a_2.j(createdAt))
            val subtitleSize = ld.l_2.e0(13)
            x0.y9.b(
                subtitle, null, t1.w_2.b(0.45f, (composerImpl.k(colorScheme) as x0.h1_2).s), subtitleSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
            )
            // The gap before the body comes from ie.h_2.t, which is given the composer, true,
            // true, the base modifier and 16f.
            g0.b_2.a(composer, ie.h_2.t(composerImpl, true, true, base, horizontal))
            val content = post.content
            val contentSize = ld.l_2.e0(16)
            val lineHeight = ld.l_2.e0(25)
            // The body is drawn at size 16 with line height 25, colored by t1.w_2.b(0.93f, …) of
            // field q.
            x0.y9.b(
                content, null, t1.w_2.b(0.93f, (composerImpl.k(colorScheme) as x0.h1_2).q), contentSize, null, null, null, 0L,
                null, null, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034
            )
            composerImpl.V(1727142547)
            // Tags are shown only when the list is not empty, with 6f spacing in both directions.
            // V and p(false) run around the check either way.
            if (!post.tags.isEmpty()) {
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, spacing))
                val tagSpacing = 6f
                g0.j0_2.a(
                    null, g0.h_2.h(tagSpacing), g0.h_2.h(tagSpacing), 0, 0, null,
                    i1.d_2.d(-2055200932, true, te.u_2(post, 3), composer), composer, 1573296, 57
                )
            }
            composerImpl.p(false)
            composerImpl.V(1727187724)
            // Empty media skips the block. Exactly one item takes the single-image path, and two
            // or more go to c2.c_2.i with te.s_2(post, 2) and 8f spacing. For example, a list of
            // three items goes to the row.
            if (!media.isEmpty()) {
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, spacing))
                if (media.size == 1) {
                    // A single item is shown as one image, several as a row
                    composerImpl.V(2003327896)
                    // The Gitee URL is preferred and the GitHub one is used only when it is null. When both are null nothing
                    // is drawn, but the V group still closes at 1001.
                    val single = media.get(0) as jd.j1_2
                    var url = single.urlGitee
                    if (url == null) {
                        url = single.urlGithub
                    }
                    if (url != null) {
                        // The request takes its Context from the composition local
                        // AndroidCompositionLocals_androidKt.b, not from a capture. The image
                        // modifier passes 0.0f, 320f and 1 to c_2.i and then goes through eh.a_2.z
                        // with m0.f_2.a(14f).
                        val request = b7.h_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                        request.c = url
                        request.b()
                        r6.p_2.a(
                            request.a(), null,
                            eh.a_2.z(
                                androidx.compose.foundation.layout.c_2.i(
                                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, 320f, 1
                                ), m0.f_2.a(spacing)
                            ), i2.i_2.a, composer, 1572920, 952
                        )
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.V(2004353345)
                    c2.c_2.i(null, null, null, g0.h_2.h(8f), null, null, false, te.s_2(post, 2), composer, 24576, 239)
                    composerImpl.p(false)
                }
            }
            composerImpl.p(false)
            composerImpl.V(1727272849)
            // Each attachment gets its own surface followed by a 4f spacer, so the last attachment
            // is also followed by a spacer. The surface uses t1.w_2.b(0.5f, …) of field G, and its
            // border is made by t8.a_2.e from 0.5f and field B at 0.3.
            if (!attachments.isEmpty()) {
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, spacing))
                for (attachment in attachments as List<jd.f1_2>) {
                    val attachmentModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val shape = m0.f_2.a(12f)
                    val attachmentColors = x0.j1_2.a
                    x0.p8.a(
                        attachmentModifier, shape, t1.w_2.b(0.5f, (composerImpl.k(attachmentColors) as x0.h1_2).G), 0L, 0.0f, 0.0f,
                        t8.a_2.e(0.5f, t1.w_2.b(0.3f, (composerImpl.k(attachmentColors) as x0.h1_2).B)),
                        i1.d_2.d(-471151241, true, te.t_2(attachment, 3), composer), composer, 12582918, 56
                    )
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, 4f))
                }
            }
            // ie.h_2.E runs before the timestamp with the composer, false, the base modifier and
            // 16f.
            ie.h_2.E(composerImpl, false, base, horizontal, composer)
            // The timestamp is formatted again from createdAt with s8.a_2.j and drawn at size 13,
            // colored by t1.w_2.b(0.4f, …) of field s.
            val time = s8.a_2.j(createdAt)
            val timeSize = ld.l_2.e0(13)
            x0.y9.b(
                time, null, t1.w_2.b(0.4f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s), timeSize, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
            )
            composerImpl.p(true)
        }
        return Unit
    }

    // Online status card: status dot, last seen and today/month/year stats
    private fun renderCommunityStatus(first: Any?, second: Any?): Any? {
        val composer = first as a1.n_2
        if (((second as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val padding = 16f
            val base = m1.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.k(base, padding)
            val status = firstCapture as jd.y1_2
            // online is read once and then drives both the dot color and the title text.
            val online = status.isOnline
            val label = secondCapture as String
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val composerImpl = composer as a1.r
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = m1.a_2.c(composer, columnModifier)
            val factory = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            val setPolicy = k2.j.f
            a1.e_2.a0(composer, columnPolicy, setPolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, localMap, setLocals)
            val setHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, materialized, setModifier)
            val centerVertically = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.m()
            val rowMaterialized = m1.a_2.c(composer, base)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setPolicy)
            a1.e_2.a0(composer, rowLocalMap, setLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setHash)
            }
            a1.e_2.a0(composer, rowMaterialized, setModifier)
            val circle = m0.f_2.a
            // The dot uses one of two fixed colors, picked only by the online flag.
            val dotColor = t1.s0.d(if (online) 4283215696L else 4288585374L)
            x0.p8.a(
                androidx.compose.foundation.layout.c_2.m(base, 10f), circle, dotColor, 0L, 0.0f, 0.0f, null, te.f0_2.j, composer,
                12582918, 120
            )
            val gap = 8f
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, gap))
            // The title is label, a space, then either communityOnline or communityOffline. For
            // example, a label of Alice gives Alice followed by a space and the online string.
            val title = if (online) ie.h_2.p(label, " ", Strings.communityOnline)
            else ie.h_2.p(label, " ", Strings.communityOffline)
            val bold = y2.k_2.x
            x0.y9.b(
                title, null, 0L, ld.l_2.e0(16), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680,
                0, 131030
            )
            // This p(true) ends the header row, so the last-seen line and the stats are added to
            // the outer column.
            composerImpl.p(true)
            val lastSeen = status.lastSeenAt
            composerImpl.V(-824499570)
            // The last-seen line is skipped entirely when the last-seen time is null. Its V group is still
            // opened at 1104.
            if (lastSeen != null) {
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, 6f))
                // String.format uses the default locale and receives one argument, the text from
                // s8.a_2.j(lastSeen). A format string with no specifier simply ignores that
                // argument.
                val lastSeenText = String.format(Strings.communityLastSeen, s8.a_2.j(lastSeen))
                val fontSize = ld.l_2.e0(12)
                val colorScheme = x0.j1_2.a
                x0.y9.b(
                    lastSeenText, null, t1.w_2.b(0.5f, (composerImpl.k(colorScheme) as x0.h1_2).s), fontSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                )
            }
            ie.h_2.E(composerImpl, false, base, padding, composer)
            // The stats row spaces its entries by the same 8f gap used after the dot, and aligns
            // them with m1.b_2.A.
            val statsPolicy = g0.j1_2.b(g0.h_2.h(gap), m1.b_2.A, composer, 6)
            val statsKeyHash = composerImpl.P
            val statsLocalMap = composerImpl.m()
            val statsMaterialized = m1.a_2.c(composer, base)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, statsPolicy, setPolicy)
            a1.e_2.a0(composer, statsLocalMap, setLocals)
            if (composerImpl.O || composerImpl.L() != statsKeyHash) {
                t0.a_2.B(statsKeyHash, composerImpl, statsKeyHash, setHash)
            }
            a1.e_2.a0(composer, statsMaterialized, setModifier)
            val todayIcon = u0.g_2.g()
            val strings = Strings
            val communityTodayOnline = strings.communityTodayOnline
            // Each entry converts its seconds field with s8.a_2.i and passes the result to
            // s1.b_2.g, together with a fixed color, its Strings label, the f_2.O() modifier and
            // an icon. The three entries differ only in those values.
            val todayCount = s8.a_2.i(status.todaySeconds)
            s1.b_2.g(
                3072, t1.s0.d(4282557941L), composer, communityTodayOnline, todayCount, com.android.billingclient.api.f_2.O(),
                todayIcon
            )
            val monthIcon = s8.b_2.h()
            val communityMonthOnline = strings.communityMonthOnline
            val monthCount = s8.a_2.i(status.monthSeconds)
            s1.b_2.g(
                3072, t1.s0.d(4284922730L), composer, communityMonthOnline, monthCount, com.android.billingclient.api.f_2.O(),
                monthIcon
            )
            val yearIcon = s6.i_2.g()
            val communityYearOnline = strings.communityYearOnline
            val yearCount = s8.a_2.i(status.yearSeconds)
            s1.b_2.g(
                3072, t1.s0.d(4294948685L), composer, communityYearOnline, yearCount, com.android.billingclient.api.f_2.O(),
                yearIcon
            )
            // The two p(true) calls end the stats row and then the outer column.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }
}
