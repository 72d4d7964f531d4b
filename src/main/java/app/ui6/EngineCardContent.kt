package app.ui6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import download.DownloadState
import engine.EngineStatus

/**
 * 引擎卡片内容
 */
@Composable
fun ColumnScope.EngineCardContent(
    downloadState: DownloadState,
    engineStatus: EngineStatus,
    engineSize: Long,
    onUninstall: () -> Unit,
    onDownload: () -> Unit,
    downloadingContent: @Composable AnimatedVisibilityScope.() -> Unit,
    failedContent: @Composable AnimatedVisibilityScope.() -> Unit,
    uninstallButtonContent: @Composable RowScope.() -> Unit,
    downloadButtonContent: @Composable RowScope.() -> Unit
) {
    // Everything below stacks in the caller's Column, so this gap separates the card's content
    // from whatever the caller placed above it.
    Spacer(modifier = Modifier.height(12.dp))
    // This is computed once because it drives both the progress slot below and whether the action
    // row further down is composed at all.
    val isDownloading = downloadState is DownloadState.Downloading
    // The downloading and failed slots are independent. Each animates in or out as downloadState
    // enters or leaves its own subtype, and any other state shows neither.
    AnimatedVisibility(visible = isDownloading, content = downloadingContent)
    AnimatedVisibility(visible = downloadState is DownloadState.Failed, content = failedContent)
    // The smart cast makes engineStatus.version readable inside this block. The version and size
    // row appears only for an installed engine.
    if (engineStatus is EngineStatus.Installed) {
        // SpaceBetween pins the version to the start and the size, when shown, to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "${Strings.engineVersionLabel}: ${engineStatus.version}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // A size of zero or less hides the size text entirely, leaving only the version.
            if (engineSize > 0) {
                // Units step by 1024. For example, 1536 gives "1 KB" because integer division
                // truncates, while 5767168 reaches the else branch and gives 5767168 / 1048576 =
                // 5.5, shown as "5.5 MB". String.format uses the default locale, so the decimal
                // separator follows it.
                val sizeStr = when {
                    engineSize < 1024 -> "${engineSize} B"
                    engineSize < 1024 * 1024 -> "${engineSize / 1024} KB"
                    else -> "${String.format("%.1f", engineSize / (1024.0 * 1024.0))} MB"
                }
                Text(
                    text = "${Strings.engineCurrentSize}: $sizeStr",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // This gap sits inside the installed branch, so it only appears when the info row does.
        Spacer(modifier = Modifier.height(8.dp))
    }
    // Actions are hidden while a download is running
    if (!isDownloading) {
        // End arrangement pushes whichever action applies to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // Only Installed and NotInstalled get an action. Any other status leaves this row
            // empty.
            when (engineStatus) {
                is EngineStatus.Installed -> {
                    // Uninstall is drawn in the theme's error colour, and its label comes entirely
                    // from the caller's slot.
                    OutlinedButton(
                        onClick = onUninstall,
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
                        content = uninstallButtonContent
                    )
                }
                is EngineStatus.NotInstalled -> {
                    // This groups the estimate with the button so they stay together at the end of
                    // the outer row, centred vertically against each other.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The estimate is fixed text, not taken from engineSize, which is only
                        // displayed once the engine is installed.
                        Text(
                            text = "${Strings.engineEstimatedSize}: ~55 MB",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        FilledTonalButton(onClick = onDownload, content = downloadButtonContent)
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Card for choosing a project: a header with icon and title, a hint line, the chosen project's
 * details when a path exists, and a full-width select button. The caller owns the path and
 * processing state and supplies all slot content.
 */
@Composable
fun ColumnScope.PythonProjectCardContent(
    accentColor: Color,
    selectedProjectPath: MutableState<String?>,
    isProcessing: State<Boolean>,
    onSelectProject: () -> Unit,
    selectedProjectContent: @Composable () -> Unit,
    selectButtonContent: @Composable RowScope.() -> Unit
) {
    // Unlike EngineCardContent, this card adds its own 16 dp padding inside the caller's column.
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 40 dp rounded tile with a faint primary tint sits behind the icon.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // The icon is decorative only. Its contentDescription is null, so accessibility
                // services skip it.
                Icon(
                    imageVector = s1.g_2.j(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = Strings.pySelectProject,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = Strings.pySupportedFrameworks,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Details of the chosen project, shown once a path is set
        if (selectedProjectPath.value != null) {
            // selectedProjectContent gets no scope or padding here. The Surface only gives it full
            // width, the small theme shape and a faint tint of accentColor.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
                color = accentColor.copy(alpha = 0.08f),
                content = selectedProjectContent
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The button is disabled whenever isProcessing holds true. Both .value fields are read
        // during composition, so a change to either state recomposes this card.
        Button(
            onClick = onSelectProject,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isProcessing.value,
            content = selectButtonContent
        )
    }
}
