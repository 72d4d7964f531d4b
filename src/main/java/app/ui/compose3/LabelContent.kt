/*
 * Picks one of ten branches by variant on each invocation and passes value to x0.y9.b or, for
 * variants 5 and 6, to x0.d9_2.a.a through an element of scope read as a list. Both fields are
 * fixed at construction, so one instance always takes the same branch.
 */
package app.ui.compose3

import app.asset.crypto.ActivityResultHelper
import app.ui.util.StringBuilderUtil
import com.brimevo.core.i18n.Strings

/**
 * Label content for text buttons and badges, or a tab indicator, chosen by [variant].
 * Label variants skip drawing when the composer reports nothing changed.
 */
class LabelContent(
    val value: Int,
    val variant: Int,
) : (Any?, a1.n_2, Int) -> Unit {

    /**
     * Variants outside 0 to 8, negative ones included, reach the else branch, which makes the same
     * call as variants 1, 3 and 7.
     */
    override fun invoke(scope: Any?, composer: a1.n_2, changed: Int) {
        when (variant) {
            0 -> {
                // The test holds only with bit 0x10 set and bits 0x01 and 0x40 clear: changed =
                // 0x12 masks to 16 and passes, while 0x11 or 0x50 fail; && keeps the a1.r cast
                // from running unless the mask matches.
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val restoreDefault = Strings.restoreDefault
                    // The label joins value, Strings.restoreDefault and the literals " (" and
                    // "dp)"; toSp(12) is the only non-default optional argument and comes with the
                    // flags 3072 and 131062.
                    x0.y9.b(
                        StringBuilderUtil.concat(value, restoreDefault, " (", "dp)"), null, 0L,
                        ActivityResultHelper.toSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131062,
                    )
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        value.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val logs = Strings.logs
                    // Like variant 0 but with Strings.logs, a closing ")" and no fourth argument,
                    // so the flags stay 0, 0, 131070.
                    x0.y9.b(
                        StringBuilderUtil.concat(value, logs, " (", ")"), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                }
            }
            3 -> {
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        value.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            4 -> {
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        value.toString(), null, 0L, ActivityResultHelper.toSp(9), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3072, 0, 131062,
                    )
                }
            }
            5 -> {
                // scope must be a List whose element at index value is an x0.b9, and value must
                // already be a valid index; variant 6 is the form that tests the size first.
                val list = scope as List<*>
                x0.d9_2.a.a(x0.d9_2.b(list[value] as x0.b9), 0.0f, 0L, composer, 3072, 6)
            }
            6 -> {
                val list = scope as List<*>
                // At value >= list.size no call is made, so a 3-element list with value 3 does
                // nothing.
                if (value < list.size) {
                    x0.d9_2.a.a(x0.d9_2.b(list[value] as x0.b9), 0.0f, 0L, composer, 3072, 6)
                }
            }
            7 -> {
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        value.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            8 -> {
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Only the third argument is set here, with flags 384 and 131066, which is
                    // 131070 less 4.
                    x0.y9.b(
                        value.toString(), null, t1.w_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 384, 0, 131066,
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        value.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
        }
    }
}
