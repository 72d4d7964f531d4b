package te

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.community2.CommunityPostItem
import coil.compose.AsyncImage

/** A post author's avatar (the round surface's content): the avatar image, else the name's first letter. */
@Suppress("UNUSED_PARAMETER")
class q_2(private val post: CommunityPostItem, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Box {
            val avatar = post.authorAvatarUrl
            if (avatar != null) {
                AsyncImage(avatar, post.authorUsername, Modifier)
            } else {
                Text((post.authorDisplayName ?: post.authorUsername).take(1).uppercase())
            }
        }
    }
}
