/*
 * Renders one of thirty small Compose fragments for app-management screens. The fragments are
 * icon-and-label contents, section headers with a coloured marker and caption, loading rows, and
 * empty-state placeholders. An index fixed at construction picks which one is drawn. Each instance
 * acts as a three-argument function taking a scope, a composer and change flags. On each call,
 * invoke first checks the change flags to decide whether to skip, then dispatches through one when
 * on index. Indices 20 to 28 delegate to private helpers and need the scope to be a LazyItemScope
 * or RowScope. The companion object holds one prebuilt instance per index, and no instance carries
 * mutable state.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.community.ui.DefaultIcons
import app.community.ui2.CommunityScreens
import app.community.ui2.CommunityUi
import app.community.ui2.DownloadIconHolder
import app.icons.BuildIcons
import app.ui.common.IconCache
import app.ui.common.videoFileIcon
import com.brimevo.core.i18n.Strings
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Every companion instance passes arity 3 to Lambda, matching the three parameters of invoke.
 * Index is a read-only val, so a given instance draws the same fragment on every call.
 */
class AppManageScreens(arity: Int, val index: Int) : Lambda<Any>(arity), Function3<Any?, Any?, Any?, Any> {

    /**
     * Header for index 20: a 4.dp primary-coloured dot beside a bold titleSmall label, followed by
     * a caption below the row. Cases 14, 17, 18 and 19 inline the same layout with other text, so
     * restyling headers means editing all five.
     */
    @Composable
    private fun contactInfoSection(scope: LazyItemScope) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passing CircleShape to background paints the dot round without a separate clip,
            // because background fills only the shape's outline.
            Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
            Text(
                "联系信息",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
        }
        // The caption uses onSurfaceVariant at 0.5 alpha, the same muted tone as the captions
        // under the other section headers.
        Text(
            "方便用户联系开发者",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Index 21 helper: a 16.dp action icon with a null content description, so accessibility
     * services treat it as decorative and announce no label for it.
     */
    @Composable
    private fun iconButton(scope: RowScope) {
        Icon(DefaultIcons.actionIcon(), null, Modifier.size(16.dp))
    }

    /**
     * Index 22 helper: a compact 11.sp label in the theme's error colour.
     */
    @Composable
    private fun clearButton(scope: RowScope) {
        Text(
            "清空",
            color = MaterialTheme.colorScheme.error,
            fontSize = 11.sp
        )
    }

    /**
     * Header for index 23. Unlike the contact header, it opens with an 8.dp spacer and marks the
     * title with a tertiary-coloured dot. It also adds a badge after the title inside the same
     * row.
     */
    @Composable
    private fun teamSection(scope: LazyItemScope) {
        Spacer(Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.tertiary, CircleShape))
            Text(
                Strings.teamAssociate,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            // The Surface only frames the badge, using tertiaryContainer at half alpha with 4.dp
            // corners. What sits inside comes from the shared AppManageSingletons.teamBadgeContent
            // lambda.
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.5f),
                content = AppManageSingletons.teamBadgeContent
            )
        }
        // This explanatory caption sits outside the Row, so it stacks below the header in whatever
        // vertical container the caller provides.
        Text(
            "关联团队后，团队和成员贡献信息将在应用详情及成员主页展示",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Index 24 helper: a 4.dp gap, then a medium-weight caption at 0.7 alpha, which is stronger
     * than the 0.5 alpha used under section headers.
     */
    @Composable
    private fun contributorRoleSection(scope: LazyItemScope) {
        Spacer(Modifier.height(4.dp))
        Text(
            "设置贡献者角色与贡献点",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Index 25 helper: a fixed 32.dp vertical gap and nothing else.
     */
    @Composable
    private fun spacer(scope: LazyItemScope) {
        Spacer(Modifier.height(32.dp))
    }

    /**
     * Index 26 helper. It draws the same plain label as cancelDialogButton and as inline cases 4
     * and 7.
     */
    @Composable
    private fun cancelButton(scope: RowScope) {
        Text("取消")
    }

    /**
     * Index 27 helper: a centred column padded 24.dp with 12.dp between children. It holds a 56.dp
     * transparent tile with 18.dp corners, whose icon comes from
     * AppManageSingletons.emptyAppsIconContent, above a centred 0.7-alpha message.
     */
    @Composable
    private fun emptyAppsState(scope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tile colour is Transparent, so only the singleton content inside it is visible.
            Surface(
                modifier = Modifier.size(56.dp),
                shape = RoundedCornerShape(18.dp),
                color = Color.Transparent,
                content = AppManageSingletons.emptyAppsIconContent
            )
            Text(
                "您还没有创建任何应用，请先创建应用",
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /**
     * Index 28 helper, identical in output to cancelButton.
     */
    @Composable
    private fun cancelDialogButton(scope: RowScope) {
        Text("取消")
    }

    /**
     * The parameters are typed Any? to satisfy Function3<Any?, Any?, Any?, Any>. composerArg must
     * be a Composer and changedArg a Number, or the casts below throw. Every path returns Unit.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as Composer
        // Any boxed numeric type is accepted and converted with toInt. Worked values for the mask
        // test that follows: 16 and 0x51 gives 16, so the call may skip. 48 and 0x51 also gives
        // 16. 17 and 0x51 gives 17, so it never skips. 80 and 0x51 gives 80, so it never skips.
        val changed = (changedArg as Number).toInt()
        // Nothing to redraw when the caller reports unchanged inputs
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping only happens when composer.skipping is also true. skipToGroupEnd moves the
            // composer past this group so the previously emitted UI stays as it was.
            composer.skipToGroupEnd()
            // Returning straight away keeps the when below from emitting a second copy of the
            // fragment.
            return Unit
        }
        // The content is built as a lambda over index and invoked once at the end. Cases 0 to 2,
        // 15 and 16 emit icon, spacer and label as siblings with no wrapping Row. How those three
        // line up is therefore decided by the container the fragment is placed in.
        val content: @Composable () -> Unit = {
            when (index) {
                // Index 0: a 16.dp refresh icon, a 4.dp gap and a labelMedium caption. Index 15
                // reuses the same icon with different text and labelSmall.
                0 -> {
                    Icon(
                        imageVector = CommunityUi.getRefreshIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = Strings.useOriginalIcon, style = MaterialTheme.typography.labelMedium)
                }

                // Indices 1 and 2 use 18.dp icons and the default text style. They differ only in
                // the icon and the label string.
                1 -> {
                    Icon(
                        imageVector = DownloadIconHolder.imageIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = Strings.selectImage)
                }

                2 -> {
                    Icon(
                        imageVector = videoFileIcon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = Strings.selectVideo)
                }

                // Indices 3, 5, 8 and 10 all delegate to AppStoreScreens.CountryRow and pass only
                // a different loading message. What that row draws is defined in AppStoreScreens.
                3 -> {
                    AppStoreScreens.CountryRow("加载激活码…")
                }

                4 -> {
                    // Index 4 draws the same cancel label as index 7 and the helpers for 26 and
                    // 28.
                    Text("取消")
                }

                5 -> {
                    AppStoreScreens.CountryRow("加载公告…")
                }

                // Index 6 placeholder: a 200.dp full-width box centring a 48.dp icon tinted at 0.2
                // alpha above a 0.4-alpha message. Index 9 repeats this layout at 160.dp with
                // another icon. Index 12 keeps the 0.4-alpha text only, at 120.dp.
                6 -> {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(200.dp),
                        contentAlignment = Alignment.Center,
                        content = {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                content = {
                                    Icon(
                                        imageVector = CommunityScreens.announcementIcon(),
                                        contentDescription = null,
                                        modifier = Modifier.size(48.dp),
                                        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f)
                                    )
                                    Text(
                                        text = "暂无公告",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                                    )
                                }
                            )
                        }
                    )
                }

                7 -> {
                    Text("取消")
                }

                8 -> {
                    AppStoreScreens.CountryRow("加载更新配置…")
                }

                // Index 9 matches index 6 except for the 160.dp height, the icon from
                // IconCache.updateIcon and the message.
                9 -> {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(160.dp),
                        contentAlignment = Alignment.Center,
                        content = {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                content = {
                                    Icon(
                                        imageVector = IconCache.updateIcon(),
                                        contentDescription = null,
                                        modifier = Modifier.size(48.dp),
                                        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f)
                                    )
                                    Text(
                                        text = "暂未配置更新推送",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                                    )
                                }
                            )
                        }
                    )
                }

                10 -> {
                    AppStoreScreens.CountryRow("加载用户…")
                }

                // Index 11 header: instead of the round dot, it shows a 4 by 18.dp bar filled with
                // a linear gradient over AppStoreScreens.gradientColors. With no start or end
                // offsets given, the gradient runs from the bar's top-left to its bottom-right
                // corner.
                11 -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Clip is applied before background so the gradient is cut to the 2.dp
                        // rounded corners. Background is given a Brush with no shape here, so
                        // without the clip the corners would stay square.
                        Box(
                            Modifier.size(4.dp, 18.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(Brush.linearGradient(AppStoreScreens.gradientColors))
                        )
                        Text(
                            "👤 用户列表",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                }

                // Index 12: a text-only placeholder centred in a 120.dp full-width box.
                12 -> {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(120.dp),
                        contentAlignment = Alignment.Center,
                        content = {
                            Text(
                                text = "暂无用户数据",
                                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                            )
                        }
                    )
                }

                // Index 13 and the else branch build the same transparent full-width Surface with
                // 16.dp corners. They differ only in which singleton lambda supplies the content.
                13 -> {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = Color.Transparent,
                        content = AppManageSingletons.dividerContent
                    )
                }

                14 -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
                        Text(
                            "选择应用",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    Text(
                        "选择已创建的应用项目",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                15 -> {
                    Icon(
                        imageVector = CommunityUi.getRefreshIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text("重新构建", style = MaterialTheme.typography.labelSmall)
                }

                // Index 16 uses a wider 8.dp gap and a SemiBold label, compared with the 4.dp gaps
                // in the other icon-and-label cases.
                16 -> {
                    Icon(
                        imageVector = BuildIcons.buildIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = "一键构建 APK", fontWeight = FontWeight.SemiBold)
                }

                // Indices 14, 17, 18 and 19 share the header layout of contactInfoSection: a 4.dp
                // primary dot, a bold titleSmall title, and a 0.5-alpha caption stacked below.
                17 -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
                        Text(
                            "基本信息",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    Text(
                        "应用名称、图标和版本信息",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                18 -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
                        Text(
                            "描述和标签",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    Text(
                        "详细描述应用功能，添加标签方便搜索",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                19 -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
                        Text(
                            "截图 * (至少一张)",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    Text(
                        "添加截图让用户了解应用界面",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // From here through 425, each branch casts scope before calling its helper. The
                // cast throws if scope is null or of another type. Indices 20, 23, 24, 25 and 27
                // need a LazyItemScope, and 21, 22, 26 and 28 need a RowScope.
                20 -> contactInfoSection(scope as LazyItemScope)

                21 -> iconButton(scope as RowScope)

                22 -> clearButton(scope as RowScope)

                23 -> teamSection(scope as LazyItemScope)

                24 -> contributorRoleSection(scope as LazyItemScope)

                25 -> spacer(scope as LazyItemScope)

                26 -> cancelButton(scope as RowScope)

                27 -> emptyAppsState(scope as LazyItemScope)

                28 -> cancelDialogButton(scope as RowScope)

                else -> {
                    // This branch handles any index outside 0 to 28, including 29 from
                    // defaultSpacerComposable and any negative value.
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = Color.Transparent,
                        content = AppManageSingletons.defaultSpacerContent
                    )
                }
            }
        }
        // Runs the selected content (source form: it reaches the caller's composer as the current one)
        content()
        // Unit is returned whether the fragment was drawn or the group was skipped.
        return Unit
    }

    /**
     * Thirty prebuilt instances, indices 0 through 29, each built with arity 3 and each index used
     * exactly once.
     */
    companion object {
        /**
         * Each index maps to the when branch of the same number in invoke. Changing a branch
         * number means updating the matching instance here.
         */
        val useOriginalIconComposable = AppManageScreens(3, 0)
        val selectImageComposable = AppManageScreens(3, 1)
        val selectVideoComposable = AppManageScreens(3, 2)
        val loadingActivationComposable = AppManageScreens(3, 3)
        val cancelTextComposable = AppManageScreens(3, 4)
        val loadingAnnouncementComposable = AppManageScreens(3, 5)
        val announcementEmptyComposable = AppManageScreens(3, 6)
        val cancelUpdateComposable = AppManageScreens(3, 7)
        val loadingUpdateConfigComposable = AppManageScreens(3, 8)
        val updatePushEmptyComposable = AppManageScreens(3, 9)
        val loadingUserComposable = AppManageScreens(3, 10)
        val userListComposable = AppManageScreens(3, 11)
        val noUserDataComposable = AppManageScreens(3, 12)
        val dividerComposable = AppManageScreens(3, 13)
        val selectAppComposable = AppManageScreens(3, 14)
        val rebuildButtonComposable = AppManageScreens(3, 15)
        val buildApkButtonComposable = AppManageScreens(3, 16)
        val basicInfoComposable = AppManageScreens(3, 17)
        val descriptionTagsComposable = AppManageScreens(3, 18)
        val screenshotComposable = AppManageScreens(3, 19)
        val contactInfoComposable = AppManageScreens(3, 20)
        val iconButtonComposable = AppManageScreens(3, 21)
        val clearButtonComposable = AppManageScreens(3, 22)
        val teamComposable = AppManageScreens(3, 23)
        val contributorRoleComposable = AppManageScreens(3, 24)
        val spacerComposable = AppManageScreens(3, 25)
        val cancelButtonComposable = AppManageScreens(3, 26)
        val emptyAppsComposable = AppManageScreens(3, 27)
        val cancelDialogComposable = AppManageScreens(3, 28)
        /**
         * Index 29 has no case of its own, so this instance always renders the else branch with
         * AppManageSingletons.defaultSpacerContent.
         */
        val defaultSpacerComposable = AppManageScreens(3, 29)
    }
}
