package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** A progress read: the int state as a fraction of 100 (kind 6; guess: the state holds a percent). */
class IntStateLambda(private val state: a1.d1_2, private val kind: Int) : Lambda<Float>(0), () -> Float {
    override fun invoke(): Float = state.intValue / 100f
}

/** A spacer [height] under [modifier], then the state's value (the label drawn under it). */
fun spacerThenValue(modifier: Modifier, height: Float, composer: Composer, state: a1.g1_2): Any? =
    app.ui.helpers.UiHelpers.addSpacerAndRead(modifier, height, composer, state)
