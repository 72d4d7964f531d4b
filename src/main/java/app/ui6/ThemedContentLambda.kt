/*
 * Provides top bar content built around a single back action. Mode 1 builds the bar, titled with
 * TopBarSlots.titleContent, and uses a mode 0 instance as its navigation slot. Mode 0 passes
 * onBack and TopBarSlots.iconContent on. Both modes return early under the same test on changed.
 */
package app.ui6

import androidx.compose.runtime.Composer
import app.navigation.NavAction

/**
 * Mode 0 draws the navigation icon button, mode 1 draws the top app bar that hosts it.
 */
internal class ThemedContentLambda(
    val onBack: NavAction,
    val mode: Int
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                x0.w3_2.j(onBack, null, false, null, TopBarSlots.iconContent, composer, 196608, 30)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val title = TopBarSlots.titleContent
                // Wraps a new mode 0 instance with the same onBack, so the icon inside the bar
                // triggers this bar's back action.
                val navigationIcon = i1.d_2.d(-740391696, true, ThemedContentLambda(onBack, 0), composer)
                // Of this scheme only p is used, as the first color argument when the bar's colors
                // are built.
                val colorScheme = (composer as a1.r).k(x0.j1_2.a) as x0.h1_2
                x0.t_2.b(
                    title, null, navigationIcon, null, 0.0f, null,
                    x0.ua_2.b(colorScheme.p, 0L, 0L, 0L, 0L, composer, 30), composer, 390, 186
                )
            }
        }
    }
}
