package te

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.community2.CommunityPostItem

/** A post's tags in the flow row: one "#tag" text each. */
@Suppress("UNUSED_PARAMETER")
class u_2(private val post: CommunityPostItem, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        post.tags.forEach { Text("#$it") }
    }
}
