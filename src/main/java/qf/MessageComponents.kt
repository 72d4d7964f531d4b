package qf

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A chat message's text as its row draws it (`ke.MessageRowLambda` kind 0): blank while loading shows only the
 * placeholder; otherwise the text, with the trailing indicator while loading and not emphasized. Called in compiled
 * form (composer, changed and default masks); the stand-in composes through the current composer.
 */
object MessageComponents {
    @Composable
    fun MessageContent(text: String, loading: Boolean, emphasized: Boolean, composer: Composer?, changed: Int, defaults: Int) {
        Box(modifier = Modifier.padding(12.dp)) {
            if (text.isBlank() && loading) {
                LoadingPlaceholder(null, composer, 0)
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text, modifier = Modifier.weight(1.0f, false), fontWeight = if (emphasized) FontWeight.Bold else null)
                    if (loading && !emphasized) TrailingIndicator(null, composer, 0, 1)
                }
            }
        }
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
