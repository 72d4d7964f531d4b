/*
 * Launches a coroutine in scope that passes currentIndex plus one to pagerState.g. The index is
 * read when the coroutine runs.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.launch

/**
 * 翻到下一页
 */
class NextPageAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val pagerState: PagerState,
    private val currentIndex: androidx.compose.runtime.State<Int>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
                pagerState.g(currentIndex.value + 1)
            }
    }
}
