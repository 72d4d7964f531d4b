/*
 * Stores the arguments for one of three composable bodies and runs the chosen body when invoked
 * with two arguments. Kind 0 forwards to Labels.ColoredLabel, kind 1 lays out an icon and a label
 * inline, and kind 2 passes the captured lambdas and a label style on together with a text style.
 * Every public constructor fills the same five generic slots, so invoke must cast each slot back
 * to the type its constructor stored there.
 */
package app.ui5

import androidx.compose.runtime.CompositionLocalMap as n1_2
import g0.j1_2
import androidx.compose.ui.layout.MeasurePolicy as k1_2
import kotlin.jvm.internal.Lambda
import labels.Labels
import panels.Panels
import x0.c3_2
import x0.g8_2
import x0.wa_2
import x0.y9
import z0.u0_2

/**
 * Composable content lambdas that share one class; [kind] selects the body that [invoke] runs.
 */
class ContentLambda private constructor(
    val kind: Int,
    val text: Any,
    val style: Any,
    val startValue: Long,
    val endValue: Long,
    val modifier: Any,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Kind 0. The changed parameter is not stored, and invoke passes a fixed a1.e_2.e0(3073) in
     * its place.
     */
    constructor(
        text: String,
        style: t2.i0_2,
        startValue: Long,
        endValue: Long,
        modifier: m1.q_2,
        changed: Int,
    ) : this(0, text, style, startValue, endValue, modifier)

    /**
     * Kind 2 stores content in text, bModifier in style and the style lambda in modifier. invoke
     * hands them to g8_2 in the order content, bModifier, then that lambda.
     */
    constructor(
        content: Function2<Any?, Any?, Any?>,
        bModifier: i1.c_2,
        style: Function2<Any?, Any?, Any?>,
        startX: Long,
        startY: Long,
    ) : this(2, content, bModifier, startX, startY, style)

    /**
     * Kind 1 keeps the icon in style and weight in modifier. startValue goes to the icon call and
     * endValue to the label call.
     */
    constructor(
        imageVector: y1.e_2,
        startValue: Long,
        text: String,
        endValue: Long,
        weight: y2.k_2,
    ) : this(1, text, imageVector, startValue, endValue, weight)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as a1.n_2
                Labels.ColoredLabel(
                    text as String,
                    style as t2.i0_2,
                    startValue,
                    endValue,
                    modifier as m1.q_2,
                    composer,
                    a1.e_2.e0(3073),
                )
            }
            1 -> {
                val composer = p1 as a1.n_2
                // The body is skipped only when p2 masked with 0xb equals 2 and C() returns true;
                // P() then runs instead. For example, p2 = 2 gives 2 and can skip, while p2 = 3
                // gives 3 and always draws.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // verticalPadding is also the argument of g0.h_2.h that builds the
                    // arrangement, so changing it changes both the padding and the arrangement.
                    val horizontalPadding = 6f
                    val verticalPadding = 2f
                    val base = m1.n_2.a
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.l(base, horizontalPadding, verticalPadding)
                    val verticalAlignment: androidx.compose.ui.Alignment.Vertical = m1.b_2.B
                    val arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = g0.h_2.h(verticalPadding)
                    val icon = style as y1.e_2
                    val label = text as String
                    val weight = modifier as y2.k_2
                    // Row layout emitted inline: the icon followed by the label.
                    val measurePolicy: k1_2 = j1_2.b(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as a1.r
                    val compositeKeyHash = composerImpl.P
                    val localMap: n1_2 = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory: k2.i_2 = k2.j.b
                    composerImpl.Z()
                    // Only the O branch uses nodeFactory. Otherwise i0() is called with no
                    // arguments.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash: k2.h_2 = k2.j.g
                    // t0.a_2.B runs when O is true or when L() no longer equals the hash read
                    // before Z(). It receives that hash twice, along with setKeyHash.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    c3_2.b(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c_2.m(base, 10f),
                        startValue,
                        composer,
                        432,
                        0,
                    )
                    val fontSize = Panels.sp(10)
                    y9.b(
                        label, null, endValue, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131026,
                    )
                    // p(true) runs only on the non-skipped path, in the same branch as the single
                    // Z() call above it.
                    composerImpl.p(true)
                }
            }
            else -> {
                val composer = p1 as a1.n_2
                // Kind 2 uses mask 3 instead of 0xb, so p2 = 6 gives 6 and 3 = 2 and can skip,
                // just as p2 = 2 can.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val textStyle: t2.i0_2 = wa_2.a(z0.k0_2.e, composer)
                    val labelStyle: t2.i0_2 = wa_2.a(u0_2.LabelLarge, composer)
                    // textStyle goes through y9.a.a as the first argument. labelStyle is captured
                    // inside g8_2 together with the stored lambdas and the two Long slots, and the
                    // result is wrapped by i1.d_2.d.
                    a1.e_2.a(
                        y9.a.a(textStyle),
                        i1.d_2.d(
                            835891690,
                            true,
                            g8_2(
                                text as Function2<Any?, Any?, Any?>,
                                style as i1.c_2,
                                modifier as Function2<Any?, Any?, Any?>,
                                labelStyle,
                                startValue,
                                endValue,
                            ),
                            composer,
                        ),
                        composer,
                        56,
                    )
                }
            }
        }
        return Unit
    }
}
