// Stand-in for Jetpack Compose foundation (minified d0.b2_2): detectTapGestures' per-gesture block, holding its
// handlers (press, double tap, long press, tap) and press scope; sg.e_2.Q runs it as the stand-in's tap detector.
package d0

import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class b2_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val onPress: Function3<*, *, *, *>,
    @JvmField val onDoubleTap: Function1<*, *>?,
    @JvmField val onLongPress: Function1<*, *>?,
    @JvmField val onTap: Function1<*, *>?,
    @JvmField val pressScope: PressGestureScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
)
