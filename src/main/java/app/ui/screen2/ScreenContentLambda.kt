/*
 * Draws one of nine small Compose fragments, chosen by a fixed case index, from a single
 * observable state whose runtime type each case assumes. Calling the instance runs the composable;
 * because the state's value is read during composition, a change to that value recomposes the
 * chosen fragment while the index stays the same. The cases range from an icon whose tint alpha
 * follows a number, through list-count labels, a download progress panel, a developer header and a
 * notification badge, to a profile-name header that every other index falls back to.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.community2.CommunityUserProfile
import app.community.ui3.CommunityComponents
import app.module.DeveloperBadge
import app.module.ModuleDeveloperInfo
import app.server.DownloadState
import app.server.DownloadStateComplete
import app.server.DownloadStateDownloading
import app.server.DownloadStateError
import app.server.DownloadStateExtracting
import com.brimevo.core.i18n.Strings

/**
 * Composable content shared by several screens; [caseIndex] picks which one is drawn from [uiState].
 */
class ScreenContentLambda(
    val uiState: State<Any?>,
    val caseIndex: Int,
) {
    /**
     * Being an invoke operator, the instance is called like a composable function. Each branch
     * casts uiState.value to the type it needs, so a value of another type, or null where a
     * non-null cast is used, makes the cast throw during composition.
     */
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> {
                Box(contentAlignment = Alignment.Center) {
                    // The state holds a number that becomes the tint's alpha, so 0.5 draws the
                    // tertiary colour half transparent; any Number subtype works because of
                    // toFloat.
                    Icon(
                        s1.g_2.q(),
                        null,
                        Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.tertiary.copy(alpha = (uiState.value as Number).toFloat()),
                    )
                }
            }
            // Only the list's size is used, and the cast to List<*> accepts any element type, so
            // three items show "3" followed by the fixed suffix.
            1 -> Text(
                "${(uiState.value as List<*>).size} \u5df2\u5b89\u88c5",
                Modifier.padding(
                    horizontal = 8.dp,
                    vertical = 3.dp
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                fontSize = 11.sp,
            )
            2 -> Column {
                Text(
                    "\u9009\u62e9\u8981\u53d1\u5e03\u7684\u5e94\u7528",
                    fontWeight = FontWeight.Bold
                )
                Text(
                    "${(uiState.value as List<*>).size} \u4e2a\u672c\u5730\u5e94\u7528",
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Same layout as case 2, with different fixed strings; the second line again shows the
            // list's size.
            3 -> Column {
                Text(
                    "\u9009\u62e9\u8981\u53d1\u5e03\u7684\u6a21\u5757",
                    fontWeight = FontWeight.Bold
                )
                Text(
                    "${(uiState.value as List<*>).size} \u4e2a\u672c\u5730\u6a21\u5757",
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            4 -> Column(g7.a_2.h1(Modifier, g7.a_2.U0(androidx.compose.runtime.currentComposer))) {
                // The nullable cast lets null through, and null is then handled by the else branch
                // below.
                val value = uiState.value as DownloadState?
                when (value) {
                    is DownloadStateDownloading -> {
                        Text(Strings.njsDownloading)
                        Spacer(Modifier.height(12.dp))
                        // Keyed on the state object, so a new progress lambda is built only when a
                        // different download state arrives. The lambda overload of the indicator
                        // reads the fraction when it draws.
                        val progress = remember(value) {
                            { if (value.totalBytes > 0) value.downloadedBytes.toFloat() / value.totalBytes else 0f }
                        }
                        LinearProgressIndicator(
                            progress = progress,
                            modifier = Modifier.fillMaxWidth()
                        )
                        Spacer(Modifier.height(8.dp))
                        // Integer division truncates each figure to whole megabytes, so 5,500,000
                        // bytes of 10,485,760 shows "5MB / 10MB".
                        Text(
                            "" + value.downloadedBytes / 1024 / 1024 + "MB / " + value.totalBytes / 1024 / 1024 + "MB",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    is DownloadStateExtracting -> {
                        Text("\u6b63\u5728\u89e3\u538b Node.js...")
                        Spacer(Modifier.height(12.dp))
                        // The indeterminate bar is used because extraction reports no fraction.
                        LinearProgressIndicator(Modifier.fillMaxWidth())
                    }
                    is DownloadStateComplete -> Text(Strings.njsDownloadComplete)
                    is DownloadStateError -> Text(
                        value.message,
                        color = MaterialTheme.colorScheme.error
                    )
                    else -> {
                        // Null, or any other download state, shows the downloading label with an
                        // indeterminate bar.
                        Text(Strings.njsDownloading)
                        Spacer(Modifier.height(12.dp))
                        LinearProgressIndicator(Modifier.fillMaxWidth())
                    }
                }
            }
            5 -> Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    CommunityComponents.getStarIcon(),
                    null,
                    Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Text(Strings.aiModuleDeveloper, fontWeight = FontWeight.Bold)
                // The badge and its spacer are added only when the developer info reports a badge;
                // the value is cast again to read it.
                if ((uiState.value as ModuleDeveloperInfo).hasBadge()) {
                    Spacer(Modifier.width(4.dp))
                    DeveloperBadge((uiState.value as ModuleDeveloperInfo).badge)
                }
            }
            // Any value is shown through toString, so a null state renders the text "null" inside
            // the badge.
            6 -> BadgedBox(
                badge = {
                    Badge { Text(uiState.value.toString()) }
                }
            ) {
                Icon(Icons.Filled.Notifications, null)
            }
            7 -> Column {
                Text(
                    Strings.communityBookmarks,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                // The secondary line appears only when the list has at least one element.
                if (!(uiState.value as List<*>).isEmpty()) Text(
                    "@me",
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.35f),
                    fontSize = 12.sp
                )
            }
            else -> {
                // Every index outside 0 to 7, including negatives, reaches this branch, and a null
                // profile draws nothing.
                val profileForHeader = uiState.value as CommunityUserProfile?
                if (profileForHeader != null) {
                    val displayName = profileForHeader.displayName
                    // A null displayName falls back to username; an empty but non-null displayName
                    // is still used as it is.
                    Text(
                        if (displayName == null) profileForHeader.username else displayName,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
