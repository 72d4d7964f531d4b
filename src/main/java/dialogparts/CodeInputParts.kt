package dialogparts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The code dialog's body outlines. */
object CodeInputParts {
    /** A spacer [height] under the prompt, then the code state's value (the field's text). */
    @JvmStatic
    fun spacerThenValue(modifier: Modifier, height: Int, composer: Composer, state: a1.g1_2): Any? =
        helpers.spacerThenValue(modifier, height.toFloat(), composer, state)
}
