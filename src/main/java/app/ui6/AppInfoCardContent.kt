/*
 * Draws one row of an app card as a lambda invoked with a ColumnScope: a 56dp icon with an
 * optional health status dot, a weighted text column, a tappable thumbnail and an overflow menu.
 * All displayed data comes from the constructor fields. The subtitle is chosen by app type from
 * the app's html, gallery or media config, falling back to the URL. The menu's open state lives in
 * visibleState: the icon button and the dismiss request both act on it through StateResetAction,
 * and the dropdown reads its value as its expanded flag.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.compose2.ScreenActionInvoker
import app.ui.compose3.AppCardContent
import app.ui.screen.AppThumbnailContent
import app.ui.screen.HardeningScreenContent
import q6.h_2 as ThemeTokens
import androidx.compose.runtime.currentComposer
import app.community.ui.ArrowIconProvider
import app.community.ui2.CommunityScreens
import actionicons.CommunityIconsAndScreens
import theme.PaletteColors
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.HealthStatus
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp

/** Content of an app card: icon with health status dot, name and summary, feature badges, thumbnail and overflow menu. */
internal class AppInfoCardContent(private val onBack: (() -> Unit)?, private val app: WebApp, private val appName: String?, private val index: Int, private val enabled: Boolean, private val healthStatus: HealthStatus?, private val theme: ThemeTokens, private val visibleState: a1.g1_2, private val onEdit: () -> Unit, private val onRefresh: () -> Unit, private val onOpen: LaunchAppAction, private val onShare: () -> Unit, private val onSettings: ScreenActionInvoker, private val onDelete: LaunchAppAction, private val onCopy: () -> Unit, private val onClose: () -> Unit) : (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(cardScope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box {
                Surface(modifier = Modifier.size(56.dp), shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.primaryContainer, content = AppCardContent(app, 1))

                // Health status dot on the icon's bottom-end corner
                val hs = healthStatus
                // The dot is drawn only for a known status; a null or UNKNOWN status leaves the
                // icon without one.
                if (hs != null && hs != HealthStatus.UNKNOWN) {
                    // ONLINE uses the palette's primary color, SLOW and OFFLINE use fixed ARGB
                    // literals, and any other status falls back to a third literal.
                    val statusDotColor = if (hs == HealthStatus.ONLINE) Color(PaletteColors.primaryColor) else if (hs == HealthStatus.SLOW) Color(0xFFFFC107) else if (hs == HealthStatus.OFFLINE) Color(0xFFF44336) else Color(0xFF9E9E9E)
                    // Modifier order matters: the first clip and background paint a 12dp circle in
                    // the surface color, then the 2dp padding shrinks the second clip to 8dp, so
                    // the status color sits inside a 2dp ring that separates it from the icon;
                    // align and offset push the dot 2dp past the icon's bottom-end corner.
                    Box(modifier = Modifier.align(Alignment.BottomEnd).offset(x = 2.dp, y = 2.dp).size(12.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surface).padding(2.dp).clip(CircleShape).background(statusDotColor))
                }
            }
            Spacer(modifier = Modifier.width(16.dp))

                // Weight 1f gives this column all the width left after the fixed-size icon,
                // spacers, thumbnail and menu button, so long names and subtitles ellipsize
                // instead of pushing those items off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = app.name, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.height(4.dp))
                    val subtitle: String = when (app.appType) {
                        AppType.FRONTEND -> { // 如果是单文件模式且有入口文件，显示入口文件名
                            val htmlConfig = app.htmlConfig

                            // Preference order is a non-blank entry file, then the last path
                            // segment of the project directory, then the literal index.html; for
                            // example, a blank entry file with projectDir /sdcard/site shows site.
                            htmlConfig?.entryFile?.takeIf { it.isNotBlank() } ?: htmlConfig?.projectDir?.let { java.io.File(it).name } ?: "index.html"
                        }
                        AppType.GALLERY -> { // 相册类型显示配置摘要
                            val galleryConfig = app.galleryConfig
                            if (galleryConfig == null || galleryConfig.items.isEmpty()) Strings.galleryEmpty else {
                                val imageCount = galleryConfig.items.count { it.type == com.brimevo.data.model.GalleryItemType.IMAGE }
                                val videoCount = galleryConfig.items.count { it.type == com.brimevo.data.model.GalleryItemType.VIDEO }

                                // For 3 images and 2 videos this yields the image count and label,
                                // a comma, then the video count and label; the comma appears only
                                // when both counts are positive, and items of any other type are
                                // not counted.
                                buildString {
                                    if (imageCount > 0) append("$imageCount ${Strings.galleryImages}")
                                    if (imageCount > 0 && videoCount > 0) append(", ")
                                    if (videoCount > 0) append("$videoCount ${Strings.galleryVideos}")
                                }
                            }
                        }
                        AppType.IMAGE, AppType.VIDEO -> { // 图片/视频类型显示媒体文件名
                            val mediaPath = app.mediaConfig?.mediaPath

                            // With no media config or no path, the subtitle falls back to the
                            // app's URL; a path such as /a/b/clip.mp4 shows clip.mp4.
                            mediaPath?.let { java.io.File(it).name } ?: app.url
                        }
                        // Unlike FRONTEND, there is no project directory fallback here.
                        AppType.HTML -> app.htmlConfig?.entryFile?.takeIf { it.isNotBlank() } ?: "index.html" // HTML 类型显示入口文件而非 URL
                        else -> app.url // 其他类型显示 URL
                    }
                    Text(text = subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodySmall)
                    Spacer(modifier = Modifier.height(4.dp))
                    // The type badge is always shown, and each feature badge appears only when its
                    // flag is set.
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        AppTypeInfo(app.appType)
                        if (app.activationEnabled) { // 功能开关状态指示器（带图标，直观展示已开启的功能）
                            IconLabel(ArrowIconProvider.activationIcon(), Strings.activationCodeVerify)
                        }
                        if (app.adBlockEnabled) {
                            IconLabel(CommunityScreens.blockIcon(), Strings.adBlocking)
                        }
                        if (app.announcementEnabled) {
                            IconLabel(CommunityIconsAndScreens.getOutlinedInfoIcon(), Strings.popupAnnouncement)
                        }
                    }
                }
            Spacer(modifier = Modifier.width(8.dp))
            // The thumbnail is clickable only when onBack is non-null. The handler is remembered
            // with app, onBack, appName, index and enabled as keys, so a change to any of them
            // builds a fresh ThumbnailTapHandler rather than reusing one that holds earlier
            // values.
            Surface(modifier = Modifier.width(30.dp).height(54.dp).clip(RoundedCornerShape(8.dp)).clickable(enabled = onBack != null, onClick = remember(app, onBack, appName, index, enabled) { ThumbnailTapHandler(app, onBack, appName, index, enabled) }), shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surfaceVariant, tonalElevation = 1.dp, shadowElevation = 1.dp, content = AppThumbnailContent(appName, index, theme, enabled, onBack, app))
            Box {
                // Remembered without keys, so the action keeps the visibleState it captured on
                // first composition.
                IconButton(onClick = remember { StateResetAction(visibleState, 13) }, content = AppCardIcons.menuButtonIcon)
                // The expanded flag is read from visibleState.value with a cast to Boolean, so the
                // state must hold a Boolean. The menu content receives every action callback plus
                // visibleState.
                DropdownMenu(expanded = visibleState.value as Boolean, onDismissRequest = remember { StateResetAction(visibleState, 14) }, content = { HardeningScreenContent(app, onEdit, onRefresh, onOpen, onShare, onSettings, onDelete, onCopy, onClose, visibleState).invoke(this, currentComposer, 0) })
            }
        }
    }
}
