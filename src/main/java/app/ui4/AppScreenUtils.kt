package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.navigation.UpdateDialogLambda
import app.navigation.installUpdate
import app.functional.SwitchedLambda
import app.ui6.SettingsCardContent
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import com.brimevo.util.DownloadHelper
import app.ui6.AboutPageLambda
import app.ui6.ContentLambda
import app.ui6.LaunchLambda
import app.ui6.SupportSectionContent
import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.OverallStats
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcTheme
import com.brimevo.data.model.WebApp
import com.brimevo.util.UpdateChecker
import theme.AppTheme
import theme.DefaultThemes

/** Screens and pieces that several parts call by this holder's name. */
object AppScreenUtils {
    /** The About screen (route about). */
    @JvmStatic
    fun invokeOrAlterError(onBack: () -> Unit, composer: Composer, changed: Int) = AboutScreen(onBack, composer, changed)

    /**
     * The About screen: the app's version with the update check, what the app is, the changelog and
     * the disclaimer; a newer release opens the update dialog, whose download goes to the system's
     * download manager; the finished file goes to the installer (the first commit's receiver, `SwitchedLambda` 24).
     * The version card also holds the auto-check switch (`SettingsCardContent` 0), kept where the check at start reads it.
     */
    @JvmStatic
    fun AboutScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val version = remember { UpdateChecker.getCurrentVersionInfo(context) }
        val updateDownloadUrl = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val updateChangelog = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val shareUrl = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val showUpdateDialog = remember { mutableStateOf<Any?>(false) } as a1.g1_2
        val downloadId = remember { mutableLongStateOf(-1L) }
        val downloadedFile = remember { mutableStateOf<Any?>(null) }
        val autoCheck = remember { mutableStateOf<Any?>(context.getSharedPreferences("app_update_prefs", 0).getBoolean("auto_check_update", true)) }
        DisposableEffect(downloadId.longValue) { SwitchedLambda(context, downloadId, downloadedFile, 24).invoke(this) as DisposableEffectResult }
        LaunchedEffect(downloadedFile.value) { (downloadedFile.value as Uri?)?.let { installUpdate(context, it) } }

        Scaffold(topBar = { ContentLambda(onBack, 1, 0).invoke(currentComposer, 0) }) { padding ->
            LazyColumn(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                item {
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(20.dp)) {
                            Text("${Strings.versionLabel} v${version.first}")
                            Button(onClick = LaunchLambda(scope, version.first, version.second, updateDownloadUrl, updateChangelog, shareUrl, showUpdateDialog, context, 0)) {
                                Text(if (downloadId.longValue == -1L) Strings.checkForUpdates else Strings.downloading)
                            }
                        }
                        SettingsCardContent(0, autoCheck, context).invoke(this, currentComposer, 0)
                    }
                }
                item { Card(Modifier.fillMaxWidth()) { AboutPageLambda.aboutThisAppCard(this) } }
                // The support cards: community group (0), contact the author (1), open source (2).
                items(3) { section -> Card(Modifier.fillMaxWidth()) { SupportSectionContent(context, section)(this) } }
                item { Card(Modifier.fillMaxWidth()) { AboutPageLambda.changelogCard(this) } }
                item { Card(Modifier.fillMaxWidth()) { AboutPageLambda.legalDisclaimerCard(this) } }
            }
        }
        if (showUpdateDialog.value == true) {
            AlertDialog(
                onDismissRequest = { showUpdateDialog.value = false },
                icon = UpdateDialogLambda.iconLambda,
                title = UpdateDialogLambda.textLambda,
                text = { Text(updateChangelog.value as String? ?: "") },
                confirmButton = {
                    Button(onClick = {
                        showUpdateDialog.value = false
                        val url = updateDownloadUrl.value as String
                        downloadId.longValue = DownloadHelper.enqueue(context, url, url.substringAfterLast('/'))
                    }) { AboutPageLambda.okButtonText(this) }
                },
                dismissButton = { TextButton(onClick = { showUpdateDialog.value = false }) { AboutPageLambda.updateLaterButtonText(this) } },
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun action(callback: Any?): () -> Unit = { (callback as? () -> Unit)?.invoke() }

    /** A navigation destination and the graphs above it (the stand-in's graph is flat: the destination alone). */
    @JvmStatic
    fun hierarchy(destination: Any): Sequence<Any> = sequenceOf(destination)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** Width and height in one Long: width in the upper 32 bits, height in the lower. */
    @JvmStatic
    fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** The theme in force (the built-in one). */
    @JvmStatic
    fun rememberDefaultState(composer: Composer): AppTheme = DefaultThemes.defaultTheme

    /** The label a settings key names: the [Strings] label of that name (snake_case or camelCase), else the key. */
    @JvmStatic
    fun resolveResourceName(key: Any): String {
        val name = key.toString().split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }.joinToString("")
        return runCatching { Strings::class.java.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(Strings) as String }.getOrDefault(key.toString())
    }

    /** One lyric display style to choose: a card with the first commit's preview of it (its mark while chosen); a tap chooses it. */
    @JvmStatic
    fun LrcThemeItem(theme: LrcTheme, selected: Boolean, onSelect: Any?, composer: Composer, changed: Int) =
        Card(Modifier.fillMaxWidth().clickable(onClick = action(onSelect))) {
            app.ui.compose3.LrcThemePreviewContent(
                MaterialTheme.colorScheme.inverseSurface, theme, selected,
                MaterialTheme.colorScheme.inverseOnSurface, MaterialTheme.colorScheme.inversePrimary,
            )
        }

    private var bgmPlayer: MediaPlayer? = null

    /** Plays [item] as the previewed background music, or stops it when it is the one playing. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggleBgmPlayback(currentItemState: MutableState<*>, isPlayingState: MutableState<*>, context: Context, item: BgmItem) {
        val current = currentItemState as MutableState<Any?>
        val playing = isPlayingState as MutableState<Any?>
        bgmPlayer?.release()
        bgmPlayer = null
        if (current.value == item && playing.value == true) {
            playing.value = false
            return
        }
        current.value = item
        playing.value = runCatching {
            bgmPlayer = MediaPlayer().apply {
                if (item.isAsset) context.assets.openFd(item.path).use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                else setDataSource(item.path)
                setOnCompletionListener { playing.value = false }
                prepare()
                start()
            }
        }.isSuccess
    }

    /**
     * One background music entry of the library (`BgmItemLambda`): its check (picked or not), name, play, lyrics
     * alignment ([seekAction]: the aligner), lyrics (when it has them) and delete (a file of the user's, not an asset).
     * [favoriteAction] hands the track to the tag editor's state, whose dialog is not joined, so it draws nothing.
     */
    @JvmStatic
    fun BgmItemRow(item: BgmItem, isSelected: Boolean, isCurrent: Boolean, playAction: Any?, selectAction: Any?, favoriteAction: Any?,
                   seekAction: Any?, lyricsAction: Any?, downloadAction: Any?) {
        Row(Modifier.fillMaxWidth().clickable(onClick = action(selectAction))) {
            androidx.compose.material3.Checkbox(checked = isSelected, onCheckedChange = { action(selectAction)() })
            Text(item.name, fontWeight = if (isCurrent) FontWeight.Bold else null)
            TextButton(onClick = action(playAction)) { Text(if (isCurrent) Strings.pause else Strings.play) }
            TextButton(onClick = action(seekAction)) { Text(Strings.timeAlignment) }
            if (lyricsAction != null) TextButton(onClick = action(lyricsAction)) { Text(Strings.lyrics) }
            if (downloadAction != null) TextButton(onClick = action(downloadAction)) { Text(Strings.delete) }
        }
    }

    /**
     * A picked background music track (ListItemContent2 0): its place and name, play, lyrics alignment ([onOpenDialog]:
     * the aligner), lyrics (when it has them), move up or down, remove. [onEdit] hands the track to the tag editor's
     * state, whose dialog is not joined.
     */
    @JvmStatic
    fun showSelectableItem(item: BgmItem, index: Int, selectedCount: Int, isCurrent: Boolean, onPlay: Any?, onRemove: Any?, onEdit: Any?,
                           onOpenDialog: Any?, onLyrics: Any?, onMoveUp: Any?, onMoveDown: Any?, composer: Composer, changed: Int, defaults: Int) {
        Row(Modifier.fillMaxWidth()) {
            Text("${index + 1}/$selectedCount")
            Text(item.name, fontWeight = if (isCurrent) FontWeight.Bold else null)
            TextButton(onClick = action(onPlay)) { Text(Strings.play) }
            TextButton(onClick = action(onOpenDialog)) { Text(Strings.timeAlignment) }
            if (onLyrics != null) TextButton(onClick = action(onLyrics)) { Text(Strings.lyrics) }
            if (onMoveUp != null) TextButton(onClick = action(onMoveUp)) { Text("↑") }
            if (onMoveDown != null) TextButton(onClick = action(onMoveDown)) { Text("↓") }
            TextButton(onClick = action(onRemove)) { Text(Strings.remove) }
        }
    }

    /** The lyrics player of a background music entry: its name and play/stop. */
    @JvmStatic
    fun LrcPlayerPanel(item: BgmItem, onPlayingChange: () -> Unit, onLoadingChange: () -> Unit, composer: Composer, changed: Int) {
        Column {
            Text(item.name, fontWeight = FontWeight.Bold)
            item.lrcData?.lines?.forEach { Text(it.text) }
            Row {
                TextButton(onClick = onPlayingChange) { Text(Strings.play) }
                TextButton(onClick = onLoadingChange) { Text(Strings.stop) }
            }
        }
    }

    /** The usage statistics over all apps in one row: launches, time used, active apps. */
    @JvmStatic
    fun showOverallStats(stats: OverallStats) {
        Row(Modifier.fillMaxWidth()) {
            showLabeledValue(null, stats.totalLaunchCount.toString(), Strings.statsTotalLaunches, MaterialTheme.colorScheme.primary)
            showLabeledValue(null, stats.formattedTotalUsage, Strings.statsTotalUsage, MaterialTheme.colorScheme.tertiary)
            showLabeledValue(null, stats.activeAppCount.toString(), Strings.statsActiveApps, MaterialTheme.colorScheme.secondary)
        }
    }

    /** One statistic: its icon, value and label in its colour. */
    @JvmStatic
    fun showLabeledValue(icon: ImageVector?, value: String, label: String, color: Color) {
        Column {
            if (icon != null) Icon(icon, contentDescription = null, tint = color)
            Text(value, color = color, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** An app's icon (its chosen image, else its name's first letter). */
    @JvmStatic
    fun AppIcon(app: WebApp, composer: Composer, changed: Int) {
        val path = app.iconPath
        if (path != null) AsyncImage(model = path, contentDescription = app.name, modifier = Modifier.size(48.dp))
        else Text(app.name.take(1))
    }

    /** A section's header: its label, clickable; [isStaggered] marks a grid section. */
    @JvmStatic
    fun renderSectionHeader(label: String, isStaggered: Boolean, onClick: Any?, composer: Composer, changed: Int, defaults: Int) {
        Text(label, modifier = Modifier.clickable { (onClick as? Function3<Any?, Any?, Any?, Any?>)?.invoke(label, isStaggered, null) },
            fontWeight = FontWeight.SemiBold)
    }

    /** An app's info dialog switch: enabling it for [appName], dismissed by [onDismiss]. */
    @JvmStatic
    fun renderDialog(dialog: Any?, appName: String, enabled: Boolean, onDismiss: () -> Unit, onToggle: Any?, composer: Composer, changed: Int) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(appName) },
            text = { Row { Text(dialog?.toString() ?: ""); Switch(checked = enabled, onCheckedChange = { action(onToggle)() }) } },
            confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.btnOk) } },
        )
    }

    /** A row of information: icon, label and value. */
    @JvmStatic
    fun InfoRow(icon: ImageVector, label: String, value: String, bits: Any?, composer: Composer, changed: Int) {
        Row {
            Icon(icon, contentDescription = null)
            Text(label)
            Text(value, fontWeight = FontWeight.Medium)
        }
    }

    /** A card around its content (the compiled form's Card with shape, colours, elevation and border). */
    @JvmStatic
    fun renderUploadSheet(modifier: Modifier, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        x0.w3_2.c(modifier, shape, colors, elevation, border, content, composer, changed, defaults)

    /** The health check's summary: each problem, and the count of checks per outcome. */
    @JvmStatic
    fun showHealthSummary(problems: List<String>, counts: Map<String, Int>, composer: Composer, changed: Int) {
        Column {
            counts.forEach { (outcome, count) -> Text("$outcome: $count") }
            problems.forEach { Text("• $it") }
        }
    }

    /** A form's summary card: title, summary and message, with the icon of [icon]. */
    @JvmStatic
    fun ScreenContent(modifier: Modifier, title: String, summary: String, id: Long, icon: Int, message: String, context: Context) {
        Card(modifier) {
            Column(Modifier.padding(16.dp)) {
                if (icon != 0) Icon(androidx.compose.ui.res.painterResource(icon), contentDescription = null)
                Text(title, fontWeight = FontWeight.Bold)
                Text(summary)
                if (message.isNotEmpty()) Text(message, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
