/*
 * Shows the full-screen status screens used while a PHP app, a WordPress project, a Python preview
 * or a generic runtime is being prepared or started. Each screen centres a padded column on the
 * surface colour and chooses its content from the phase state the caller passes in. During an
 * install phase, the PHP and WordPress screens also read a separate DownloadState for progress
 * details and show the mirror label. All four screens show errors through ErrorView, which wires
 * the caller's onRetry to a button. Nothing is stored here, so each recomposition draws only what
 * the current arguments describe.
 */
package app.console

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.community.ui3.CommunityComponents as CharUtils
import app.ui.helpers.UiHelpers
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressDependencyManager.DownloadState

// Emits the error icon, message and retry button into the caller's layout.
@Composable
internal fun ErrorView(message: String, onRetry: () -> Unit) {
    // ErrorView has no container of its own, so the spacing and centring come from the caller's
    // Column. The icon has a null contentDescription because the message text next to it carries
    // the meaning.
    Icon(CharUtils.errorIcon(),
        contentDescription = null,
        modifier = Modifier.size(48.dp),
        tint = MaterialTheme.colorScheme.error)
    Text(
        text = message,
        color = MaterialTheme.colorScheme.error,
        textAlign = TextAlign.Center
    )
    // onRetry is passed straight through, and the button is never disabled, so each tap calls it
    // again.
    TextButton(onClick = onRetry) {
        Text(Strings.retry)
    }
}

@Composable
internal fun MirrorSourceLabel() {
    // Only the CN region maps to the CN mirror name. Every other mirrorRegion value shows the
    // global name.
    val sourceName = if (WordPressDependencyManager.mirrorRegion == WordPressDependencyManager.MirrorRegion.CN) {
        Strings.wpMirrorCN
    } else {
        Strings.wpMirrorGlobal
    }
    // The label and the mirror name are joined with ": ", so the text reads as the source label, a
    // colon, then the chosen mirror name.
    Text(
        text = "${Strings.wpMirrorSource}: $sourceName",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
internal fun phpDependenciesContent(
    state: PhpDepsState,
    downloadState: DownloadState,
    onRetry: () -> Unit
) {
    // fillMaxSize together with the surface background makes this screen cover whatever is drawn
    // behind it.
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // downloadState is read only in PhpInstallingState, so its value is ignored in every
            // other phase. A state with no branch here falls to the empty else and leaves the
            // column blank.
            when (state) {
                is PhpCheckingState -> {
                    CircularProgressIndicator()
                    Text(Strings.phpAppCheckingDeps)
                }
                is PhpInstallingState -> {
                    when (downloadState) {
                        is DownloadState.Downloading -> {
                            // progress is given as a lambda returning a fraction. For example,
                            // 0.25 fills a quarter of a bar that is itself 80% of the column
                            // width.
                            LinearProgressIndicator(
                                progress = { downloadState.progress },
                                modifier = Modifier.fillMaxWidth(0.8f)
                            )
                            Text("${Strings.phpAppDownloading}: ${downloadState.currentFile}")
                            // Shows downloaded and total byte counts, each formatted separately by
                            // UiHelpers.formatFileSize and separated by " / ".
                            Text(
                                "${UiHelpers.formatFileSize(downloadState.bytesDownloaded)} / ${UiHelpers.formatFileSize(downloadState.totalBytes)}",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        is DownloadState.Extracting -> {
                            CircularProgressIndicator()
                            // The PHP screen uses the WordPress extracting string for its label.
                            Text("${Strings.wpExtracting}: ${downloadState.fileName}")
                        }
                        else -> {
                            // Any other DownloadState, including Verifying, which has no PHP
                            // branch, shows an indeterminate spinner with the generic downloading
                            // text.
                            CircularProgressIndicator()
                            Text(Strings.phpAppDownloading)
                        }
                    }
                    // The mirror label appears under every install sub-state, and in no other
                    // phase.
                    MirrorSourceLabel()
                }
                is PhpStartingState -> {
                    CircularProgressIndicator()
                    Text(Strings.phpAppStartingServer)
                }
                is PhpErrorState -> {
                    ErrorView(state.message, onRetry)
                }
                else -> {}
            }
        }
    }
}

@Composable
internal fun pythonPreviewContent(
    state: PyPreviewState,
    onRetry: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Only the starting and error states draw anything. Every other PyPreviewState leaves
            // the centred column empty.
            when (state) {
                is PyStartingState -> {
                    CircularProgressIndicator()
                    Text(Strings.pyStartingPreview)
                }
                is PyErrorState -> {
                    ErrorView(state.message, onRetry)
                }
                else -> {}
            }
        }
    }
}

@Composable
internal fun startingContent(
    isStarting: Boolean,
    startingText: String,
    startError: String?,
    onRetry: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // isStarting is checked first, so a non-null startError is hidden while a start is in
            // progress. When isStarting is false and startError is null, nothing is drawn.
            if (isStarting) {
                CircularProgressIndicator()
                Text(startingText)
            } else if (startError != null) {
                ErrorView(startError, onRetry)
            }
        }
    }
}

@Composable
internal fun wordPressDependenciesContent(
    state: WpDepsState,
    downloadState: DownloadState,
    onRetry: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Follows the same flow as the PHP screen, with an extra project-creation phase and
            // its own verifying download case.
            when (state) {
                is WpCheckingState -> {
                    CircularProgressIndicator()
                    Text(Strings.wpCheckingDeps)
                }
                is WpInstallingState -> {
                    // Branches in order: Downloading shows a determinate bar and byte counts,
                    // Extracting and Verifying show a spinner with a file name, and anything else
                    // shows a spinner with the generic text.
                    when (downloadState) {
                        is DownloadState.Downloading -> {
                            LinearProgressIndicator(
                                progress = { downloadState.progress },
                                modifier = Modifier.fillMaxWidth(0.8f)
                            )
                            Text("${Strings.wpDownloading}: ${downloadState.currentFile}")
                            Text(
                                "${UiHelpers.formatFileSize(downloadState.bytesDownloaded)} / ${UiHelpers.formatFileSize(downloadState.totalBytes)}",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        is DownloadState.Extracting -> {
                            CircularProgressIndicator()
                            Text("${Strings.wpExtracting}: ${downloadState.fileName}")
                        }
                        is DownloadState.Verifying -> {
                            CircularProgressIndicator()
                            // The verifying line shows the raw file name followed by "..." and has
                            // no localized label.
                            Text("${downloadState.fileName}...")
                        }
                        else -> {
                            CircularProgressIndicator()
                            Text(Strings.wpDownloading)
                        }
                    }
                    // Shown under every install sub-state so that the download source stays
                    // visible while files are fetched, extracted or verified.
                    MirrorSourceLabel()
                }
                is WpCreatingState -> {
                    // The project-creation phase has no progress detail, only an indeterminate
                    // spinner with its label.
                    CircularProgressIndicator()
                    Text(Strings.wpCreatingProject)
                }
                is WpStartingState -> {
                    CircularProgressIndicator()
                    Text(Strings.wpStartingServer)
                }
                is WpErrorState -> {
                    ErrorView(state.message, onRetry)
                }
                else -> {}
            }
        }
    }
}
