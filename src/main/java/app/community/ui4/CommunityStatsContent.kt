/*
 * Composable content for a user's activity, with two modes chosen by kind. Kind 0 renders a
 * one-line presence label: online, last seen at a relative time, or offline. Any other kind
 * renders a padded row of three chips, one each for today's, this month's and this year's online
 * time. Each chip's value comes from formatDuration applied to the matching seconds field of
 * UserActivityInfo. Everything is read from the info captured at construction.
 */
package app.community.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.CheckIcon
import app.community2.UserActivityInfo
import app.ui.common.AiIcons
import app.community.ui.CommunityScreenParts
import app.community.ui2.CommunityScreens
import app.community.ui2.CommunityUi
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

class CommunityStatsContent(val info: UserActivityInfo, val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val online = info.isOnline
                val onlinetime = info.lastSeenAt
                // Online takes priority over lastSeenAt. If the user is not online, a non-null
                // lastSeenAt fills the last-seen pattern through formatRelativeTime. With neither,
                // the offline string is shown. String.format uses the default locale.
                val str = if (online) Strings.communityOnline else if (onlinetime != null) String.format(Strings.communityLastSeen, CommunityScreens.formatRelativeTime(onlinetime)) else Strings.communityOffline
                // The label is green only when online, otherwise onSurfaceVariant at 45% alpha, at
                // 10.sp medium weight.
                Text(
                    str,
                    Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                    if (online) Color(0xFF4CAF50) else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.45f),
                    10.sp, fontWeight = FontWeight.Medium
                )
            }
            else -> {
                Column(
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    Arrangement.Top, Alignment.Start
                ) {
                    // The row does not wrap, so all three chips share one line with 8.dp gaps
                    // between them.
                    Row(
                        Modifier.fillMaxWidth(),
                        Arrangement.spacedBy(8.dp), Alignment.Top
                    ) {
                        val strings = Strings
                        val todayIcon = AiIcons.getTodayIcon()
                        // Seconds are turned into display text by formatDuration; the month and
                        // year chips below do the same with their own fields.
                        val todayValue = CommunityScreens.formatDuration(info.todaySeconds)
                        // TagChip takes an accent color, a label, the formatted value, a fourth
                        // argument and an icon. The fourth argument is the same call for all three
                        // chips.
                        CommunityScreenParts.TagChip(Color(0xFF42A5F5), strings.communityTodayOnline, todayValue, com.android.billingclient.api.f_2.O(), todayIcon)
                        val monthIcon = CommunityUi.getDateRangeIcon()
                        val monthValue = CommunityScreens.formatDuration(info.monthSeconds)
                        CommunityScreenParts.TagChip(
                            Color(0xFF66BB6A), strings.communityMonthOnline, monthValue,
                            com.android.billingclient.api.f_2.O(), monthIcon
                        )
                        val yearIcon = CheckIcon.getYearIcon()
                        val yearValue = CommunityScreens.formatDuration(info.yearSeconds)
                        CommunityScreenParts.TagChip(Color(0xFFFFB74D), strings.communityYearOnline, yearValue, com.android.billingclient.api.f_2.O(), yearIcon)
                    }
                }
            }
        }
    }
}
