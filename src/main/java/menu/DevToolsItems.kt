package menu

import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings
import ui.MoreItem

/** The More screen's developer tools rows. */
@Composable
fun DevToolsItems(
    onOpenExtensions: () -> Unit,
    onOpenUserScripts: () -> Unit,
    onOpenApkBuilder: () -> Unit,
    onOpenLogs: () -> Unit,
    onOpenProjectFiles: () -> Unit,
) {
    MoreItem(Strings.extensionModulesTab, onOpenExtensions)
    MoreItem(Strings.userScriptsTab, onOpenUserScripts)
    MoreItem(Strings.oneClickBuildApk, onOpenApkBuilder)
    MoreItem(Strings.logs, onOpenLogs)
    MoreItem(Strings.projectFiles, onOpenProjectFiles)
}
