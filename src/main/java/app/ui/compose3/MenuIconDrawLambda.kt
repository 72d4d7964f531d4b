/*
 * Holds one lambda class whose switchIndex picks among 26 numbered bodies plus a fallback. Each
 * body reads the shared valueState and applies it to the receiver the lambda is invoked with. Two
 * static composables for an AI module screen sit alongside it. Most bodies cast the receiver to
 * t1.v0 and pass the value as a Float to f, to a, or to both g and h. Cases 6, 8, 9 and 12 cast it
 * to v1.d_2 and draw shapes whose angles or colours follow the value, and case 22 turns a Dp into
 * a returned f3.h_2.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import kotlin.math.cos
import kotlin.math.sin

/**
 * switchIndex is fixed at construction, and valueState is read again at every use, so each call
 * sees the current value. Every case except 22 casts that value to Number, so a non-numeric value
 * throws ClassCastException; case 22 instead needs a Dp.
 */
class MenuIconDrawLambda(@JvmField val valueState: a1.x2_2, @JvmField val switchIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        /**
         * The AI module developer's header (`ScreenContentLambda4` kind 5): its title and what it does; [onExample]
         * (the view model's send-message callback) is the caller's and not used here (guess).
         */
        @JvmStatic
        fun AiDeveloperHeader(onExample: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                Text(Strings.aiModuleDeveloperAgent, style = MaterialTheme.typography.titleLarge)
                Text(Strings.aiModuleHelp3Desc, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }

        /** A small status chip of the generated module card (`ScreenContentLambda4` kind 6): icon and text in [color]. */
        @JvmStatic
        fun StatusChip(icon: ImageVector, text: String, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
            // Icon and text are centred vertically in one row and share one colour built from the
            // packed color Long; the icon is 14dp and the text starts 4dp after it.
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Icon(icon, null, androidx.compose.ui.Modifier.size(14.dp), tint = Color(color))
                Text(text, color = Color(color), style = MaterialTheme.typography.labelSmall, modifier = androidx.compose.ui.Modifier.padding(start = 4.dp))
            }
        }
    }

    override fun invoke(receiver: Any?): Any? {
        // Cases 0, 13, 14, 17 and 19 call f. Cases 2, 11, 15, 20, 21, 23, 24, 25 and any unlisted
        // index call a. Cases 1, 3, 4, 5, 7, 10 and 18 pass the same value to both g and h.
        when (switchIndex) {
            0 -> {
                val scope = receiver as t1.v0
                scope.f((valueState.value as Number).toFloat())
                return Unit
            }
            1 -> {
                val scope = receiver as t1.v0

                scope.g((valueState.value as Number).toFloat())
                scope.h((valueState.value as Number).toFloat())

                return Unit
            }
            2 -> {
                val scope = receiver as t1.v0
                scope.a((valueState.value as Number).toFloat())
                return Unit
            }
            3 -> {
                val scope = receiver as t1.v0

                scope.g((valueState.value as Number).toFloat())
                scope.h((valueState.value as Number).toFloat())

                return Unit
            }
            4 -> {
                val scope = receiver as t1.v0

                scope.g((valueState.value as Number).toFloat())
                scope.h((valueState.value as Number).toFloat())
                return Unit
            }
            5 -> {
                val scope = receiver as t1.v0
                scope.g((valueState.value as Number).toFloat())
                scope.h((valueState.value as Number).toFloat())
                return Unit
            }
            6 -> {
                val drawScope = receiver as v1.d_2
                // width and height come from the receiver's d() through s1.j.d and s1.j.b, and the
                // centre is their half; for example, 200 by 100 gives (100, 50).
                val width = s1.j.d(drawScope.d())
                val height = s1.j.b(drawScope.d())
                val centerX = width / 2
                val centerY = height / 2

                val planetColor = t1.s0.d(4284603131L)
                // Drawn first, in planetColor at the centre with 0.1 × width (20 for a 200-wide
                // canvas), so the later shapes overlay it.
                t0.a_2.f(drawScope, planetColor, 0.1f * width, s1.e_2.a(centerX, centerY), null, 0, 120)

                // The orbit radii are 0.38 of the width and 0.15 of the height, which is 76 and 15
                // for 200 by 100, giving a 152 by 30 box centred on the middle.
                val orbitRadiusX = width * 0.38f
                val orbitRadiusY = height * 0.15f
                val orbitCount = 3

                for (i in 0 until orbitCount) {
                    // The three orbits sit 60 degrees apart and all turn with the state value; at
                    // value 30 their angles are 30, 90 and 150.
                    val angle = i * 60f + (valueState.value as Number).toFloat()
                    val pivot = s1.e_2.a(centerX, centerY)
                    // Rotate around the centre inside a saved canvas state, restored afterwards
                    val drawContext = drawScope.U()
                    val previousSize = drawContext.D()
                    // The call before try must pair with r() and R(previousSize) after it. On an
                    // exception, the catch hands previousSize to a1.c_2.D and rethrows, and the
                    // normal-path steps are skipped.
                    drawContext.x().f()
                    try {
                        (drawContext.s as i0.v_2).E(angle, pivot)
                        drawScope.l0(planetColor,
                            s1.e_2.a(centerX - orbitRadiusX, centerY - orbitRadiusY),
                            s1.k_2.a(orbitRadiusX * 2, orbitRadiusY * 2),
                            v1.h_2(2.5f, 0f, 1, 0, 26)
                        )
                    } catch (e: Throwable) {
                        a1.c_2.D(drawContext, previousSize)
                        throw e
                    }
                    drawContext.x().r()
                    drawContext.R(previousSize)
                }

                for (i in 0 until 3) {
                    // The three dots are spaced 120 degrees apart and shifted by the state value
                    // read as degrees, then converted to radians for cos and sin.
                    val angleRad = Math.toRadians(i * 120.0 + (valueState.value as Number).toFloat())
                    val orbitDot = planetColor

                    // Dots lie at 0.9 of the orbit radii. At angle 0 on a 200 by 100 canvas, dotX
                    // is 100 + 0.9 × 76 = 168.4 and dotY is 50.
                    val dotX = (orbitRadiusX * 0.9f * cos(angleRad)).toFloat() + centerX
                    val dotY = (orbitRadiusY * 0.9f * sin(angleRad)).toFloat() + centerY

                    val pivot = s1.e_2.a(centerX, centerY)
                    val drawContext = drawScope.U()
                    // Each dot is then turned by i × 60 degrees about the centre, matching the
                    // fixed part of orbit i's angle.
                    val rotation = i * 60f
                    val previousSize = drawContext.D()
                    drawContext.x().f()
                    try {
                        (drawContext.s as i0.v_2).E(rotation, pivot)
                        t0.a_2.f(drawScope, orbitDot, 4f, s1.e_2.a(dotX, dotY), null, 0, 120)
                    } catch (e: Throwable) {
                        a1.c_2.D(drawContext, previousSize)
                        throw e
                    }
                    drawContext.x().r()
                    drawContext.R(previousSize)
                }

                return Unit
            }
            7 -> {
                val scope = receiver as t1.v0
                scope.g((valueState.value as Number).toFloat())
                scope.h((valueState.value as Number).toFloat())
                return Unit
            }
            8 -> {
                val drawScope = receiver as v1.d_2
                val canvasWidth = s1.j.d(drawScope.d())
                val canvasHeight = s1.j.b(drawScope.d())

                val flamePath = t1.s0.h()
                // The outer flame is one path of six points given as fractions of the canvas,
                // closed by a(). On 100 by 100 the points are (65, 5), (25, 50), (45, 50), (35,
                // 95), (75, 45) and (55, 45).
                flamePath.d(canvasWidth * 0.65f, canvasHeight * 0.05f)
                flamePath.c(canvasWidth * 0.25f, canvasHeight * 0.5f)
                flamePath.c(canvasWidth * 0.45f, canvasHeight * 0.5f)
                flamePath.c(canvasWidth * 0.35f, canvasHeight * 0.95f)
                flamePath.c(canvasWidth * 0.75f, canvasHeight * 0.45f)
                flamePath.c(canvasWidth * 0.55f, canvasHeight * 0.45f)
                flamePath.a()

                val uiProgress = (valueState.value as Number).toFloat()
                // Both stops of this gradient use 0.3 + 0.3 × value with their colour, so value 0
                // gives 0.3 and value 1 gives 0.6. The gradient spans from (0, 0) to (width,
                // height).
                val outerGradient = l7.n_2.n(listOf(
                    t1.w_2(t1.w_2.b(0.3f + uiProgress * 0.3f, t1.s0.d(4294956590L))),
                    t1.w_2(t1.w_2.b(0.3f + uiProgress * 0.3f, t1.s0.d(4284771583L)))
                ), s1.e_2.a(0f, 0f), s1.e_2.a(canvasWidth, canvasHeight), 8)
                t0.a_2.j(drawScope, flamePath, outerGradient, 0f, v1.h_2(6f, 0f, 1, 1, 18), 52)

                val fillGradient = l7.n_2.n(listOf(
                    t1.w_2(t1.s0.d(4294956590L)),
                    t1.w_2(t1.s0.d(4284771583L))
                ), s1.e_2.a(0f, 0f), s1.e_2.a(canvasWidth, canvasHeight), 8)
                t0.a_2.j(drawScope, flamePath, fillGradient, 0f, null, 60)

                val coreFlamePath = t1.s0.h()
                coreFlamePath.d(canvasWidth * 0.55f, canvasHeight * 0.15f)
                coreFlamePath.c(canvasWidth * 0.35f, canvasHeight * 0.45f)
                coreFlamePath.c(canvasWidth * 0.45f, canvasHeight * 0.45f)
                coreFlamePath.a()
                // The inner path has the three points (0.55w, 0.15h), (0.35w, 0.45h) and (0.45w,
                // 0.45h). It is drawn with 0.3 + 0.2 × value and t1.w_2.f, which gives 0.4 at
                // value 0.5.
                t0.a_2.k(drawScope, coreFlamePath, t1.w_2.b(0.3f + (valueState.value as Number).toFloat() * 0.2f, t1.w_2.f), null, 60)

                return Unit
            }
            9 -> {
                val drawScope = receiver as v1.d_2
                val width = s1.j.d(drawScope.d())
                val height = s1.j.b(drawScope.d())
                val halfW = width / 2

                // The outer path is mirrored about halfW, with points at 0.15, 0.3, 0.7 and 0.85
                // of the width at 0.15 of the height, plus two points on halfW at 0.85 and 0.6 of
                // the height.
                val textPath = t1.s0.h()
                textPath.d(halfW, height * 0.85f)
                textPath.c(width * 0.15f, height * 0.15f)
                textPath.c(width * 0.3f, height * 0.15f)
                textPath.c(halfW, height * 0.6f)
                textPath.c(width * 0.7f, height * 0.15f)
                textPath.c(width * 0.85f, height * 0.15f)
                textPath.a()

                // The same path is drawn twice. The first pass uses the state value, the first
                // colour and a v1.h_2 built from 8f, and a two-colour gradient pass goes over it.
                t0.a_2.k(drawScope, textPath, t1.w_2.b((valueState.value as Number).toFloat(), t1.s0.d(4282562691L)), v1.h_2(8f, 0f, 1, 0, 26), 52)
                t0.a_2.j(drawScope, textPath, l7.n_2.p(listOf(
                    t1.w_2(t1.s0.d(4282562691L)),
                    t1.w_2(t1.s0.d(4281682270L))
                ), 0f, 14), 0f, null, 60)

                val innerCuts = t1.s0.h()
                // The inner path repeats the mirrored shape nearer the middle, at 0.3, 0.42, 0.58
                // and 0.7 of the width, and is drawn last in the second colour.
                innerCuts.d(halfW, height * 0.7f)
                innerCuts.c(width * 0.3f, height * 0.15f)
                innerCuts.c(width * 0.42f, height * 0.15f)
                innerCuts.c(halfW, height * 0.5f)
                innerCuts.c(width * 0.58f, height * 0.15f)
                innerCuts.c(width * 0.7f, height * 0.15f)
                innerCuts.a()
                t0.a_2.k(drawScope, innerCuts, t1.s0.d(4281682270L), null, 60)

                return Unit
            }
            10 -> {
                val scope = receiver as t1.v0
                scope.g((valueState.value as Number).toFloat())
                scope.h((valueState.value as Number).toFloat())
                return Unit
            }
            11 -> {
                val scope = receiver as t1.v0
                scope.a((valueState.value as Number).toFloat())
                return Unit
            }
            12 -> {
                val drawScope = receiver as v1.d_2
                // The value and a colour make the first stop, and t1.w_2.j_2 makes the second stop
                // of the gradient passed to the receiver's o.
                val glowTone = t1.w_2(t1.w_2.b((valueState.value as Number).toFloat(), t1.s0.d(4284907242L)))
                val grad = l7.n_2.o(listOf(glowTone, t1.w_2(t1.w_2.j_2)), 0L, 0f, 14)
                val halfSize = s1.j.c(drawScope.d()) / 2
                drawScope.o(grad, drawScope.S(14) + halfSize, drawScope.a0(), v1.g_2.a)
                return Unit
            }
            13 -> {
                val scope = receiver as t1.v0
                scope.f((valueState.value as Number).toFloat())
                return Unit
            }
            14 -> {
                val scope = receiver as t1.v0
                scope.f((valueState.value as Number).toFloat())
                return Unit
            }
            15 -> {
                val scope = receiver as t1.v0
                scope.a((valueState.value as Number).toFloat())
                return Unit
            }
            16 -> {
                val scope = receiver as t1.v0

                // Maps value v to 0.7 + 0.3v for both g and h, so 0 gives 0.7, 0.5 gives 0.85 and
                // 1 gives 1.0.
                val scale = (valueState.value as Number).toFloat() * 0.3f + 0.7f
                scope.g(scale)
                scope.h((valueState.value as Number).toFloat() * 0.3f + 0.7f)

                return Unit
            }
            17 -> {
                val scope = receiver as t1.v0
                scope.f((valueState.value as Number).toFloat())
                return Unit
            }
            18 -> {
                val scope = receiver as t1.v0
                scope.g((valueState.value as Number).toFloat())
                scope.h((valueState.value as Number).toFloat())
                return Unit
            }
            19 -> {
                val scope = receiver as t1.v0
                scope.f((valueState.value as Number).toFloat())
                return Unit
            }
            20 -> {
                val scope = receiver as t1.v0
                scope.a((valueState.value as Number).toFloat())
                return Unit
            }
            21 -> {
                val scope = receiver as t1.v0
                scope.a((valueState.value as Number).toFloat())
                return Unit
            }
            22 -> {
                // This is the only case that returns something other than Unit. valueState must
                // hold a Dp; its r field is rewrapped as a Dp, passed to the receiver's Y, then
                // through a0_2.g with 0 into a new f3.h_2.
                return f3.h_2(com.google.android.gms.internal.play_billing.a0_2.g((receiver as f3.b_2).Y(androidx.compose.ui.unit.Dp((valueState.value as androidx.compose.ui.unit.Dp).r)), 0))
            }
            23 -> {
                val scope = receiver as t1.v0

                scope.a((valueState.value as Number).toFloat())

                return Unit
            }
            24 -> {
                val scope = receiver as t1.v0

                scope.a((valueState.value as Number).toFloat())

                return Unit
            }
            25 -> {
                val scope = receiver as t1.v0

                scope.a((valueState.value as Number).toFloat())

                return Unit
            }
            else -> {
                val scope = receiver as t1.v0

                // Any switchIndex outside 0 to 25 falls here and behaves like case 25.
                scope.a((valueState.value as Number).toFloat())

                return Unit
            }
        }
    }
}
