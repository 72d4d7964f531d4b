// Stand-in for the minified string helper ie.h_2 of the app's build (a shrinker-merged class of
// kotlin string steps): p joins three parts into one string, as a string template does. Merged Compose steps:
// w = Spacer(Modifier.height(height)) followed by next.fillMaxWidth(fraction); x = the remembered step of
// remember { SnackbarHostState() } (a new host state, stored in the current slot).
package ie

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object h_2 {
    @JvmStatic
    fun p(first: Any?, middle: String, last: Any?): String = "$first$middle$last"

    @JvmStatic
    fun w(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, height))
        return androidx.compose.foundation.layout.c_2.e(next, fraction)
    }

    @JvmStatic
    fun x(composer: Composer): SnackbarHostState = SnackbarHostState().also { composer.updateRememberedValue(it) }
}
