// Stand-in for Jetpack Compose foundation's Background.kt facade (Modifier.background(color, shape), minified
// androidx.compose.foundation.a_2.b) as compiled-form callers name it.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object BackgroundKt {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Any?): Modifier = a_2.b(modifier, color, shape)
}
