package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.community2.PostAppLinkInput

/** A card's content (kind 20: an app linked to the post in the create-post sheet, by its name). */
class ItemCardContent(private val kind: Int, private val item: PostAppLinkInput, private val attachments: a1.g1_2) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(item.appName)
    }
}
