/*
 * Draws an announcement's link label for the variant fixed at construction, using linkText or a
 * per-variant fallback when it is null. Each call first checks whether it may skip, then calls
 * y9.b once; variant 4 alone adds a spacer and icon after the text.
 */
package app.announcement

import a1.r
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import t1.s0
import x0.c3_2
import x0.y9

class LinkButtonLambda(
    val state: AnnouncementConfig,
    val variant: Int
) : Lambda<Unit>(3), Function3<g0.l1_2, a1.n_2, Int, Unit> {
    override fun invoke(p1: g0.l1_2, p2: a1.n_2, p3: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((p3 and 0x51) == 16 && (p2 as r).C()) {
            (p2 as r).P()
            return
        }
        // The trailing ints follow the filled slots: a color adds 384 to the first and drops 4
        // from the last, and a sixth argument adds 196608 and drops 32, so they change with the
        // slot.
        when (variant) {
            0 -> {
                // Only null falls back; an empty linkText is drawn as an empty label.
                y9.b(
                    state.announcement.linkText ?: "去看看", null, s0.d(0xFFFF69B4), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 384, 0, 131066
                )
            }
            1 -> {
                y9.b(
                    state.announcement.linkText ?: Strings.details, null, s0.d(0xFF8B5CF6), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 384, 0, 131066
                )
            }
            2 -> {
                y9.b(
                    state.announcement.linkText ?: Strings.learnMore, null, s0.d(0xFF8B7355), 0L,
                    null, y2.k_2.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 196992, 0, 131034
                )
            }
            3 -> {
                y9.b(
                    state.announcement.linkText ?: Strings.viewDetails, null, s0.d(0xFFFFD700), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 384, 0, 131066
                )
            }
            4 -> {
                y9.b(
                    state.announcement.linkText ?: Strings.viewDetails, null, s0.d(0xFF6366F1), 0L,
                    null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 196992, 0, 131034
                )
                val modifier = m1.n_2.a
                // The icon is tinted with the same color literal as the text, so the two must be
                // edited together.
                g0.b_2.a(p2, androidx.compose.foundation.layout.c_2.q(modifier, 4))
                c3_2.b(
                    qf.a_2.o0(), null, androidx.compose.foundation.layout.c_2.m(modifier, 16),
                    s0.d(0xFF6366F1), p2, 3504, 0
                )
            }
            5 -> {
                y9.b(
                    state.announcement.linkText ?: "查看", null, 0L, 0L, null, y2.k_2.w, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, p2, 196608, 0, 131038
                )
            }
            // With no color or sixth argument, the flag values stay at 0 and 131070.
            6 -> {
                y9.b(
                    state.announcement.linkText ?: Strings.viewDetails, null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 0, 0, 131070
                )
            }
            7 -> {
                y9.b(
                    state.announcement.linkText ?: Strings.learnMore, null, s0.d(0xFF16A34A), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 384, 0, 131066
                )
            }
            8 -> {
                y9.b(
                    state.announcement.linkText ?: "LINK", null, s0.d(0xFFFF00FF), 0L, null,
                    y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 196992, 0, 131034
                )
            }
            else -> {
                y9.b(
                    state.announcement.linkText ?: Strings.learnMore, null, s0.d(0xFFFF2442), 0L,
                    null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 196992, 0, 131034
                )
            }
        }
    }
}
