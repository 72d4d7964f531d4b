package qf

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A chat message's text (compiled form: composer, changed and default masks): the first commit's message row
 * ([ke.MessageRowLambda] kind 0: blank while loading shows only the placeholder, otherwise the text, with the trailing
 * indicator while loading and not emphasized).
 */
object MessageComponents {
    @Composable
    fun MessageContent(text: String, loading: Boolean, emphasized: Boolean, composer: Composer?, changed: Int, defaults: Int) {
        ke.MessageRowLambda(text, loading, emphasized, 0).invoke(currentComposer, 0)
    }

    /** The spinner shown instead of a message that has no text yet. */
    @Composable
    fun LoadingPlaceholder(modifier: Modifier?, composer: Composer?, changed: Int) {
        CircularProgressIndicator(modifier = (modifier ?: Modifier).size(20.dp))
    }

    /** The small spinner after a message's text while it still streams. */
    @Composable
    fun TrailingIndicator(modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
        CircularProgressIndicator(modifier = (modifier ?: Modifier).padding(start = 8.dp).size(14.dp), strokeWidth = 2.dp)
    }
}
