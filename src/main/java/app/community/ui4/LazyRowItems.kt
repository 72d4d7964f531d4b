/*
 * Builds a LazyRow's items as a function object. When invoked, it picks a list from the post
 * according to variant. It then adds one lazy item per element, with the content type and item
 * content built from that same list.
 */
package app.community.ui4

import androidx.compose.foundation.lazy.LazyListScope
import app.community2.CommunityPostItem
import app.ui.screen.ImportItemContent
import app.ui6.ListItemSelector

/**
 * LazyRow 内容
 *
 * variant 为 0 时展示 tags，其余展示 media。
 *
 * @param variant 展示的列表及其条目样式
 * @param uiState 提供列表的数据
 */
class LazyRowItems(
    private val variant: Int,
    private val uiState: CommunityPostItem
) : Function1<LazyListScope, Unit> {
     /**
      * Each branch passes a null key, so items are identified by their position rather than by a
      * stable key.
      */
     override fun invoke(vrNode: LazyListScope) {
        when (variant) {
            0 -> {
                val sccKey = uiState.tags
                vrNode.items(
                    count = sccKey.size,
                    key = null,
                    contentType = ListItemSelector(sccKey, 28),
                    itemContent = ImportItemContent(sccKey, 9)
                )
            }

            1 -> {
                val sccKey = uiState.media
                vrNode.items(
                    count = sccKey.size,
                    key = null,
                    contentType = ListItemSelector(sccKey, 29),
                    itemContent = ImportItemContent(sccKey, 10)
                )
            }

            else -> {
                // Any variant other than 0 or 1 also shows media, but uses a different
                // content-type selector.
                val sccKey = uiState.media
                vrNode.items(
                    count = sccKey.size,
                    key = null,
                    contentType = FieldSelector(sccKey, 10),
                    itemContent = ImportItemContent(sccKey, 11)
                )
            }
        }
    }
}
