// Stand-in for Jetpack Compose material3 (minified a0.l_2.d = a snackbar duration's index in when-mappings:
// 0 Short, 1 Long, 2 Indefinite), as the snackbar timeout (MultiTaskCoroutine 26) reads it.
package a0

import androidx.compose.material3.SnackbarDuration

object l_2 {
    @JvmStatic
    fun d(duration: SnackbarDuration): Int = when (duration) {
        SnackbarDuration.Short -> 0
        SnackbarDuration.Long -> 1
        SnackbarDuration.Indefinite -> 2
    }
}
