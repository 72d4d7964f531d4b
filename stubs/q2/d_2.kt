// Stand-in for a minified Compose swipe holder (q2.d_2): e = its offset (b the value, b(delta) moves it), c.a = its
// shown flag. MultiTaskCoroutine 4 moves the offset back to 0, hides it and runs the dismiss callback.
package q2

import androidx.compose.runtime.mutableStateOf

class d_2 {
    @JvmField val e = Offset()
    @JvmField val c = Shown()

    class Offset {
        @JvmField var b = 0f

        fun b(delta: Float) {
            b += delta
        }
    }

    class Shown {
        @JvmField val a = mutableStateOf(true)
    }
}
