/*
 * Draws one of three support cards, chosen by the section number fixed at construction. Every
 * branch builds the same layout in its own padded Column: a tinted icon badge beside a bold title,
 * a muted description, then one or more ProjectCard entries. Each entry passes a display subtitle,
 * a url and a separate copyText. The Context is handed unchanged to every ProjectCard. Colors come
 * from literal values, except for the open-source branch, which uses the theme's AccentColor.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import app.ui4.ProjectCard
import app.community.ui.repoIcon
import actionicons.contactIcon
import app.community.ui3.communityGroupIcon
import app.theme.AccentColor

/** Card content for the community group (0), contact (1) and open-source (other) sections. */
class SupportSectionContent(
    private val context: Context,
    private val section: Int,
) : (ColumnScope) -> Unit {
    /**
     * Each call redraws from the stored section, so showing a different section needs a new
     * instance.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Any value other than 0 or 1, including negatives, falls to the open-source branch; for
        // example, section 5 draws the repository card.
        when (section) {
            0 ->
                Column(modifier = Modifier.padding(20.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A 40dp box clipped to 12dp rounded corners holds the icon. Its
                        // background is the icon tint at 10% alpha, so the badge and the icon
                        // share one hue.
                        Box(
                            modifier =
                                Modifier
                                    .size(40.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(Color(0xFF12B7F5).copy(alpha = 0.1f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The icon has no contentDescription; the title Text placed beside it
                            // names the section.
                            Icon(
                                imageVector = communityGroupIcon,
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                tint = Color(0xFF12B7F5),
                            )
                        }
                        // An 8dp gap separates the badge from the title, and the Row centers both
                        // against the 40dp badge height.
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = Strings.joinCommunityGroup,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    // The vertical spacing is 8dp after the header, 16dp before the first card and
                    // 10dp between cards. Every branch repeats this rhythm, so change all three
                    // branches together.
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = Strings.communityGroupDescription,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(16.dp))
                    // Here copyText repeats the subtitle value rather than the url, so the copied
                    // string and the opened link differ.
                    ProjectCard(
                        context = context,
                        emoji = "Q",
                        emojiColor = Color.White,
                        bgColor = Color(0xFF12B7F5),
                        title = Strings.qqGroupLabel,
                        subtitle = "100000000",
                        desc = Strings.exchangeLearningUpdates,
                        url =
                            "https://qun.qq.com/universal-share/share?ac=1&authKey=YOUR_AUTH_KEY&busi_data=YOUR_BUSI_DATA&data=YOUR_DATA&svctype=4&tempid=h5_group_info",
                        copyText = "100000000",
                    )
                    Spacer(Modifier.height(10.dp))
                    // For this card, copyText is the same string as url, unlike the card above.
                    ProjectCard(
                        context = context,
                        emoji = "TG",
                        emojiColor = Color.White,
                        bgColor = Color(0xFF0088CC),
                        title = Strings.telegramGroupLabel,
                        subtitle = "example_group",
                        desc = Strings.internationalUserGroup,
                        url = "https://t.me/example_group",
                        copyText = "https://t.me/example_group",
                    )
                }
            // The contact section lists three cards. Its badge and its email card share one red
            // tint.
            1 ->
                Column(modifier = Modifier.padding(20.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // This badge matches section 0 in shape and size; only the color changes.
                        Box(
                            modifier =
                                Modifier
                                    .size(40.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(Color(0xFFFF6B6B).copy(alpha = 0.1f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = contactIcon,
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                tint = Color(0xFFFF6B6B),
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = Strings.contactAuthor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = Strings.contactAuthorDescription,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(16.dp))
                    // The title is a fixed literal, not a Strings entry, so it stays the same in
                    // every language that Strings provides.
                    ProjectCard(
                        context = context,
                        emoji = "Q",
                        emojiColor = Color.White,
                        bgColor = Color(0xFF12B7F5),
                        title = "QQ",
                        subtitle = "123456789",
                        desc = Strings.feedbackConsultation,
                        url = "https://i.qq.com/123456789",
                        copyText = "123456789",
                    )
                    Spacer(Modifier.height(10.dp))
                    // The url carries the mailto scheme, while subtitle and copyText hold the bare
                    // address; both must change together if the address changes.
                    ProjectCard(
                        context = context,
                        emoji = "✉",
                        emojiColor = Color.White,
                        bgColor = Color(0xFFFF6B6B),
                        title = "QQ Email",
                        subtitle = "123456789@qq.com",
                        desc = Strings.emailContact,
                        url = "mailto:123456789@qq.com",
                        copyText = "123456789@qq.com",
                    )
                    Spacer(Modifier.height(10.dp))
                    // This follows the same mailto pattern as the card above: the url adds the
                    // scheme, and copyText keeps only the address.
                    ProjectCard(
                        context = context,
                        emoji = "G",
                        emojiColor = Color.White,
                        bgColor = Color(0xFFEA4335),
                        title = "Gmail",
                        subtitle = "example.user@gmail.com",
                        desc = Strings.internationalEmail,
                        url = "mailto:example.user@gmail.com",
                        copyText = "example.user@gmail.com",
                    )
                }
            else ->
                Column(modifier = Modifier.padding(20.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The tint comes from AccentColor rather than a literal, so this badge
                        // follows the theme accent.
                        Box(
                            modifier =
                                Modifier
                                    .size(40.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(AccentColor.copy(alpha = 0.1f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The icon uses the same full AccentColor that the badge background
                            // shows at 10% alpha.
                            Icon(
                                imageVector = repoIcon,
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                tint = AccentColor,
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = Strings.openSourceRepo,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = Strings.welcomeStarSupport,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(16.dp))
                    // This is the only card in this section. Its copyText equals its url, and its
                    // subtitle is that url without the scheme and host.
                    ProjectCard(
                        context = context,
                        emoji = "⌘",
                        emojiColor = Color.White,
                        bgColor = Color(0xFF24292E),
                        title = "GitHub",
                        subtitle = "example-user/sample-app",
                        desc = Strings.internationalAccess,
                        url = "https://github.com/example-user/sample-app",
                        copyText = "https://github.com/example-user/sample-app",
                    )
                }
        }
    }
}
