/*
 * Renders the body of an app-update notice from an UpdateInfo and the installed version string.
 * UpdateBannerContent picks one of two layouts based on hasUpdate. With an update it shows a
 * current-to-new version comparison with optional release notes and a recommendation line. Without
 * one it shows a single line stating the installed version. UpdateVersionComparison draws a
 * similar comparison but uses a text arrow and a fixed blue tint instead of the icon and accent
 * colour, and it has no recommendation line.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AccentContainerColor
import app.theme.LocalIsDarkTheme
import com.brimevo.core.i18n.Strings
import com.brimevo.util.UpdateInfo

/**
 * Release notes appear only when they contain a non-whitespace character; otherwise just the
 * version row is drawn.
 */
@Composable
fun UpdateVersionComparison(state: UpdateInfo, currentVersion: String) =
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                Text("v$currentVersion")
            }
            Text("\u2192")
            // A fixed blue at 15% opacity, so this new-version chip does not follow the theme's
            // colour scheme.
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFF2196F3).copy(alpha = 0.15f),
            ) {
                Text("v${state.versionName}")
            }
        }
        if (state.releaseNotes.isNotBlank()) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = state.releaseNotes,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

/**
 * Wraps everything in a vertical scroll so release notes taller than the available height can be
 * scrolled.
 */
@Composable
fun UpdateBannerContent(state: UpdateInfo, currentVersion: String) =
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
    ) {
        if (state.hasUpdate) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                ) {
                    Text("v$currentVersion")
                }
                // The icon is decorative, hence there is no content description. The AutoMirrored
                // variant flips under a right-to-left layout.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = AccentContainerColor,
                ) {
                    Text("v${state.versionName}")
                }
            }
            Spacer(Modifier.height(16.dp))
            // This checks isNotEmpty rather than the isNotBlank used by UpdateVersionComparison,
            // so whitespace-only notes still get a surface. Only the Surface is conditional, and
            // the spacers around it always run, giving 24 dp between the row and the
            // recommendation when there are no notes.
            if (state.releaseNotes.isNotEmpty())
                // The backdrop is 10% white on a dark theme and 72% white on a light one, chosen
                // by reading LocalIsDarkTheme during composition.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    color = if (LocalIsDarkTheme.current) Color.White.copy(alpha = 0.1f)
                    else Color.White.copy(alpha = 0.72f),
                ) {
                    Text(
                        text = state.releaseNotes,
                    )
                }
            Spacer(Modifier.height(8.dp))
            Text(
                text = Strings.updateRecommendation,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            // replace substitutes every %s placeholder in the localised string with the version,
            // and a string without a placeholder is shown unchanged.
            Text(
                text = Strings.currentVersionIs.replace("%s", currentVersion),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
