package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** The changelog's release notes by version (newest first) and the disclaimer's two boxes. */
object AboutPageContents {
    val v195Notes get() = AboutPageLambda.statusBarStyleNotes
    val v190Notes get() = AboutPageLambda.bootAutoStartNotes
    val v185Notes get() = AboutPageLambda.fullscreenShowStatusBarNotes
    val v180Notes get() = AboutPageLambda.fixHtmlStatusBarNotes
    val v180EarlierNotes get() = AboutPageLambda.statusBarFollowThemeNotes
    val v177Notes get() = AboutPageLambda.fixJsFileSelectorNotes
    val v176Notes get() = AboutPageLambda.xhsImageSaveNotes
    val v175Notes get() = AboutPageLambda.knownIssuesNotes
    val v174Notes get() = AboutPageLambda.cookiesPersistenceNotes
    val v173Notes get() = AboutPageLambda.browserEngineNotes
    val v172Notes get() = AboutPageLambda.appCategoryNotes
    val v171Notes get() = AboutPageLambda.multiLanguageNotes
    val v170Notes get() = AboutPageLambda.isolatedBrowserNotes
    val v160Notes get() = AboutPageLambda.extensionModuleNotes
    val v150Notes get() = AboutPageLambda.aiHtmlCodingNotes
    val v130Notes get() = AboutPageLambda.mediaAppNotes
    val v12xNotes get() = AboutPageLambda.fullscreenModeNotes
    val v110Notes get() = AboutPageLambda.oneClickBuildNotes
    val v100Notes get() = AboutPageLambda.initialReleaseNotes

    val disclaimerWarning: @Composable () -> Unit = { Text(Strings.disclaimerWarning, Modifier.padding(12.dp)) }
    val disclaimerNotice: @Composable () -> Unit = { Text(Strings.disclaimerNotice, Modifier.padding(12.dp)) }
}
