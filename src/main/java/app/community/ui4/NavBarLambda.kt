/*
 * Supplies four three-argument content lambdas that share one state holder: an optional banner
 * surface, a content wrapper, an error-count badge and an icon chosen by a Boolean. switchId picks
 * the piece. Each piece reads state.value when invoked, so the value the caller stores must match
 * the cast that branch applies. Branches 1, 2 and the else branch may return early on a skip
 * check, and branch 0 has no such check. The icon branch also fills a shared cached field the
 * first time it needs it.
 */
package app.community.ui4

import app.common.BadgeContentLambda
import app.ui6.ComposeContentLambda
import app.ui6.ComposeScreenLambda2
import jd.g1_2 as Group
import app.console.ConsoleLevel
import app.console.ConsoleLogEntry
import kotlin.jvm.internal.Lambda
import x0.c3_2
import x0.p8

/**
 * The type of state.value depends on switchId: Group? for 0, a list of ConsoleLogEntry for 2, and
 * Boolean for 3 and above. Branch 1 only hands state on.
 */
class NavBarLambda(
    @JvmField val state: a1.g1_2,
    @JvmField val switchId: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selector = switchId
        val unit = Unit
        val state = this.state
        when (selector) {
            0 -> {
                val scope = p1 as z.m_2
                val composer = p2 as a1.n_2
                (p3 as Number).toInt()
                // A null banner draws nothing. Otherwise a p8.a with c_2.e(m1.n_2.a, 1.0f) and the
                // background color wraps ComposeScreenLambda2(26, banner, state).
                val banner = state.value as Group?
                if (banner != null) {
                    val colorsLocal = x0.j1_2.a
                    val background = t1.w_2.b(0.3f, ((composer as a1.r).k(colorsLocal) as x0.h1_2).c)
                    p8.a(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), null, background, 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(-574444831, true, ComposeScreenLambda2(26, banner, state), composer), composer, 12582918, 122)
                }
                return unit
            }
            1 -> {
                val itemScope = p1 as h0.b_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                // Mask 0x51 is 81. With changed = 16 the result is 16, so C() is checked. With
                // changed = 17 the result is 17, so the branch always draws.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Passes state to ComposeContentLambda(state, 28) inside s6.r.g, along with the
                // arguments 3 and 0L.
                s6.r.g(3, 0L, i1.d_2.d(-2110229749, true, ComposeContentLambda(state, 28), composer), composer, 390)
                return unit
            }
            2 -> {
                val scope = p1 as g0.s_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Badge showing how many entries have the error level
                val entries = state.value as List<*>
                // For example, entries with levels ERROR, another level and ERROR give errorCount
                // 2 and a badge holding 2. An empty list gives 0 and no badge. Every element is
                // cast to ConsoleLogEntry, so any other element throws.
                val errorCount = entries.count { (it as ConsoleLogEntry).level == ConsoleLevel.ERROR }
                if (errorCount > 0) {
                    x0.x_2.a(null, 0L, 0L, i1.d_2.d(455600835, true, BadgeContentLambda(errorCount, 9), composer), composer, 3072, 7)
                }
                return unit
            }
            else -> {
                val scope = p1 as g0.s_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Terminal icon when the state is true, built once and cached
                var icon: y1.e_2?
                if (state.value as Boolean) {
                    // s8.b_2.n is a shared field. The first true invocation builds the vector and
                    // stores it, and later invocations reuse it. A false value uses u0.k_2.i() and
                    // leaves the cache untouched.
                    icon = s8.b_2.n
                    if (icon == null) {
                        // The builder is named "Filled.Terminal" and takes 24.0f for each of its
                        // four size arguments.
                        val builder = y1.d_2("Filled.Terminal", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = y1.f0_2.a
                        val fill = t1.a1_2(t1.w_2.b)
                        val path = p0.w_2.f(20.0f, 4.0f, 4.0f)
                        path.c(2.89f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f)
                        path.n(12.0f)
                        path.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.f(16.0f)
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.m(6.0f)
                        path.c(22.0f, 4.9f, 21.11f, 4.0f, 20.0f, 4.0f)
                        path.b()
                        path.i(20.0f, 18.0f)
                        path.e(4.0f)
                        path.m(8.0f)
                        t0.a_2.M(path, 16.0f, 18.0f, 18.0f, 17.0f)
                        path.f(-6.0f)
                        path.n(-2.0f)
                        path.f(6.0f)
                        path.m(17.0f)
                        path.b()
                        path.i(7.5f, 17.0f)
                        path.h(-1.41f, -1.41f)
                        path.g(8.67f, 13.0f)
                        path.h(-2.59f, -2.59f)
                        path.g(7.5f, 9.0f)
                        p0.w_2.p(path, 4.0f, 4.0f, 7.5f, 17.0f)
                        // The finished path is added with fill, and builder.b() produces the icon
                        // that is then stored in the cache.
                        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                        icon = builder.b()
                        s8.b_2.n = icon
                    }
                } else {
                    icon = u0.k_2.i()
                }
                // Both cases pass the same escaped string literal as the second argument.
                c3_2.b(icon, "\u63a7\u5236\u53f0", null, 0L, composer, 48, 12)
                return unit
            }
        }
    }

}
