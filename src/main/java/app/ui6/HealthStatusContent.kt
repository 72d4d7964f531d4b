/*
 * Composes a row of four health entries, in the order online, slow, offline and unknown. Each
 * entry is drawn from its count, a Strings label and a color. The class is a three-argument
 * function object: the second argument is the composer and the third is the change flags, while
 * the first is ignored.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

class HealthStatusContent(
    @JvmField val onlineCount: Int,
    @JvmField val slowCount: Int,
    @JvmField val offlineCount: Int,
    @JvmField val unknownCount: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        val changed = (p2 as Number).toInt()
        // For example, changed = 16 gives 16 and 0x51 = 16, so the body is skipped if C() also
        // returns true. changed = 17 gives 17, so the row is composed.
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), 16f
            )
            val rowPolicy = g0.j1_2.b(g0.h_2.f, m1.b_2.A, composer, 6)
            val composerImpl = composer as a1.r
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, modifier)
            val constructor = k2.j.b
            // The row is opened with Z, then with l(constructor) when O is true or i0() otherwise.
            // Measure policy, local map, key hash and modifier are then applied in that order, and
            // p(true) at the end closes the row.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, k2.j.f)
            a1.e_2.a0(composer, localMap, k2.j.e)
            val setKeyHash = k2.j.g
            // The key hash is passed to t0.a_2.B only when O is true or L() differs from it.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, k2.j.d)
            val strings = Strings
            val healthOnline = strings.healthOnline
            val onlineColor = we.c_2.a
            // Every count is drawn even when it is zero, since none of the four calls is guarded.
            // Only this online entry passes 0 as the last argument and takes its color from
            // we.c_2.a. The other three pass 384 and a literal color.
            g7.a_2.C(onlineCount, healthOnline, onlineColor, composer, 0)
            val healthSlow = strings.healthSlow
            val slowColor = t1.s0.d(4294951175L)
            g7.a_2.C(slowCount, healthSlow, slowColor, composer, 384)
            val healthOffline = strings.healthOffline
            val offlineColor = t1.s0.d(4294198070L)
            g7.a_2.C(offlineCount, healthOffline, offlineColor, composer, 384)
            val healthUnknown = strings.healthUnknown
            val unknownColor = t1.s0.d(4288585374L)
            g7.a_2.C(unknownCount, healthUnknown, unknownColor, composer, 384)
            composerImpl.p(true)
        }
        return Unit
    }
}
