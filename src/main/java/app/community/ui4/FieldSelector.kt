/*
 * One index-taking function serves many lists, with kind choosing both the element cast and the
 * kind of result. Kinds 0, 2, 4, 8, 11 and 13 return the element's id. Kinds 15 and 17 return the
 * id passed to Keys.prefixed with "tw_" or "post_". Kind 6 hands the element to Keys.checkItem,
 * and the remaining numbered kinds return null after reading the element. The captured list is
 * read by position, so the index must be within its range.
 */
package app.community.ui4

import app.community3.EditState
import kotlin.jvm.internal.Lambda
import com.brimevo.data.model.AppCategory as Category
import app.community2.CommentItem as Comment
import app.community2.CommunityItem as FeedItem
import app.community2.TeamMemberItem as Member
import app.community2.NotificationItem as Notification
import app.community2.CommunityPostItem as Post
import app.community2.TeamWorkItem as WallItem
import util.Keys

// Key and content-type selectors for lazy lists; the default kind updates the export config instead
class FieldSelector(
    private val items: List<*>,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * index comes in as Any? and is unboxed through Number.toInt, so a non-number fails the cast
     * and an out-of-range value throws from the list lookup.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? {
        return when (kind) {
            0 -> (items[(index as Number).toInt()] as FeedItem).id
            // Kinds that return null still read the element, so a bad index fails here just as it
            // does in the key kinds.
            1 -> { items[(index as Number).toInt()]; null }
            2 -> (items[(index as Number).toInt()] as Member).id
            3 -> { items[(index as Number).toInt()]; null }
            4 -> (items[(index as Number).toInt()] as Category).id
            5 -> { items[(index as Number).toInt()]; null }
            6 -> {
                Keys.checkItem(items[(index as Number).toInt()])
                null
            }
            7 -> { items[(index as Number).toInt()]; null }
            8 -> (items[(index as Number).toInt()] as Notification).id
            9 -> { items[(index as Number).toInt()]; null }
            10 -> { items[(index as Number).toInt()]; null }
            11 -> (items[(index as Number).toInt()] as Comment).id
            12 -> { items[(index as Number).toInt()]; null }
            13 -> (items[(index as Number).toInt()] as Member).id
            14 -> { items[(index as Number).toInt()]; null }
            // The id is cast from the WallItem at that position; kind 17 follows the same pattern
            // with Post and a different prefix.
            15 -> Keys.prefixed((items[(index as Number).toInt()] as WallItem).id, "tw_")
            16 -> { items[(index as Number).toInt()]; null }
            17 -> Keys.prefixed((items[(index as Number).toInt()] as Post).id, "post_")
            18 -> { items[(index as Number).toInt()]; null }
            else -> {
                // Here the argument is an EditState, not an index. The result is a copy of its
                // apkExportConfig (which has ten fields, no eleventh or twelfth to set).
                val state = index as EditState
                // Each component goes back into its own position, so the new config equals the old
                // one; state.copy likewise returns a new EditState with every other field left as
                // it was.
                val config = state.apkExportConfig
                state.copy(
                    apkExportConfig = config.copy(
                        config.component1(), config.component2(), config.component3(), config.component4(),
                        config.component5(), config.component6(), config.component7(), config.component8(),
                        config.component9(), config.component10()
                    )
                )
            }
        }
    }
}
