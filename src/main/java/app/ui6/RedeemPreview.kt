/*
 * Draws the parts of a redeem preview, with step choosing which part. Step 0 gives a header icon,
 * step 1 a title, step 2 a summary of the activation code, and any other value the full body. The
 * full body wraps the step-2 summary in a tinted surface, then shows current and post-redeem tiers
 * side by side with their lifetime or expiry labels. An upgrade notice follows when the redeem is
 * an upgrade. Every part reads the same RedeemState, and isUpgrade switches colors and content
 * throughout, so a caller can place the pieces separately and keep them consistent.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.community2.RedeemState

@Composable
internal fun RedeemPreview(step: Int, state: RedeemState) {
    // Only 0, 1 and 2 select a single piece; every other step value, negative ones included, falls
    // through to the full body.
    when (step) {
        // An upgrade gets the app icon tinted green; otherwise the science icon is tinted with the
        // theme's primary color.
        0 -> Icon(
            imageVector = if (state.isUpgrade) AppIcon.get() else SplashScreenUi.ScienceIcon(),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = if (state.isUpgrade) Color(0xFF4CAF50) else MaterialTheme.colorScheme.primary
        )
        // The title differs between an upgrade, which adds a rocket emoji, and a plain preview.
        1 -> Text(
            text = if (state.isUpgrade) "🚀 等级升级" else "兑换预览",
            fontWeight = FontWeight.Bold
        )
        2 -> Column(modifier = Modifier.padding(12.dp)) {
            Text(
                text = "激活码",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
            // For example, codeTier "pro", codeType "X" and durationDays 30 give "PRO · X · 30天".
            // A durationDays of 0 or less shows the lifetime label instead. uppercase() is
            // locale-independent in Kotlin, so the tier text does not change with the device
            // language.
            Text(
                text = "${state.codeTier.uppercase()} · ${state.codeType}${
                    if (state.durationDays > 0) " · ${state.durationDays}天" else " · 终身"
                }",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        else -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
            ) {
                // Reuses the step-2 summary inside the surface. This recursion ends at once
                // because step 2 has its own branch.
                RedeemPreview(2, state)
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
            // Places the current tier on the left and the post-redeem tier on the right, with an
            // arrow between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "当前",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        text = state.currentTier.uppercase(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The lifetime flag takes precedence over any expiry value. If the tier is not
                    // lifetime and the expiry is null, no third line is drawn.
                    if (state.isCurrentLifetime) Text(
                        text = "终身",
                        color = Color(0xFFFFD700),
                        style = MaterialTheme.typography.bodySmall
                    )
                    else state.currentExpiresAt?.let {
                        // take(10) keeps the first ten characters, which is the date part of an
                        // ISO-8601 timestamp. Shorter strings pass through unchanged.
                        Text(
                            text = it.take(10),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // The arrow uses the same upgrade-dependent tint as the step-0 icon.
                Icon(
                    TransitionArrowIcon.get(),
                    null,
                    modifier = Modifier.size(24.dp),
                    tint = if (state.isUpgrade) Color(0xFF4CAF50) else MaterialTheme.colorScheme.primary
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "兑换后",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        text = state.targetTier.uppercase(),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // This mirrors the current-tier column but uses primary-colored text for the
                    // post-redeem side.
                    if (state.isTargetLifetime) Text(
                        text = "终身",
                        color = Color(0xFFFFD700),
                        style = MaterialTheme.typography.bodySmall
                    )
                    else state.targetExpiresAt?.let {
                        Text(
                            text = it.take(10),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            // The green notice surface appears only for upgrades; other redeems end after the tier
            // row.
            if (state.isUpgrade) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    color = Color(0xFF4CAF50).copy(alpha = 0.1f)
                ) {
                    UpgradeNotice()
                }
            }
        }
    }
}
