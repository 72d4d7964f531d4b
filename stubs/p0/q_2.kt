// Stand-in for Jetpack Compose text input (minified p0.q_2 = the platform text input session): [request] = the
// input request it serves while running (l2.w1_2.a runs it; null when none).
package p0

import androidx.compose.runtime.mutableStateOf

class q_2 {
    val request = mutableStateOf<Any?>(null)
}
