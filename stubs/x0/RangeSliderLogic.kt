// Stand-in for Jetpack Compose material3 (RangeSliderLogic: a range slider's two thumbs, t the start thumb's and u the
// end thumb's interaction source; its thumb capture emits a press to the one being dragged). The first commit's
// app/media/SplashActionCoroutine kind 0 names it k2.q1_2, which elsewhere is the draw transform, so its cast points here.
package x0

import androidx.compose.foundation.interaction.MutableInteractionSource

class RangeSliderLogic(@JvmField val t: MutableInteractionSource, @JvmField val u: MutableInteractionSource)
