/*
 * Holds a fixed set of Compose slot lambdas, each typed @Composable () -> Unit and created once
 * when the object is initialised, so callers can pass the same instance into slot parameters such
 * as labels, titles and leading or trailing icons. Text slots read their wording from Strings each
 * time they compose. Colours and type styles come from MaterialTheme, so every slot follows
 * whichever theme encloses its call site. The slots hold no state and need no call order.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

// Shared composable content slots (labels, icons and small text blocks).
object ComposeSlotLambda3 {

    /**
     * Uses labelSmall plus 4dp horizontal and 1dp vertical padding to keep the label compact, and
     * the onSecondaryContainer colour role, which Material intends for content drawn over a
     * secondaryContainer surface.
     */
    val BuiltInText: @Composable () -> Unit = {
        Text(
            Strings.builtIn,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            style = MaterialTheme.typography.labelSmall
        )
    }

    /**
     * Only the icon is drawn, so contentDescription is the sole thing screen readers announce for
     * this control. The error tint marks the action as destructive.
     */
    val RemoveModuleButton: @Composable () -> Unit = {
        Icon(
            s8.b_2.g(),
            contentDescription = Strings.removeModule,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.error
        )
    }

    /**
     * size is applied before padding, so the 2dp padding sits inside the 14dp box and the glyph
     * draws at 14 - 2×2 = 10dp.
     */
    val ModuleIconSlot: @Composable () -> Unit = {
        Icon(
            sf.f_2.o(),
            contentDescription = null,
            modifier = Modifier.size(14.dp).padding(2.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    val FixedTimeModeText: @Composable () -> Unit = {
        Text(Strings.fixedTimeMode)
    }

    val EmergencyPasswordHintText: @Composable () -> Unit = {
        Text(Strings.emergencyPasswordHint)
    }

    /**
     * IconSlotA, IconSlotB and IconSlotC make the same Icon call at 18dp. They differ only as
     * separate lambda instances.
     */
    val IconSlotA: @Composable () -> Unit = {
        Icon(s1.k_2.d(), contentDescription = null, modifier = Modifier.size(18.dp))
    }

    val CountdownModeText: @Composable () -> Unit = {
        Text(Strings.countdownMode)
    }

    val IconSlotB: @Composable () -> Unit = {
        Icon(s1.k_2.d(), contentDescription = null, modifier = Modifier.size(18.dp))
    }

    val DurationModeText: @Composable () -> Unit = {
        Text(Strings.durationMode)
    }

    val IconSlotC: @Composable () -> Unit = {
        Icon(s1.k_2.d(), contentDescription = null, modifier = Modifier.size(18.dp))
    }

    val CountdownDurationText: @Composable () -> Unit = {
        Text(Strings.countdownDuration)
    }

    val MinutesText: @Composable () -> Unit = {
        Text(Strings.minutes)
    }

    val EmergencyPasswordText: @Composable () -> Unit = {
        Text(Strings.emergencyPassword)
    }

    /**
     * At 32dp with primary tint, this is the largest icon here. A null description leaves it to
     * surrounding text for accessibility.
     */
    val TrailingIconSlot: @Composable () -> Unit = {
        Icon(
            se.p_2.M(),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * It is the only plain text slot given an explicit fontWeight, taken from y2.k_2.x. The others
     * keep the style's default weight.
     */
    val EnterExitPasswordText: @Composable () -> Unit = {
        Text(Strings.enterExitPassword, fontWeight = y2.k_2.x)
    }

    val PasswordLabelText: @Composable () -> Unit = {
        Text(Strings.passwordLabel)
    }

    val EnterPasswordPlaceholderText: @Composable () -> Unit = {
        Text(Strings.enterPasswordPlaceholder)
    }

    val IconSlotD: @Composable () -> Unit = {
        Icon(s6.r.k(), contentDescription = null, modifier = Modifier.size(16.dp))
    }

    // Tinted rounded badge holding the icon, followed by the label.
    val AiGenerateIconSlot: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 32dp square clipped to 10dp corners, filled with primary at 10% alpha so the badge
            // reads as a faint wash behind the full-strength primary icon. The order clip then
            // background keeps the fill inside the rounded shape.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // An 18dp icon centred in the 32dp badge leaves (32 - 18) / 2 = 7dp on each side.
                Icon(
                    sf.f_2.k(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // A 12dp gap separates the badge from the label. The Row centres both vertically, so
            // the shorter text lines up with the badge's middle.
            Spacer(Modifier.width(12.dp))
            Text(Strings.aiGenerateIcon)
        }
    }

    /**
     * Two stacked messages inside 12dp padding. The first uses the error colour at bodyMedium to
     * state the problem, and the second uses muted onSurfaceVariant at bodySmall for the hint,
     * with a 4dp gap between them.
     */
    val ImageGenModelHintSlot: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                Strings.noImageGenModel,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(4.dp))
            Text(
                Strings.addImageGenModelHint,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    val IconDescriptionExampleText: @Composable () -> Unit = {
        Text(Strings.iconDescriptionExample)
    }

    val IconSlotE: @Composable () -> Unit = {
        Icon(
            sf.f_2.o(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.error
        )
    }

    /**
     * Unlike most icon slots here, it carries a contentDescription, because it is meant to be an
     * actionable control.
     */
    val CloseDialogIconSlot: @Composable () -> Unit = {
        Icon(sf.f_2.o(), contentDescription = Strings.closeDialog)
    }

    /**
     * The same size-then-padding order as ModuleIconSlot gives a 16 - 2×2 = 12dp glyph, tinted
     * onPrimaryContainer for use on a primaryContainer surface.
     */
    val IconSlotF: @Composable () -> Unit = {
        Icon(
            sf.f_2.k(),
            contentDescription = null,
            modifier = Modifier.size(16.dp).padding(2.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }

    /**
     * Despite its name, this renders an icon, not text. Its accessible label comes from
     * Strings.deleteAction, and it is tinted with the error colour at 14dp.
     */
    val DeleteActionText: @Composable () -> Unit = {
        Icon(
            sf.f_2.o(),
            contentDescription = Strings.deleteAction,
            modifier = Modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.error
        )
    }

    val DeleteIconText: @Composable () -> Unit = {
        Text(Strings.deleteIcon)
    }

    val DeleteIconConfirmText: @Composable () -> Unit = {
        Text(Strings.deleteIconConfirm)
    }

    val BasicText: @Composable () -> Unit = {
        Text(Strings.basic)
    }

    val IconSlotG: @Composable () -> Unit = {
        Icon(u0.i_2.f(), contentDescription = null, modifier = Modifier.size(18.dp))
    }

    /**
     * It uses the same source as IconSlotD, s6.r.k(), but at 18dp instead of 16dp.
     */
    val DefaultIconSlot: @Composable () -> Unit = {
        Icon(s6.r.k(), contentDescription = null, modifier = Modifier.size(18.dp))
    }
}
