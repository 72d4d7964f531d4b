/*
 * Draws fixed Compose content blocks for an about page: changelog note lists, a changelog card, a
 * legal disclaimer card, an about card, button labels and a few lazy-list items for a cloud
 * benefits and redeem screen. One class serves all of them. Each companion field is an instance
 * built once with a fixed kind and handed out as composable content. When invoke runs, it switches
 * on that kind, casts its single argument to the receiver scope the caller supplies (ColumnScope,
 * RowScope or LazyItemScope) and emits that block's UI. The instances hold no mutable state, so
 * call order does not matter, but each must be used only where its receiver scope matches the
 * cast.
 */
package app.ui6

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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.about.CategoryIcon
import app.about.ReleaseRow
import app.about.showLabeledValue
import app.icons.arrowIconPainter
import app.icons.rateReviewIcon
import app.symbols.disclaimerIcon
import app.theme.AccentColor
import com.brimevo.R
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

// Shared content blocks; kind selects which one an instance draws.
class AboutPageLambda(
    arity: Int,
    private val kind: Int,
) : Lambda<Unit>(arity) {
    /**
     * Gets its result by choosing one branch from kind, which is fixed per instance. The scope
     * argument is cast and then discarded through the underscore, so the cast only checks the
     * type: passing a ColumnScope to a RowScope kind, for example, throws ClassCastException
     * before anything is drawn.
     */
    @Composable
    operator fun invoke(p1: Any?) = when (kind) {
        // Note-list kinds add no layout of their own. Each CategoryIcon call takes a category key
        // and a label and is emitted in order, so the entries stack in whatever Column is invoking
        // this block, and reordering the calls reorders the list.
        0 -> (p1 as ColumnScope).let { _ -> CategoryIcon("design", Strings.statusBarStyleConfig)
        CategoryIcon("security", Strings.apkEncryptionProtection) }
        // Example: an instance with kind 1 emits exactly three entries here, one "save" between
        // two "feature" entries, in the order written.
        1 -> (p1 as ColumnScope).let { _ -> CategoryIcon("feature", Strings.bootAutoStartAndScheduled)
        CategoryIcon("save", Strings.dataBackupExportImport)
        CategoryIcon("feature", Strings.fullscreenStatusBarOverlay) }
        2 -> (p1 as ColumnScope).let { _ -> CategoryIcon("feature", Strings.fullscreenShowStatusBar)
        CategoryIcon("bugfix", Strings.fixHtmlLongPressCopy)
        CategoryIcon("mobile", Strings.supportAndroid6) }
        3 -> (p1 as ColumnScope).let { _ -> CategoryIcon("bugfix", Strings.fixHtmlStatusBar)
        CategoryIcon("bugfix", Strings.fixEmptyAppName)
        CategoryIcon("bugfix", Strings.fixAiModuleCodeOverlay)
        CategoryIcon("bugfix", Strings.fixAiHtmlToolCallFailed)
        CategoryIcon("feature", Strings.optimizeAiHtmlPrompt) }
        4 -> (p1 as ColumnScope).let { _ -> CategoryIcon("feature", Strings.statusBarFollowTheme)
        CategoryIcon("feature", Strings.customStatusBarBgColor)
        CategoryIcon("bugfix", Strings.fixStatusBarTextVisibility) }
        5 -> (p1 as ColumnScope).let { _ -> CategoryIcon("bugfix", Strings.fixJsFileSelectorCompat)
        CategoryIcon("bugfix", Strings.fixVideoFullscreenRotation) }
        6 -> (p1 as ColumnScope).let { _ -> CategoryIcon("bugfix", Strings.fixXhsImageSave)
        CategoryIcon("feature", Strings.newXhsImageDownloader)
        CategoryIcon("bugfix", Strings.fixBlobExportFailed)
        CategoryIcon("bugfix", Strings.fixHtmlCssJsNotWorking)
        CategoryIcon("bugfix", Strings.fixTaskListDuplicateName) }
        7 -> (p1 as ColumnScope).let { _ -> CategoryIcon("bugfix", Strings.fixKnownIssues)
        CategoryIcon("ai", Strings.optimizeAiAgentArch) }
        // This list uses seven different category keys, one per entry. CategoryIcon must handle
        // each key string passed here.
        8 -> (p1 as ColumnScope).let { _ -> CategoryIcon("extension", Strings.extensionModuleSystem)
        CategoryIcon("ai", Strings.aiModuleDeveloperAgent)
        CategoryIcon("design", Strings.aiIconGeneration)
        CategoryIcon("library", Strings.iconLibrary)
        CategoryIcon("music", Strings.onlineMusicSearch)
        CategoryIcon("announce", Strings.announcementTemplates)
        CategoryIcon("web", Strings.webAutoTranslate) }
        9 -> (p1 as ColumnScope).let { _ -> CategoryIcon("feature", Strings.aiHtmlCodingFeature)
        CategoryIcon("feature", Strings.htmlAppFeature)
        CategoryIcon("feature", Strings.themeSystemFeature)
        CategoryIcon("feature", Strings.bgmLrcFeature)
        CategoryIcon("feature", Strings.aiSettingsFeature) }
        10 -> (p1 as ColumnScope).let { _ -> CategoryIcon("feature", Strings.mediaAppFeature)
        CategoryIcon("feature", Strings.userScriptInjection)
        CategoryIcon("feature", Strings.splashScreenFeature)
        CategoryIcon("feature", Strings.videoTrimFeature)
        CategoryIcon("bugfix", Strings.fixShortcutIconError) }
        11 -> (p1 as ColumnScope).let { _ -> CategoryIcon("feature", Strings.fullscreenModeFeature)
        CategoryIcon("bugfix", Strings.fixApkIconCrop)
        CategoryIcon("bugfix", Strings.fixReleaseIconNotWorking)
        CategoryIcon("bugfix", Strings.fixApkPackageConflict) }
        12 -> (p1 as ColumnScope).let { _ -> CategoryIcon("feature", Strings.oneClickBuildApk)
        CategoryIcon("feature", Strings.appModifierFeature)
        CategoryIcon("feature", Strings.cloneInstallFeature)
        CategoryIcon("feature", Strings.desktopModeFeature)
        CategoryIcon("design", Strings.materialDesign3UI) }
        13 -> (p1 as ColumnScope).let { _ -> CategoryIcon("celebrate", Strings.initialVersionRelease)
        CategoryIcon("feature", Strings.urlToShortcutBasic)
        CategoryIcon("feature", Strings.activationCodeAnnouncementAdBlock)
        CategoryIcon("feature", Strings.projectTemplateExport) }
        // The changelog card pads its own Column by 20dp, so it stacks independently of the
        // caller's arrangement. It draws a header row and then one ReleaseRow per version, newest
        // first.
        14 -> (p1 as ColumnScope).let { _ -> Column(modifier = Modifier.padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Icon badge: a 40dp box with 12dp rounded corners and a 10% alpha tint of the accent
            // colour, centring a 22dp icon in the full colour. The disclaimer and about cards
            // repeat this pattern with their own colour and icon.
            Box(
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(AccentColor.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null, so the icon is treated as decoration and the title
                // text next to it carries the meaning.
                Icon(imageVector = rateReviewIcon(), contentDescription = null, modifier = Modifier.size(22.dp),
                tint = AccentColor)
            }
            // The 8dp gap here is also used in the other two cards, so a change here should be
            // matched there to keep the headers aligned.
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = Strings.changelog, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        }
        // The header gets 16dp of clearance, and each release row after it gets 12dp. The first
        // ReleaseRow therefore sits slightly further from the title than the rows sit from each
        // other.
        Spacer(modifier = Modifier.height(16.dp))
        // Only this first row passes true as the second positional argument. Every later row names
        // content and leaves that parameter at its default.
        ReleaseRow("v1.9.5", true, AboutPageContents.v195Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.9.0", content = AboutPageContents.v190Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.8.5", content = AboutPageContents.v185Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.8.0", content = AboutPageContents.v180Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.8.0", content = AboutPageContents.v180EarlierNotes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.7.7", content = AboutPageContents.v177Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.7.6", content = AboutPageContents.v176Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.7.5", content = AboutPageContents.v175Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.7.4", content = AboutPageContents.v174Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.7.3", content = AboutPageContents.v173Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.7.2", content = AboutPageContents.v172Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.7.1", content = AboutPageContents.v171Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.7.0", content = AboutPageContents.v170Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.6.0", content = AboutPageContents.v160Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.5.0", content = AboutPageContents.v150Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.3.0", content = AboutPageContents.v130Notes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.2.x", content = AboutPageContents.v12xNotes)
        Spacer(modifier = Modifier.height(12.dp))
        ReleaseRow("v1.1.0", content = AboutPageContents.v110Notes)
        Spacer(modifier = Modifier.height(12.dp))
        // The last row has no spacer after it, so the Column's 20dp padding ends the card. A row
        // added at the end needs a 12dp spacer put before it.
        ReleaseRow("v1.0.0", content = AboutPageContents.v100Notes)
    } }
        // The disclaimer card has the same header layout as the changelog card, with a fixed
        // orange-red colour in place of AccentColor. Its body is two tinted Surfaces around six
        // labelled sections and a centred footer.
        15 -> (p1 as ColumnScope).let { _ -> Column(modifier = Modifier.padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xFFFF5722).copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // The same colour literal tints both the badge background, at 10% alpha, and the
                // icon, so the two must be changed together.
                Icon(imageVector = disclaimerIcon(), contentDescription = null, modifier = Modifier.size(22.dp),
                tint = Color(0xFFFF5722))
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = Strings.legalDisclaimer, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The Surface takes its slot content from AboutPageContents and adds only a shape and
        // colour. errorContainer at 30% alpha gives a tinted, not solid, warning panel.
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.3f),
            content = AboutPageContents.disclaimerWarning
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Each section passes a title and a body to showLabeledValue. The six calls are emitted in
        // order with no spacers between them, so any spacing between sections comes from
        // showLabeledValue itself.
        showLabeledValue("一、软件性质与用途", "本软件为开源技术研究与教育演示工具，所有功能均基于Android系统公开API实现，旨在展示移动应用开发技术。本软件不鼓励、不支持任何非法用途。")
        // The title and body are string literals, not Strings lookups, so this text does not
        // change with the values Strings supplies. Multi-line bodies are built by joining pieces
        // with "\n", and a bare "\n" piece produces a blank line.
        showLabeledValue("二、用户责任与义务", "用户应确保在合法、正当的场景下使用本软件，包括但不限于：\n" + "• 自我管理：用于个人专注力训练、学习时间管理\n" + "• 企业展示：用于展会、商场等场景的展示终端\n" + "• 家长监护：在未成年人知情同意下的合理使用\n" + "• 教育研究：用于技术学习和安全研究\n" + "\n" + "严禁将本软件用于任何侵犯他人人身自由、隐私权、财产权等合法权益的行为。")
        showLabeledValue("三、高级功能特别声明", "本软件包含的「强制运行」及相关硬件控制功能（以下简称「高级功能」）属于技术演示性质：\n" + "\n" + "1. 【知情同意原则】高级功能仅应在设备所有者或使用者完全知情并明确同意的情况下启用\n" + "\n" + "2. 【自主控制原则】所有功能均提供紧急退出机制，用户可通过密码随时终止\n" + "\n" + "3. 【技术中立原则】功能本身不具有违法性，其合法性取决于使用者的具体使用方式和目的\n" + "\n" + "4. 【风险自担原则】启用高级功能可能造成设备发热、电池消耗加快等情况，用户需自行承担相关风险")
        showLabeledValue("四、免责条款", "1. 本软件按「现状」提供，开发者不对软件的适用性、可靠性、安全性作任何明示或暗示的保证\n" + "\n" + "2. 用户因违反法律法规或本声明使用本软件所产生的一切法律责任，由用户自行承担，与开发者无关\n" + "\n" + "3. 开发者不对因使用本软件导致的任何直接、间接、偶然、特殊或惩罚性损害承担责任\n" + "\n" + "4. 任何第三方利用本软件源代码进行的修改、分发行为，其法律责任由该第三方自行承担")
        showLabeledValue("五、合规使用指引", "为确保合法合规使用，建议用户：\n" + "• 在使用前获取设备实际使用者的书面或电子形式同意\n" + "• 在企业场景下制定相应的使用规范和管理制度\n" + "• 在教育场景下确保符合相关教育法规要求\n" + "• 定期检查并遵守当地法律法规的最新要求")
        showLabeledValue("六、知识产权声明", "本软件基于MIT开源协议发布，用户可自由使用、修改和分发，但需保留原始版权声明。用户基于本软件进行的二次开发，其法律责任由二次开发者自行承担。")
        Spacer(modifier = Modifier.height(16.dp))
        // This second panel uses primaryContainer at 50% alpha, so it reads as a notice rather
        // than the warning above it. Its content again comes from AboutPageContents.
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f),
            content = AboutPageContents.disclaimerNotice
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The footer is a literal two-line string, centred across the full width in labelSmall,
        // and closes the card with no trailing spacer.
        Text(text = "本声明自发布之日起生效，开发者保留随时修改本声明的权利。\n" + "最后更新：2026年1月",
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelSmall
    ) }
    }
        // Button-label kinds cast to RowScope because a button content slot supplies that
        // receiver. They emit a single Text and nothing else.
        16 -> (p1 as RowScope).let { _ -> Text(text = Strings.btnOk) }
        17 -> (p1 as RowScope).let { _ -> Text(text = Strings.updateLater) }
        // The about card has the same header layout, but its icon comes from a drawable resource
        // through painterResource rather than an image vector. Its body is a single description
        // Text.
        18 -> (p1 as ColumnScope).let { _ -> Column(modifier = Modifier.padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xFFE91E63).copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(painter = painterResource(R.drawable.ic_about_heart), contentDescription = null, modifier = Modifier.size(22.dp),
                tint = Color(0xFFE91E63))
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = Strings.aboutThisApp, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The explicit 24sp lineHeight overrides the one from bodyMedium, which spaces out long
        // description text.
        Text(
            text = Strings.aboutAppDescription,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            lineHeight = 24.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    } }
        // Entries are grouped by key: feature entries first, then improve, then bugfix. A new
        // entry should go inside its group to keep that order.
        19 -> (p1 as ColumnScope).let { _ -> CategoryIcon("feature", Strings.cookiesPersistenceFeature)
        CategoryIcon("feature", Strings.multiApiKeyManagement)
        CategoryIcon("feature", Strings.modelNameSearchFeature)
        CategoryIcon("feature", Strings.hideUrlPreviewFeature)
        CategoryIcon("feature", Strings.popupBlockerFeature)
        CategoryIcon("improve", Strings.optimizeCustomApiEndpoint)
        CategoryIcon("improve", Strings.optimizeModelNameDisplay)
        CategoryIcon("improve", Strings.optimizeMultiLanguageAdaptation)
        CategoryIcon("bugfix", Strings.fixGalleryBuildPath)
        CategoryIcon("bugfix", Strings.fixMicrophonePermission)
        CategoryIcon("bugfix", Strings.fixZoomPropertyNotWorking)
        CategoryIcon("bugfix", Strings.fixActivationCodeLanguage)
        CategoryIcon("bugfix", Strings.fixFrontendGalleryFilename)
        CategoryIcon("bugfix", Strings.fixCoreConfigEditAppType)
        CategoryIcon("bugfix", Strings.fixKeyboardInitIssue) }
        20 -> (p1 as ColumnScope).let { _ -> CategoryIcon("feature", Strings.browserEngineFeature)
        CategoryIcon("feature", Strings.browserSpoofingFeature)
        CategoryIcon("feature", Strings.hostsBlockFeature)
        CategoryIcon("feature", Strings.longPressMenuFeature)
        CategoryIcon("feature", Strings.apkArchitectureFeature)
        CategoryIcon("feature", Strings.mediaGalleryFeature)
        CategoryIcon("improve", Strings.optimizeExtensionModule)
        CategoryIcon("improve", Strings.optimizeEnglishArabicTranslation)
        CategoryIcon("improve", Strings.optimizeThemeInteraction)
        CategoryIcon("improve", Strings.optimizeApiConfigTest)
        CategoryIcon("bugfix", Strings.fixAppNameSpaces)
        CategoryIcon("bugfix", Strings.fixAnnouncementJump)
        CategoryIcon("bugfix", Strings.fixExternalBrowserCrash)
        CategoryIcon("bugfix", Strings.fixDownloadError)
        CategoryIcon("bugfix", Strings.fixModuleEditCrash)
        CategoryIcon("bugfix", Strings.fixAiImageInvalid)
        CategoryIcon("bugfix", Strings.fixDownloaderPlayerCooperation) }
        21 -> (p1 as ColumnScope).let { _ -> CategoryIcon("feature", Strings.appCategoryFeature)
        CategoryIcon("feature", Strings.faviconFetchFeature)
        CategoryIcon("feature", Strings.randomAppNameFeature)
        CategoryIcon("feature", Strings.multiAppIconFeature)
        CategoryIcon("improve", Strings.optimizeDataBackup)
        CategoryIcon("improve", Strings.optimizeBlackTech)
        CategoryIcon("bugfix", Strings.fixElementBlocker)
        CategoryIcon("bugfix", Strings.fixBackgroundRunCrash)
        CategoryIcon("bugfix", Strings.fixI18nStringAdaptation) }
        // Each entry here has its own category key, except the last two, which share bugfix.
        22 -> (p1 as ColumnScope).let { _ -> CategoryIcon("i18n", Strings.multiLanguageSupport)
        CategoryIcon("upload", Strings.shareApkFeature)
        CategoryIcon("module", Strings.elementBlockerModule)
        CategoryIcon("lock", Strings.forcedRunFeature)
        CategoryIcon("linux", Strings.linuxOneClickBuild)
        CategoryIcon("framework", Strings.frontendFrameworkToApk)
        CategoryIcon("design", Strings.optimizeThemeFeature)
        CategoryIcon("feature", Strings.optimizeAboutPageUi)
        CategoryIcon("bugfix", Strings.fixFullscreenStatusBarIssue)
        CategoryIcon("bugfix", Strings.fixDeviceCrashIssue) }
        23 -> (p1 as ColumnScope).let { _ -> CategoryIcon("web", Strings.isolatedBrowserEnvironment)
        CategoryIcon("play", Strings.backgroundRunFeature) }
        // This is a lazy-list item, so it casts to LazyItemScope. spacedBy(12dp) puts 12dp between
        // the title and each benefit row. With the four benefits below, that gives four gaps.
        24 -> (p1 as LazyItemScope).let { _ -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The list is rebuilt from Strings on each recomposition, and its order is the display
        // order.
        val benefits = listOf(Strings.cloudBenefitCloud, Strings.cloudBenefitPriority, Strings.cloudBenefitDevices, Strings.cloudBenefitAnalytics)
        // The title prefixes the literal "Pro " to the looked-up text, so the Strings value should
        // not repeat that word.
        Text(
            text = "Pro ${Strings.cloudProBenefits}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        // Each benefit becomes one row: a 16dp primary-coloured arrow icon, a 10dp gap and the
        // text. The extra 2dp vertical padding adds to the column's 12dp spacing.
        benefits.forEach { benefit ->
            Row(modifier = Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = arrowIconPainter(), contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
                Spacer(modifier = Modifier.width(10.dp))
                Text(text = benefit, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        } } }
        // The divider uses outlineVariant at 50% alpha and draws nothing besides itself.
        25 -> (p1 as LazyItemScope).let { _ -> HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)) }
        26 -> (p1 as LazyItemScope).let { _ -> Text(
            text = Strings.cloudRedeemHistory,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        ) }
        // These two confirm and cancel labels are literals, unlike the Strings-based labels of
        // kinds 16 and 17.
        27 -> (p1 as RowScope).let { _ -> Text(text = "确认兑换", fontWeight = FontWeight.Bold) }
        28 -> (p1 as RowScope).let { _ -> Text(text = "取消") }
        else -> (p1 as LazyItemScope).let { _ -> Text(
            text = Strings.noConversationRecords,
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.outline
        ) }
    }

    companion object {
        @JvmField val statusBarStyleNotes = AboutPageLambda(3, 0)
        @JvmField val bootAutoStartNotes = AboutPageLambda(3, 1)
        @JvmField val fullscreenShowStatusBarNotes = AboutPageLambda(3, 2)
        @JvmField val fixHtmlStatusBarNotes = AboutPageLambda(3, 3)
        @JvmField val statusBarFollowThemeNotes = AboutPageLambda(3, 4)
        @JvmField val fixJsFileSelectorNotes = AboutPageLambda(3, 5)
        @JvmField val xhsImageSaveNotes = AboutPageLambda(3, 6)
        @JvmField val knownIssuesNotes = AboutPageLambda(3, 7)
        @JvmField val extensionModuleNotes = AboutPageLambda(3, 8)
        @JvmField val aiHtmlCodingNotes = AboutPageLambda(3, 9)
        @JvmField val mediaAppNotes = AboutPageLambda(3, 10)
        @JvmField val fullscreenModeNotes = AboutPageLambda(3, 11)
        @JvmField val oneClickBuildNotes = AboutPageLambda(3, 12)
        @JvmField val initialReleaseNotes = AboutPageLambda(3, 13)
        @JvmField val changelogCard = AboutPageLambda(3, 14)
        @JvmField val legalDisclaimerCard = AboutPageLambda(3, 15)
        @JvmField val okButtonText = AboutPageLambda(3, 16)
        @JvmField val updateLaterButtonText = AboutPageLambda(3, 17)
        @JvmField val aboutThisAppCard = AboutPageLambda(3, 18)
        @JvmField val cookiesPersistenceNotes = AboutPageLambda(3, 19)
        @JvmField val browserEngineNotes = AboutPageLambda(3, 20)
        @JvmField val appCategoryNotes = AboutPageLambda(3, 21)
        @JvmField val multiLanguageNotes = AboutPageLambda(3, 22)
        @JvmField val isolatedBrowserNotes = AboutPageLambda(3, 23)
        @JvmField val cloudProBenefitsItem = AboutPageLambda(3, 24)
        @JvmField val dividerItem = AboutPageLambda(3, 25)
        @JvmField val redeemHistoryHeaderItem = AboutPageLambda(3, 26)
        @JvmField val confirmRedeemButtonText = AboutPageLambda(3, 27)
        @JvmField val cancelButtonText = AboutPageLambda(3, 28)
        /**
         * Kind 29 has no branch of its own and falls into the else branch, as does any other kind
         * not matched above. Both are cast to LazyItemScope.
         */
        @JvmField val noConversationRecordsItem = AboutPageLambda(3, 29)
    }
}
