/*
 * Draws the viewer's top bar, and is called like a function inside composition. The bar holds a
 * close button that calls onBack, a column with the title and a position counter, and an item type
 * icon at the end. Title and icon show only when currentItem is non-null. The counter always
 * shows, because it reads currentIndex and effectiveItems, so it updates when either state
 * changes. currentItem is a plain field, so a different item needs a new instance.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.shell.GalleryShellItem

/**
 * 顶部栏：返回按钮、当前项标题、页码与类型标记
 */
class GalleryItemOverlay(
    private val onBack: () -> Unit,
    private val currentItem: GalleryShellItem?,
    private val currentIndex: androidx.compose.runtime.State<Int>,
    private val effectiveItems: androidx.compose.runtime.MutableState<List<GalleryShellItem>>,
) {
    /**
     * statusBarsPadding is applied after the 8dp padding so the bar also clears the system status
     * bar. The icon at the end shows the first image only when type is exactly "VIDEO", and the
     * other image for any other value.
     */
    @Composable
    operator fun invoke() {
        // Top bar - 关闭 + 页码
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .statusBarsPadding(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.Rounded.Close, Strings.cdClose, tint = Color.White)
            }

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives this column the space between the button and the icon, so a long
            // title is cut with an ellipsis instead of pushing the icon off.
            Column(modifier = Modifier.weight(1f)) {
                // 当前项标题
                currentItem?.let { item ->
                    val label = item.name.ifBlank { "Media ${currentIndex.value + 1}" }
                    // A blank name falls back to a 1-based label, so index 2 shows "Media 3".
                    Text(
                        text = label,
                        color = Color.White,
                        style = MaterialTheme.typography.h,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // The counter is 1-based, so index 0 of 12 items shows "1 / 12".
                Text(
                    text = "${currentIndex.value + 1} / ${effectiveItems.value.size}",
                    color = Color.White.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.l,
                )
            }

            // 视频 / 图片标记
            currentItem?.let { item ->
                Icon(
                    if (item.type == "VIDEO") u0.h_2.k() else s8.d_2.o(),
                    null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White.copy(alpha = 0.7f),
                )
            }
        }
    }
}
