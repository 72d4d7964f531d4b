/*
 * Packs many one-argument functions into one class, with the index i choosing the behaviour:
 * numeric pass-through or negation, message previews, String-only no-ops, feature names, HTML
 * rows, file naming and filtering, and w4.a_2.j combinations. Index 17 builds on the INSTANCE_13
 * to INSTANCE_16 mappers, and an input of the wrong type for its case fails the cast.
 */
package app.ui6

import app.ai.agent.AiCodingMessage
import app.ui.common.TextHelpers
import com.brimevo.data.model.AiFeature
import java.io.File
import kotlin.jvm.internal.Lambda

class ItemMapper(arity: Int, val i: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Cases 0, 1, 3, 4, 13, 16, 26 to 28 and any unlisted index return the input as an Int,
        // while 14 and 15 negate it, e.g. 7.9 gives 7 or -7.
        return when (i) {
            0 -> (p0 as Number).toInt()
            1 -> (p0 as Number).toInt()
            // Cases 2 and 5 behave the same, giving the role, a colon and the r0(100, content)
            // result.
            2 -> {
                val it = p0 as AiCodingMessage
                val role = it.role
                val preview = xf.k_2.r0(100, it.content)
                "$role: $preview"
            }
            3 -> (p0 as Number).toInt()
            4 -> (p0 as Number).toInt()
            5 -> {
                val it = p0 as AiCodingMessage
                val role = it.role
                val preview = xf.k_2.r0(100, it.content)
                "$role: $preview"
            }
            // Cases 6, 7, 8, 11, 12 and 18 to 21 only check that the input is a String and return
            // Unit.
            6 -> {
                p0 as String
                Unit
            }
            7 -> {
                p0 as String
                Unit
            }
            8 -> {
                p0 as String
                Unit
            }
            9 -> {
                val feature = p0 as AiFeature
                feature.displayName
            }
            // Builds one div row with label and value spans, passing each string through t8.a_2.I
            // first, and a Pair with a non-String part fails the cast.
            10 -> {
                val pair = p0 as Pair<*, *>
                val label = pair.first as String
                val value = pair.second as String
                TextHelpers.join(
                    "<div class=\"row\"><span class=\"label\">", t8.a_2.I(label),
                    "</span><span class=\"value\">", t8.a_2.I(value), "</span></div>"
                )
            }
            11 -> {
                p0 as String
                Unit
            }
            12 -> {
                p0 as String
                Unit
            }
            13 -> (p0 as Number).toInt()
            14 -> -(p0 as Number).toInt()
            15 -> -(p0 as Number).toInt()
            16 -> (p0 as Number).toInt()
            // When c() is greater than a(), g gets the identity INSTANCE_13 and i gets the
            // negating INSTANCE_14. Otherwise, including equal values, g gets the negating
            // INSTANCE_15 and i gets the identity INSTANCE_16.
            17 -> {
                val scope = p0 as z.j
                if ((scope.c() as Number).toInt() > (scope.a() as Number).toInt())
                    w4.a_2.j(z.v_2.g(INSTANCE_13).a(z.v_2.c(null, 3)), z.v_2.i(INSTANCE_14).a(z.v_2.d(null, 3)))
                else
                    w4.a_2.j(z.v_2.g(INSTANCE_15).a(z.v_2.c(null, 3)), z.v_2.i(INSTANCE_16).a(z.v_2.d(null, 3)))
            }
            18 -> {
                p0 as String
                Unit
            }
            19 -> {
                p0 as String
                Unit
            }
            20 -> {
                p0 as String
                Unit
            }
            21 -> {
                p0 as String
                Unit
            }
            // Ignores the scope after the cast and returns the same c/d combination with no
            // mapper.
            22 -> {
                p0 as z.j
                w4.a_2.j(z.v_2.c(null, 3), z.v_2.d(null, 3))
            }
            23 -> TextHelpers.fileName(p0 as File, "it")
            // Returns true when xf.r.q is false for every pattern checked against the file name,
            // so an empty pattern list yields true.
            24 -> {
                val file = p0 as File
                (IgnoredFiles.patterns as Iterable<*>).none { xf.r.q(file.name, it as String) }
            }
            // Compares the bare name exactly and case-sensitively, so a file in any directory
            // qualifies.
            25 -> {
                val it = p0 as File
                it.name == "wsgi.py"
            }
            26 -> (p0 as Number).toInt()
            27 -> (p0 as Number).toInt()
            28 -> (p0 as Number).toInt()
            else -> (p0 as Number).toInt()
        }
    }

    /**
     * Holds thirty shared instances, one per index from 0 to 29, and index 29 has no case of its
     * own, so it uses the else branch.
     */
    companion object {
        @JvmField val INSTANCE_0 = ItemMapper(1, 0)
        @JvmField val INSTANCE_1 = ItemMapper(1, 1)
        @JvmField val INSTANCE_2 = ItemMapper(1, 2)
        @JvmField val INSTANCE_3 = ItemMapper(1, 3)
        @JvmField val INSTANCE_4 = ItemMapper(1, 4)
        @JvmField val INSTANCE_5 = ItemMapper(1, 5)
        @JvmField val INSTANCE_6 = ItemMapper(1, 6)
        @JvmField val INSTANCE_7 = ItemMapper(1, 7)
        @JvmField val INSTANCE_8 = ItemMapper(1, 8)
        @JvmField val INSTANCE_9 = ItemMapper(1, 9)
        @JvmField val INSTANCE_10 = ItemMapper(1, 10)
        @JvmField val INSTANCE_11 = ItemMapper(1, 11)
        @JvmField val INSTANCE_12 = ItemMapper(1, 12)
        @JvmField val INSTANCE_13 = ItemMapper(1, 13)
        @JvmField val INSTANCE_14 = ItemMapper(1, 14)
        @JvmField val INSTANCE_15 = ItemMapper(1, 15)
        @JvmField val INSTANCE_16 = ItemMapper(1, 16)
        @JvmField val INSTANCE_17 = ItemMapper(1, 17)
        @JvmField val INSTANCE_18 = ItemMapper(1, 18)
        @JvmField val INSTANCE_19 = ItemMapper(1, 19)
        @JvmField val INSTANCE_20 = ItemMapper(1, 20)
        @JvmField val INSTANCE_21 = ItemMapper(1, 21)
        @JvmField val INSTANCE_22 = ItemMapper(1, 22)
        @JvmField val INSTANCE_23 = ItemMapper(1, 23)
        @JvmField val INSTANCE_24 = ItemMapper(1, 24)
        @JvmField val INSTANCE_25 = ItemMapper(1, 25)
        @JvmField val INSTANCE_26 = ItemMapper(1, 26)
        @JvmField val INSTANCE_27 = ItemMapper(1, 27)
        @JvmField val INSTANCE_28 = ItemMapper(1, 28)
        @JvmField val INSTANCE_29 = ItemMapper(1, 29)
    }
}
