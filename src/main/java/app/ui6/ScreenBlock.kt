/*
 * Draws one of a fixed set of small UI fragments (button labels, icon-plus-label pairs, spacers,
 * and empty-state and loading placeholders) chosen by an integer index fixed at construction. The
 * companion object creates one shared instance per index, and callers pass those instances as
 * content lambdas. The three-argument invoke forwards to the composable invoke, which switches on
 * the index. An instance holds no state besides its index, so the same instance can be reused
 * across screens.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings
import components.AppCard as ContentCard
import icons.clearAllIcon
import icons.installIcon
import icons.noDataIcon
import icons.searchEmptyIcon
import icons.teamCreateIcon
import icons.teamDeleteIcon
import icons.teamJoinIcon
import icons.teamSearchIcon
import stats.StatsEmptyHint

// Shared button and list-item content blocks; the index picks which one is drawn.
class ScreenBlock(
    val index: Int
) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {

    /** As compiled content (a holder's slot, i1.c_2): the scope when there is one. */
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = invoke(scope ?: Unit)

    /**
     * Picks the branch from index alone; when the scope is null, the other invoke passes Unit
     * instead. Indices 0 to 28 have explicit branches, and every other value, negative ones
     * included, reaches the else branch, which draws the invite label.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (index) {
            0 -> { Text(text = Strings.authLogout) }
            1 -> { Text(text = Strings.cancel) }
            2 -> { Text(text = Strings.btnConfirm) }
            // Cases 3 to 6 cap the label at one line and use the small label style, so a long
            // cache name is cut off rather than wrapping and making the button taller.
            3 -> { Text(text = Strings.depClearWpCache, maxLines = 1, style = MaterialTheme.typography.labelSmall) }
            4 -> { Text(text = Strings.depClearNodeCache, maxLines = 1, style = MaterialTheme.typography.labelSmall) }
            5 -> { Text(text = Strings.depClearPythonCache, maxLines = 1, style = MaterialTheme.typography.labelSmall) }
            6 -> { Text(text = Strings.depClearGoCache, maxLines = 1, style = MaterialTheme.typography.labelSmall) }
            7 -> { Text(text = Strings.btnCancel) }
            // The icon, spacer and text are emitted as siblings with no Row of their own, so they
            // sit side by side only when the caller's content scope lays children out
            // horizontally, as a Material button's row content does. The 6 dp width spacer
            // separates the 16 dp icon from the label.
            8 -> { Icon(imageVector = clearAllIcon(), contentDescription = null, modifier = Modifier.size(16.dp)); Spacer(modifier = Modifier.width(6.dp)); Text(text = Strings.depClearAll) }
            // Same pattern at a smaller size: a 14 dp icon, a 4 dp gap and the small label style.
            9 -> { Icon(imageVector = installIcon(), contentDescription = null, modifier = Modifier.size(14.dp)); Spacer(modifier = Modifier.width(4.dp)); Text(text = Strings.depInstall, style = MaterialTheme.typography.labelSmall) }
            // The card's inner content comes from ItemBlock.CARD_CONTENT; this branch only
            // stretches the card to full width.
            10 -> { ContentCard(Modifier.fillMaxWidth(), content = ItemBlock.CARD_CONTENT) }
            // Indices 11 and 17 draw the same 32 dp vertical gap but are separate branches, so
            // editing one leaves the other unchanged.
            11 -> { Spacer(modifier = Modifier.height(32.dp)) }
            // Centered empty state: 32 dp padding on every side around a column holding a 40 dp
            // outline-tinted icon, an 8 dp gap and the no-data text.
            12 -> { Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { Column(horizontalAlignment = Alignment.CenterHorizontally) { Icon(imageVector = noDataIcon(), contentDescription = null, modifier = Modifier.size(40.dp), tint = MaterialTheme.colorScheme.outline); Spacer(modifier = Modifier.height(8.dp)); Text(text = Strings.statsNoData, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium) } } }
            13 -> { Text(text = Strings.statsMostUsed, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleMedium) }
            // Indices 14 and 16 both render StatsEmptyHint, and the STATS_EMPTY_SPACER alias
            // points to instance 14.
            14 -> { StatsEmptyHint() }
            15 -> { Text(text = Strings.statsMostTime, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleMedium) }
            16 -> { StatsEmptyHint() }
            17 -> { Spacer(modifier = Modifier.height(32.dp)) }
            // Text-only variant of index 12, with the same padding and centering but no icon.
            18 -> { Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { Text(text = Strings.statsNoData, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium) } }
            // The text here is written as literals instead of Strings entries, so blocks 19 to 21
            // do not change with the Strings values used by every other branch.
            19 -> { Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) { Text(text = "解锁全部功能", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall); Spacer(modifier = Modifier.height(4.dp)); Text(text = "选择适合你的订阅方案", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium) } }
            20 -> { Text(text = "恢复购买", textDecoration = TextDecoration.Underline) }
            // Full width plus centered alignment makes the multi-line note wrap centered, and the
            // on-surface-variant color at 60 percent alpha keeps it visually secondary.
            21 -> { Text(text = "月度/年度订阅通过 Google Play 自动扣费，可随时取消。终身套餐通过激活码兑换，一次购买永久有效。", modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall) }
            22 -> { Spacer(modifier = Modifier.height(24.dp)) }
            23 -> { Icon(imageVector = teamCreateIcon(), contentDescription = null, modifier = Modifier.size(18.dp)); Spacer(modifier = Modifier.width(6.dp)); Text(text = Strings.teamCreate) }
            24 -> { Icon(imageVector = teamSearchIcon(), contentDescription = null, modifier = Modifier.size(18.dp)); Spacer(modifier = Modifier.width(6.dp)); Text(text = Strings.teamSearch) }
            // Gives the loading area a fixed 120 dp height whatever the surrounding content, with
            // the 2 dp stroke spinner centered inside it.
            25 -> { Box(modifier = Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(strokeWidth = 2.dp) } }
            // Empty search result: a 48 dp icon at 40 percent alpha above the text, separated by a
            // 12 dp gap.
            26 -> { Column(modifier = Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) { Icon(imageVector = searchEmptyIcon(), contentDescription = null, modifier = Modifier.size(48.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)); Spacer(modifier = Modifier.height(12.dp)); Text(text = Strings.teamSearchEmpty, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge) } }
            // Index 27, index 28 and the else branch share a 16 dp icon, a 4 dp gap and a 13 sp
            // label, and differ only in their icon and string.
            27 -> { Icon(imageVector = teamJoinIcon(), contentDescription = null, modifier = Modifier.size(16.dp)); Spacer(modifier = Modifier.width(4.dp)); Text(text = Strings.teamJoin, fontSize = 13.sp) }
            28 -> { Icon(imageVector = teamDeleteIcon(), contentDescription = null, modifier = Modifier.size(16.dp)); Spacer(modifier = Modifier.width(4.dp)); Text(text = Strings.teamDelete, fontSize = 13.sp) }
            else -> { Icon(imageVector = teamJoinIcon(), contentDescription = null, modifier = Modifier.size(16.dp)); Spacer(modifier = Modifier.width(4.dp)); Text(text = Strings.teamInvite, fontSize = 13.sp) }
        }


    }

    /**
     * One shared instance per index. Callers refer to a block only through these field names, so
     * renumbering a branch means updating the matching field here.
     */
    companion object {
        @JvmField val LOGOUT_BUTTON = ScreenBlock(0)
        @JvmField val CANCEL_BUTTON = ScreenBlock(1)
        @JvmField val CONFIRM_BUTTON = ScreenBlock(2)
        @JvmField val CLEAR_WP_CACHE_BUTTON = ScreenBlock(3)
        @JvmField val CLEAR_NODE_CACHE_BUTTON = ScreenBlock(4)
        @JvmField val CLEAR_PYTHON_CACHE_BUTTON = ScreenBlock(5)
        @JvmField val CLEAR_GO_CACHE_BUTTON = ScreenBlock(6)
        @JvmField val CANCEL_BUTTON_ALT = ScreenBlock(7)
        @JvmField val CLEAR_ALL_BUTTON = ScreenBlock(8)
        @JvmField val INSTALL_BUTTON = ScreenBlock(9)
        @JvmField val CARD_ITEM = ScreenBlock(10)
        /** The settings holders read the card item (10) under this name. */
        @JvmField val DIVIDER_ITEM = CARD_ITEM
        /**
         * Draws the same output as SPACER_32_ITEM_2.
         */
        @JvmField val SPACER_32_ITEM = ScreenBlock(11)
        @JvmField val STATS_CARD = ScreenBlock(12)
        @JvmField val STATS_MOST_USED_TITLE = ScreenBlock(13)
        @JvmField val STATS_EMPTY_HINT = ScreenBlock(14)
        /** The settings holders read the empty hint (14) under this name. */
        @JvmField val STATS_EMPTY_SPACER = STATS_EMPTY_HINT
        @JvmField val STATS_MOST_TIME_TITLE = ScreenBlock(15)
        /**
         * Despite its name, this draws StatsEmptyHint, the same as index 14.
         */
        @JvmField val STATS_EMPTY_ITEM = ScreenBlock(16)
        @JvmField val SPACER_32_ITEM_2 = ScreenBlock(17)
        @JvmField val STATS_NO_DATA_CARD = ScreenBlock(18)
        @JvmField val UNLOCK_FEATURES_BLOCK = ScreenBlock(19)
        @JvmField val RESTORE_PURCHASE_BUTTON = ScreenBlock(20)
        @JvmField val MONTHLY_SUBSCRIPTION_TEXT = ScreenBlock(21)
        @JvmField val SPACER_24_ITEM = ScreenBlock(22)
        @JvmField val TEAM_CREATE_BUTTON = ScreenBlock(23)
        @JvmField val TEAM_SEARCH_BUTTON = ScreenBlock(24)
        @JvmField val PROGRESS_ITEM = ScreenBlock(25)
        @JvmField val TEAM_SEARCH_EMPTY_BLOCK = ScreenBlock(26)
        @JvmField val TEAM_JOIN_BUTTON = ScreenBlock(27)
        @JvmField val TEAM_DELETE_BUTTON = ScreenBlock(28)
        /**
         * Built with 29, which has no explicit branch and is drawn by the else branch; any other
         * unmatched index would draw the same invite content.
         */
        @JvmField val TEAM_INVITE_BUTTON = ScreenBlock(29)
    }
}
