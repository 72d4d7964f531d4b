/*
 * Emits an environment status card as nested layout nodes: an outer padded column holds a row with
 * a round badge, a spacer and a weighted text column, followed by a progress section and a
 * download button section. Badge color and icon check showCheck first, then busy, then the idle
 * case, while the title and subtitle come from envState. Every node block repeats one sequence:
 * read impl.P and impl.m(), build the modifier, call impl.Z, call l(nodeFactory) if O is true and
 * i0 otherwise, then set policy, locals, hash and modifier. Each block is later closed by p(true)
 * in reverse order.
 */
package app.ui6

import actions.ActionContent
import androidx.compose.foundation.layout.LayoutWeightElement
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.InstallProgress
import kotlin.jvm.internal.Lambda

/** Card body with the status badge, title and subtitle, and the progress and download sections. */
class EnvironmentCard(
    val busy: Boolean,
    val envState: EnvironmentState,
    val showCheck: Boolean,
    val checkColor: Long,
    val progress: InstallProgress?,
    val onDownloadEnvironment: ActionHandler
) : Lambda<Unit>(3), Function3<g0.w_2, a1.n_2, Int, Unit> {

    override fun invoke(p1: g0.w_2, p2: a1.n_2, p3: Int) {
        val composer = p2
        // When the masked bits of p3 equal 16 and C() is true, only P() runs and this call emits
        // nothing new.
        if ((p3 and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val padding = 20f
            // All padding, sizes and spacing are derived from this same base modifier, and the 20
            // padding surrounds the whole card content.
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val topArrangement = g0.h_2.c
            val startAlignment = m1.b_2.D
            // Outer column
            val columnPolicy = g0.t_2.a(topArrangement, startAlignment, composer, 0)
            val impl = composer as a1.r
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, paddedModifier)
            val nodeFactory = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            val setPolicy = k2.j.f
            a1.e_2.a0(composer, columnPolicy, setPolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, columnLocals, setLocals)
            val setHash = k2.j.g
            // The hash is written only when O is true or when L() differs from the value read
            // before Z, so an unchanged hash is not set again.
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, columnModifier, setModifier)

            // Row: badge, spacer, texts
            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val centerVertically = m1.b_2.B
            // Children of the row are vertically centered, so the 56f badge and the two-line text
            // column line up on their middle.
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowHash = impl.P
            val rowLocals = impl.m()
            val rowMaterialized = m1.a_2.c(composer, rowModifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setPolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (impl.O || impl.L() != rowHash) {
                t0.a_2.B(rowHash, impl, rowHash, setHash)
            }
            a1.e_2.a0(composer, rowMaterialized, setModifier)

            // Round status badge
            val badgeModifier = eh.a_2.z(androidx.compose.foundation.layout.c_2.m(modifier, 56f), m0.f_2.a)
            // showCheck overrides busy, so a card that is both uses checkColor. Otherwise busy
            // uses field a and the idle case uses field A of the object read from x0.j1_2.a.
            val badgeColor: Long
            if (showCheck) {
                // Each branch brackets its work with V(key) and p(false), using a distinct key per
                // branch.
                impl.V(1702208955)
                impl.p(false)
                badgeColor = checkColor
            } else if (busy) {
                impl.V(1702211672)
                badgeColor = (impl.k(x0.j1_2.a) as x0.h1_2).a
                impl.p(false)
            } else {
                impl.V(1702214040)
                badgeColor = (impl.k(x0.j1_2.a) as x0.h1_2).A
                impl.p(false)
            }
            val badgeBackground = androidx.compose.foundation.a_2.b(badgeModifier, badgeColor, t1.s0.a)
            val boxPolicy = g0.o_2.e(m1.b_2.v, false)
            val boxHash = impl.P
            val boxLocals = impl.m()
            val boxMaterialized = m1.a_2.c(composer, badgeBackground)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, boxPolicy, setPolicy)
            a1.e_2.a0(composer, boxLocals, setLocals)
            if (impl.O || impl.L() != boxHash) {
                t0.a_2.B(boxHash, impl, boxHash, setHash)
            }
            a1.e_2.a0(composer, boxMaterialized, setModifier)
            // Same precedence as the color: the check icon first, then a 32f element from
            // x0.q5_2.b while busy, then the idle icon, all tinted with t1.w_2.f.
            if (showCheck) {
                impl.V(-1870650023)
                val icon = s6.i_2.h()
                val tint = t1.w_2.f
                x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 32f), tint, composer, 3504, 0)
                impl.p(false)
            } else if (busy) {
                impl.V(-2000002029)
                val indicatorModifier = androidx.compose.foundation.layout.c_2.m(modifier, 32f)
                x0.q5_2.b(3, 0, 438, 24, t1.w_2.f, 0L, composer, indicatorModifier)
                impl.p(false)
            } else {
                impl.V(-1870390243)
                val icon = s1.i_2.c()
                val tint = t1.w_2.f
                x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 32f), tint, composer, 3504, 0)
                impl.p(false)
            }
            // Closes the badge box, so the following spacer is a sibling inside the row.
            impl.p(true)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 16f))

            // Text column taking the remaining width
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Weight 1.0 with fill set to true lets the text column take whatever row width the
            // 56f badge and 16f spacer leave.
            val weightElement = LayoutWeightElement(1.0f, true)
            val textPolicy = g0.t_2.a(topArrangement, startAlignment, composer, 0)
            val textHash = impl.P
            val textLocals = impl.m()
            val textMaterialized = m1.a_2.c(composer, weightElement)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, textPolicy, setPolicy)
            a1.e_2.a0(composer, textLocals, setLocals)
            if (impl.O || impl.L() != textHash) {
                t0.a_2.B(textHash, impl, textHash, setHash)
            }
            a1.e_2.a0(composer, textMaterialized, setModifier)
            // Downloading and Installing append their component or step after a colon, and any
            // state not listed falls back to Strings.ready.
            val title = when (envState) {
                is EnvironmentState.Ready -> Strings.envReady
                is EnvironmentState.NotInstalled -> Strings.envNotInstalled
                is EnvironmentState.Downloading -> "${Strings.envDownloading}: ${envState.component}"
                is EnvironmentState.Installing -> "${Strings.envInstalling}: ${envState.step}"
                else -> Strings.ready
            }
            val typographyLocal = x0.wa_2.a
            val titleStyle = (impl.k(typographyLocal) as x0.va_2).g
            x0.y9.b(title, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                composer, 196608, 0, 65502)
            // Progress is multiplied by 100 and truncated, so 0.456 shows as 45%. States not
            // listed reuse Strings.canBuildFrontend.
            val sub = when (envState) {
                is EnvironmentState.Ready -> Strings.canBuildFrontend
                is EnvironmentState.NotInstalled -> Strings.builtInPackagerReady
                is EnvironmentState.Downloading -> "${(envState.progress * 100).toInt()}%"
                is EnvironmentState.Installing -> "${(envState.progress * 100).toInt()}%"
                else -> Strings.canBuildFrontend
            }
            val subStyle = (impl.k(typographyLocal) as x0.va_2).k
            x0.y9.b(sub, null, (impl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, subStyle, composer, 0, 0, 65530)
            // Closes the text column, then the row.
            impl.p(true)
            impl.p(true)

            // Progress and download sections
            val progressContent = i1.d_2.d(-1591693172, true, InstallProgressContent(envState, progress ?: InstallProgress()), composer)
            val columnScope = g0.x_2.a
            // busy gates the progress content, so it appears together with the busy badge.
            androidx.compose.animation.a_2.b(columnScope, busy, null, null, null, null, progressContent, composer,
                1572870, 30)
            // The download section wraps onDownloadEnvironment and shows only while the
            // environment is NotInstalled.
            val showButton = envState is EnvironmentState.NotInstalled
            androidx.compose.animation.a_2.b(columnScope, showButton, null, null, null, null,
                i1.d_2.d(-1521676747, true, ActionContent(onDownloadEnvironment, 27), composer), composer,
                1572870, 30)
            // Closes the outer column opened first.
            impl.p(true)
        }
    }
}
