// Stand-in for a minified Compose animated holder (e2.v_2): c = its Float animatable (MultiTaskCoroutine 18 animates
// it to 0 with the given spec).
package e2

import androidx.compose.animation.core.Animatable

class v_2 {
    @JvmField val c = Animatable(0f)
}
