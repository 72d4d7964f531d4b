/*
 * Turns a list index into a value for one of many lists, with the branch fixed by the kind number
 * given at construction. Kinds whose items carry an id cast the item to that type and return its
 * id; kinds 10 and 12 build prefixed strings from an app id; kind 23 returns a constant; all other
 * kinds return null.
 */
package app.ui6

import actionicons.ConversationMessage
import com.brimevo.core.stats.AppUsageStats
import com.brimevo.data.model.WebApp
import app.community2.CommunityPostItem
import app.community2.CommunityUserProfile
import app.community2.TeamItem
import app.community2.TeamSearchItem
import app.events.AppStatItem

/** Key and content-type lookup for lazy list items; [kind] picks the list it serves. */
internal class ListItemSelector(
    private val items: List<Any?>,
    private val kind: Int,
) : (Int) -> Any? {
    /**
     * Every branch reads items[index] first, so an out-of-range index throws even in branches
     * whose result is null.
     */
    override fun invoke(index: Int): Any? = when (kind) {
        0 -> { items[index]; null }
        // A failed cast throws ClassCastException, so the list used with this kind must hold only
        // WebApp items.
        1 -> (items[index] as WebApp).id
        2 -> { items[index]; null }
        3 -> { items[index]; null }
        4 -> { items[index]; null }
        5 -> { items[index]; null }
        6 -> { items[index]; null }
        7 -> (items[index] as AppStatItem).id
        8 -> { items[index]; null }
        9 -> { items[index]; null }
        // The prefix makes this value differ from kind 12's for the same app: an appId of 7 gives
        // launches_7 here and time_7 there.
        10 -> (items[index] as AppUsageStats).let { stat -> "launches_${stat.appId}" }
        11 -> { items[index]; null }
        12 -> (items[index] as AppUsageStats).let { stat -> "time_${stat.appId}" }
        13 -> { items[index]; null }
        14 -> (items[index] as TeamSearchItem).id
        15 -> { items[index]; null }
        16 -> (items[index] as TeamItem).id
        17 -> { items[index]; null }
        18 -> (items[index] as ConversationMessage).id
        19 -> { items[index]; null }
        20 -> { items[index]; null }
        21 -> { items[index]; null }
        22 -> (items[index] as CommunityPostItem).id
        // The cast only checks the item type; every item of this kind yields the same string,
        // post.
        23 -> { items[index] as CommunityPostItem; "post" }
        24 -> { items[index]; null }
        25 -> { items[index]; null }
        26 -> (items[index] as CommunityUserProfile).id
        27 -> { items[index]; null }
        28 -> { items[index]; null }
        else -> { items[index]; null }
    }
}
