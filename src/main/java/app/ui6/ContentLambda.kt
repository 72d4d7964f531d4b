/*
 * Provides a composable function object whose kind field picks what it draws. Kind 0 draws the top
 * bar icon and kind 1 draws a top bar. Any other kind shows AboutScreen. Kinds 0 and 1 first check
 * whether they may skip.
 */
package app.ui6

import actions.ScreenAction
import kotlin.jvm.internal.Lambda
import app.ui4.AppScreenUtils

class ContentLambda(val content: ScreenAction, val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : Lambda<Any>(2), Function2<a1.n_2, Int, Any> {

    // The kind argument is ignored; this form always builds the about-screen content.
    constructor(content: ScreenAction, @Suppress("UNUSED_PARAMETER") kind: Int) : this(content, 2, 0)

    override fun invoke(composer: a1.n_2, changed: Int): Any {
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                x0.w3_2.j(content, null, false, null, TopBarContent.icon, composer, 196608, 30)
                return Unit
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val title: i1.c_2 = TopBarContent.title
                // The navigation icon is a new kind-0 ContentLambda sharing this content. It is
                // wrapped by i1.d_2.d with a fixed key, so a kind-1 bar always contains the kind-0
                // icon.
                val navigationIcon: i1.c_2 = i1.d_2.d(-2019568192, true, ContentLambda(content, 0, 0), composer)
                val defaultHeight: Float = x0.ua_2.a
                val containerColor: Long = t1.w_2.j_2
                val colorLocal: androidx.compose.runtime.ProvidableCompositionLocal<*> = x0.j1_2.a
                // The second color is built by t1.w_2.b from 0.85 and the p field of the value
                // read from colorLocal in this composer.
                x0.t_2.b(title, null, navigationIcon, null, 0.0f, null,
                    x0.ua_2.b(containerColor, t1.w_2.b(0.85f, ((composer as a1.r).k(colorLocal) as x0.h1_2).p), 0L, 0L, 0L, composer, 28), composer,
                    390, 186)
                return Unit
            }
            else -> {
                // Reached for any kind other than 0 or 1, which includes every instance made with
                // the two-argument constructor.
                AppScreenUtils.AboutScreen(content, composer, a1.e_2.e0(1))
                return Unit
            }
        }
    }
}
