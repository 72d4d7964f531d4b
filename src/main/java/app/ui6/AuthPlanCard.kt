/*
 * Draws a plan card inside a column: a header row with a status icon, the groupUuid string as a
 * bold title and optional remaining-time lines, and, when showUpgrade is true, a divider plus a
 * clickable upgrade row. Which remaining-time text appears depends on shortTag, isPermanent and
 * isUltra together. Click handling and the badge content come from AuthActions, and the composable
 * keeps no state of its own, so every call redraws purely from its arguments.
 */
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import app.auth.ProStatus
import app.auth.UserProfile

@Composable
fun ColumnScope.AuthPlanCard(
    showUpgrade: Boolean,
    authState: UserProfile,
    window: Color,
    groupUuid: String,
    shortTag: ProStatus?,
    isPermanent: Boolean,
    isUltra: Boolean
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is chosen from authState.isPro alone, while its tint comes from the window
            // argument, so callers can recolour it without changing the plan.
            Icon(
                imageVector = if (authState.isPro) s1.e_2.w() else u0.j.h(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = window
            )
            Spacer(modifier = Modifier.width(16.dp))

            // Because the enclosing row fills the width, weight(1f) gives this column all the
            // space left after the 24dp icon and the 16dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = groupUuid,
                    fontWeight = y2.k_2.w,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // A countdown needs a non-null shortTag with a non-null daysRemaining and a
                // non-permanent plan. For example, 12 days renders as the remaining label, then ":
                // 12 ", then the days label.
                if (shortTag != null && shortTag.daysRemaining != null && !isPermanent) {
                    Text(
                        text = Strings.authProRemaining + ": " + shortTag.daysRemaining + " " + Strings.authProDays,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // This line requires !isUltra and the next one requires isUltra, so at most one
                // infinity line is ever shown.
                if (isPermanent && !isUltra) {
                    Text(
                        text = "\u221e ${Strings.authProDays}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // The ultra line ignores isPermanent. If isPermanent is false and shortTag has
                // days, it appears together with the countdown.
                if (isUltra) {
                    Text(
                        text = "\u221e ${Strings.authProDays}",
                        color = Color(0xFFFFD700).copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }

        // The upgrade section depends on showUpgrade alone. Its divider is inset 16dp on each
        // side, so it does not span the full card.
        if (showUpgrade) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
            )

            // The whole row is the click target and forwards to AuthActions.onUpgradeClick. Only
            // start padding is applied, leaving the trailing icon against the end edge.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = AuthActions.onUpgradeClick)
                    .padding(start = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = com.android.billingclient.api.f_2.O()) {
                    Text(
                        text = Strings.authUpgradeToUltra,
                        color = Color(0xFFFFD700),
                        fontWeight = y2.k_2.w,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    // With the pattern %,.0f the constant 100.0 prints as 100, so the line reads
                    // the description, a space, then $100.
                    Text(
                        text = Strings.authUpgradeDesc + " \$" + String.format("%,.0f", 100.0),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // The badge is drawn on a faint translucent version of the gold used for the
                // title, with its content taken from AuthActions.upgradeBadge.
                Surface(
                    shape = RoundedCornerShape(20.dp),
                    color = Color(0xFFFFD700).copy(alpha = 0.15f),
                    content = AuthActions.upgradeBadge,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    imageVector = s6.i_2.i(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color(0xFFFFD700).copy(alpha = 0.6f)
                )
            }
        }
    }
}
