/*
 * Called when a video finishes. If videoAutoNext is on, it launches a coroutine that passes the
 * next index to pagerState.g. From the last item it passes 0 only when loop is on.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.pager.PagerState
import com.brimevo.core.shell.GalleryShellConfig
import com.brimevo.core.shell.GalleryShellItem
import kotlinx.coroutines.launch

/**
 * 视频结束后翻到下一页；已是最后一页时按配置循环回第一页
 */
class AutoNextAction(
    private val galleryConfig: GalleryShellConfig,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val pagerState: PagerState,
    private val currentIndex: androidx.compose.runtime.State<Int>,
    private val effectiveItems: androidx.compose.runtime.MutableState<List<GalleryShellItem>>,
) : () -> Unit {
    override fun invoke() {
        if (galleryConfig.videoAutoNext) {
            scope.launch {
                // Index and size are read when the coroutine runs. With 5 items, index 3 passes 4,
                // and index 4 passes 0 only if loop is set.
                if (currentIndex.value < effectiveItems.value.size - 1) {
                    pagerState.g(currentIndex.value + 1)
                } else if (galleryConfig.loop) {
                    pagerState.g(0)
                }
            }
        }
    }
}
