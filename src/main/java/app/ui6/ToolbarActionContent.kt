/*
 * Provides two content paths for one icon action. Mode 0, set by the one-argument constructor,
 * emits x0.w3_2.j with iconAction and ToolbarLambdas.iconContent unless the 0xb test passes and
 * C() holds. Mode 1 hands iconAction to NavigationButtons.navigationButton.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

class ToolbarActionContent private constructor(
    val mode: Int,
    val iconAction: qe.f_2
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    constructor(iconAction: qe.f_2) : this(0, iconAction)

    // Restart entry used when the navigation button recomposes itself
    constructor(iconAction: qe.f_2, marker: Int) : this(1, iconAction)

    override fun invoke(composer: a1.n_2, changed: Int) {
        when (mode) {
            0 -> {
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    x0.w3_2.j(iconAction, null, false, null, ToolbarLambdas.iconContent, composer, 196608, 30)
                }
            }
            else -> {
                // Mode 1 ignores changed and always passes the result of a1.e_2.e0(1).
                val changedFlags = a1.e_2.e0(1)
                NavigationButtons.navigationButton(iconAction, composer, changedFlags)
            }
        }
    }
}
