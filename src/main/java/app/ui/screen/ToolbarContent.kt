/*
 * Stateless Compose helpers that each turn one Boolean flag into a choice of icon, tint, content
 * description or title text. None of them hold state or take callbacks: the caller owns the flag
 * and any click handling, and recomposing with a new value is what switches the visuals. Colors
 * come from the current MaterialTheme color scheme or from fixed white tints, and labels come from
 * Strings. ExtendedFabContent is the one layout helper: it sizes and pads a Row from the same flag
 * and animates the text slot in and out.
 */
package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PauseCircleFilled
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PlayCircleFilled
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * ExpandLess is shown while expanded, so the arrow points to what a tap would do, and the
 * description names that action rather than the current state. The white tint at alpha 0.7 assumes
 * a dark background behind it.
 */
@Composable
fun ExpandCollapseIcon(expanded: Boolean) {
    Icon(
        imageVector = if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
        contentDescription = if (expanded) Strings.collapse else Strings.expand,
        modifier = Modifier.size(18.dp),
        tint = Color.White.copy(alpha = 0.7f)
    )
}

/**
 * While previewing, the icon becomes Stop in the primary color so the active state stands out;
 * when idle it falls back to onSurfaceVariant.
 */
@Composable
fun PreviewToggleIcon(previewing: Boolean) {
    Icon(
        imageVector = if (previewing) Icons.Filled.Stop else Icons.Filled.PlayArrow,
        contentDescription = if (previewing) Strings.stop else Strings.preview,
        tint = if (previewing) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/**
 * Uses the same icon pair as PreviewToggleIcon, but the tint is always primary and the idle label
 * is play instead of preview.
 */
@Composable
fun PlayStopIcon(playing: Boolean) {
    Icon(
        imageVector = if (playing) Icons.Filled.Stop else Icons.Filled.PlayArrow,
        contentDescription = if (playing) Strings.stop else Strings.play,
        tint = MaterialTheme.colorScheme.primary
    )
}

/**
 * The flag means collapsed, so the mapping is the reverse of ExpandCollapseIcon's: true gives
 * ExpandMore. The description is null, so any accessible label must come from the caller.
 */
@Composable
fun CollapseToggleIcon(collapsed: Boolean) {
    Icon(
        imageVector = if (collapsed) Icons.Filled.ExpandMore else Icons.Filled.ExpandLess,
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
}

/**
 * A disabled state is shown only by a 0.3 alpha tint, and the icon itself stays the same. Blocking
 * the action is left to whoever handles the click.
 */
@Composable
fun UndoIcon(enabled: Boolean) {
    Icon(
        imageVector = Icons.Filled.KeyboardArrowLeft,
        contentDescription = Strings.undo,
        tint = if (enabled) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
        }
    )
}

/**
 * Has no tint argument, so the icon takes the content color of its surroundings, at 28 dp.
 */
@Composable
fun PlayPauseIcon(playing: Boolean) {
    Icon(
        imageVector = if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
        contentDescription = if (playing) Strings.pause else Strings.play,
        modifier = Modifier.size(28.dp)
    )
}

/**
 * Mirrors UndoIcon with the right arrow and the same enabled and disabled tints.
 */
@Composable
fun RedoIcon(enabled: Boolean) {
    Icon(
        imageVector = Icons.Filled.KeyboardArrowRight,
        contentDescription = Strings.redo,
        tint = if (enabled) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
        }
    )
}

/**
 * Gives the same output as PlayPauseIcon for the same input.
 */
@Composable
fun MediaPlayPauseIcon(playing: Boolean) {
    Icon(
        imageVector = if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
        contentDescription = if (playing) Strings.pause else Strings.play,
        modifier = Modifier.size(28.dp)
    )
}

/**
 * These are the filled-circle variants at 36 dp and have no description, so the enclosing
 * clickable has to supply the label.
 */
@Composable
fun PlayPauseCircleIcon(playing: Boolean) {
    Icon(
        imageVector = if (playing) Icons.Filled.PauseCircleFilled else Icons.Filled.PlayCircleFilled,
        contentDescription = null,
        modifier = Modifier.size(36.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}

/**
 * The Box centers the 18 dp icon in whatever size the caller gives the badge. The onPrimary tint
 * on the check means the caller is expected to paint a primary background when selected.
 */
@Composable
fun SelectionBadge(selected: Boolean) {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            imageVector = if (selected) Icons.Filled.Check else Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * The star never changes shape; only its tint tells active from inactive.
 */
@Composable
fun HighlightBadge(active: Boolean) {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Uses a fixed white tint at 36 dp and gallery-specific descriptions, unlike the themed play and
 * pause icons above.
 */
@Composable
fun GalleryPlayPauseIcon(playing: Boolean) {
    Icon(
        imageVector = if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
        contentDescription = if (playing) Strings.galleryPlayerPause else Strings.galleryPlayerPlay,
        modifier = Modifier.size(36.dp),
        tint = Color.White
    )
}

/**
 * While editing it shows Save, the action the next tap performs; otherwise it shows Edit.
 */
@Composable
fun SaveEditIcon(editing: Boolean) {
    Icon(
        imageVector = if (editing) Icons.Filled.Save else Icons.Filled.Edit,
        contentDescription = if (editing) Strings.saveFile else Strings.editCode,
        modifier = Modifier.size(18.dp),
        tint = if (editing) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    )
}

/**
 * While loading, a 14 dp spinner with a 2 dp stroke replaces the 16 dp refresh icon. The slot
 * therefore changes size between the two states.
 */
@Composable
fun RefreshIndicator(loading: Boolean) {
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(14.dp),
            strokeWidth = 2.dp
        )
    } else {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * When invalid, the format error replaces the hint and uses the scheme's error color. The hint
 * keeps the inherited text color.
 */
@Composable
fun PackageNameSupportingText(isInvalid: Boolean) {
    if (isInvalid) {
        Text(
            text = Strings.packageNameInvalidFormat,
            color = MaterialTheme.colorScheme.error
        )
    } else {
        Text(text = Strings.packageNameHint)
    }
}

/**
 * isEdit picks the edit title over the create title; the two helpers below follow the same
 * pattern.
 */
@Composable
fun AppEditorTitle(isEdit: Boolean) {
    Text(text = if (isEdit) Strings.editApp else Strings.createApp)
}

@Composable
fun ScriptEditorTitle(isEdit: Boolean) {
    Text(text = if (isEdit) Strings.editScript else Strings.addScript)
}

@Composable
fun FrontendAppEditorTitle(isEdit: Boolean) {
    Text(text = if (isEdit) Strings.editFrontendApp else Strings.createFrontendApp)
}

/**
 * The description here is a literal rather than a Strings entry, unlike the other helpers.
 */
@Composable
fun ThemeModeIcon(isDark: Boolean) {
    Icon(
        imageVector = if (isDark) Icons.Filled.DarkMode else Icons.Filled.LightMode,
        contentDescription = if (isDark) "Dark" else "Light",
        modifier = Modifier.size(20.dp)
    )
}

/**
 * The mapping is inverted on purpose: when paused it offers PlayArrow to resume, and while running
 * it offers Pause.
 */
@Composable
fun DownloadPauseResumeIcon(paused: Boolean) {
    Icon(
        imageVector = if (paused) Icons.Filled.PlayArrow else Icons.Filled.Pause,
        contentDescription = if (paused) Strings.depDlResume else Strings.depDlPause,
        modifier = Modifier.size(20.dp),
        tint = Color.White
    )
}

/**
 * Content row of an extended floating action button: the icon is always shown,
 * the text slides in only while [expanded].
 */
@Composable
fun ExtendedFabContent(
    expanded: Boolean,
    expandedMinWidth: Dp,
    collapsedMinWidth: Dp,
    iconStartPadding: Dp,
    textEndPadding: Dp,
    enter: EnterTransition,
    exit: ExitTransition,
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    // Example: with expandedMinWidth 80 dp and collapsedMinWidth 56 dp, an expanded row is at
    // least 80 dp wide, padded by iconStartPadding and textEndPadding, and starts at the left. A
    // collapsed row is at least 56 dp wide, has no padding, and centers the lone icon.
    Row(
        modifier = Modifier
            .sizeIn(minWidth = if (expanded) expandedMinWidth else collapsedMinWidth)
            .padding(
                start = if (expanded) iconStartPadding else 0.dp,
                end = if (expanded) textEndPadding else 0.dp
            ),
        horizontalArrangement = if (expanded) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon sits outside AnimatedVisibility, so it stays in place while the text enters and
        // leaves beside it.
        icon()
        AnimatedVisibility(
            visible = expanded,
            enter = enter,
            exit = exit
        ) {
            // AnimatedVisibility drops the text from layout only after the exit transition ends.
            // The min width, padding and arrangement above switch as soon as the flag changes, so
            // the row can reflow before the text has faded out.
            text()
        }
    }
}
