// Stand-in for Jetpack Compose foundation's selection magnifier (composed modifier factory, kind 11, under the name its
// caller uses): the magnifier only draws, so the factory gives back the modifier it is applied to.
package lambdas

import androidx.compose.ui.Modifier

class MagnifierModifierFactory(private val manager: r0.i0_2, private val kind: Int) : Function3<Modifier, Any?, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Any?, changed: Int): Modifier = modifier
}
