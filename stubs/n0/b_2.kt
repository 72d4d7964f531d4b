// Stand-in for Jetpack Compose material (minified n0.b_2): b(modifier, composer, changed, defaults) = the indeterminate
// circular progress indicator (ComposeContentRenderer puts it in a box of the loading size; ModifierRestartLambda restarts
// it beside the message spinner and the divider).
package n0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic fun b(modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) =
        CircularProgressIndicator(modifier = modifier ?: Modifier)
}
