package app.ui.compose2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.runContent
import androidx.compose.ui.unit.dp

/** The section pieces the community pages' merged list items call (ScreenSectionLambda kinds 8 and 9). */
object ComposeUi {
    /**
     * A full-width section card around [content]. [style] 0 is the plain card, others the same card (the
     * post header and the profile section); a [color] of 0 keeps the theme's.
     */
    @JvmStatic
    fun ComposeScreenLambdaHost(style: Int, color: Long, content: Any?, composer: Composer, changed: Int) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) { runContent(content, composer) }
    }

    /** The gap under a section. */
    @JvmStatic
    fun SectionSpacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        Spacer((modifier ?: Modifier).height(8.dp))
    }
}
