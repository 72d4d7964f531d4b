/*
 * Twenty shared one-argument converters, selected by r and exposed as companion fields s through L
 * for r values 0 to 19. Most come in pairs that turn a packed or unit value into r, q_2 or t_2
 * components and then back. Case 0 only checks that its argument is an n_2, and case 1 runs a
 * Function0.
 */
package a0

import kotlin.jvm.internal.Lambda

class k1_2(i: Int, @JvmField val r: Int) : Lambda<Any?>(i), Function1<Any?, Any?> {

    companion object {
        @JvmField val s = k1_2(1, 0)
        @JvmField val t = k1_2(1, 1)
        @JvmField val u = k1_2(1, 2)
        @JvmField val v = k1_2(1, 3)
        @JvmField val w = k1_2(1, 4)
        @JvmField val x = k1_2(1, 5)
        @JvmField val y = k1_2(1, 6)
        @JvmField val z = k1_2(1, 7)
        @JvmField val A = k1_2(1, 8)
        @JvmField val B = k1_2(1, 9)
        @JvmField val C = k1_2(1, 10)
        @JvmField val D = k1_2(1, 11)
        @JvmField val E = k1_2(1, 12)
        @JvmField val F = k1_2(1, 13)
        @JvmField val G = k1_2(1, 14)
        @JvmField val H = k1_2(1, 15)
        @JvmField val I = k1_2(1, 16)
        @JvmField val J = k1_2(1, 17)
        @JvmField val K = k1_2(1, 18)
        @JvmField val L = k1_2(1, 19)
    }

    override fun invoke(o: Any?): Any? {
        return when (r) {
            0 -> {
                // Only the cast has an effect: a non-n_2 argument throws ClassCastException, and
                // any other argument returns Unit.
                o as n_2
                Unit
            }
            1 -> {
                (o as Function0<Any?>).invoke()
                Unit
            }
            2 -> {
                val packed = (o as f3.f_2).a
                // The high 32 bits are read as the first float's bit pattern and the low 32 bits
                // as the second's, with no numeric conversion.
                a0.r(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            3 -> {
                val vector = o as r
                val packed = a.a_2.f(vector.a, vector.b)
                f3.f_2(packed)
            }
            4 -> {
                val dpValue = (o as androidx.compose.ui.unit.Dp).r
                q_2(dpValue)
            }
            5 -> {
                val component = (o as q_2).a
                androidx.compose.ui.unit.Dp(component)
            }
            6 -> {
                val floatValue = (o as Number).toFloat()
                q_2(floatValue)
            }
            7 -> (o as q_2).a
            8 -> {
                val packed = (o as f3.h_2).a
                // Each half is read as a signed int and then widened, so (3 shl 32) or 4 gives
                // r(3.0, 4.0).
                a0.r((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            9 -> {
                val vector = o as r
                // Math.round rounds half up, so 2.5 becomes 3 and -2.5 becomes -2.
                val packed = com.google.android.gms.internal.play_billing.a0_2.g(
                    Math.round(vector.a),
                    Math.round(vector.b)
                )
                f3.h_2(packed)
            }
            10 -> {
                val packed = (o as f3.j).a
                a0.r((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            11 -> {
                val vector = o as r
                val round = Math.round(vector.a)
                // Negative components clamp to 0 after rounding, so (-1.6, 2.6) gives 0 and 3.
                val width = if (round < 0) 0 else round
                val round1 = Math.round(vector.b)
                val packed = g7.a_2.i(width, if (round1 >= 0) round1 else 0)
                f3.j(packed)
            }
            12 -> {
                val intValue = (o as Number).toInt()
                q_2(intValue.toFloat())
            }
            // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
            13 -> (o as q_2).a.toInt()
            14 -> {
                val packed = (o as s1.d_2).a
                a0.r(s1.d_2.d(packed), s1.d_2.e(packed))
            }
            15 -> {
                val vector = o as r
                val packed = s1.e_2.a(vector.a, vector.b)
                s1.d_2(packed)
            }
            16 -> {
                val rect = o as s1.f_2
                // Fields a to d map one to one, and case 17 is the exact reverse.
                t_2(rect.a, rect.b, rect.c, rect.d)
            }
            17 -> {
                val vector = o as t_2
                s1.f_2(vector.a, vector.b, vector.c, vector.d)
            }
            18 -> {
                val packed = (o as s1.j).a
                a0.r(s1.j.d(packed), s1.j.b(packed))
            }
            else -> {
                val vector = o as r
                val packed = s1.k_2.a(vector.a, vector.b)
                s1.j(packed)
            }
        }
    }
}
