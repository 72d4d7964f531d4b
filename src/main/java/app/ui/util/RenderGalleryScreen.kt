package app.ui.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItemType
import com.brimevo.ui.shell.NextPageAction
import com.brimevo.ui.shell.PrevPageAction
import com.brimevo.ui.shell.ShellGalleryBackIcon
import com.brimevo.ui.shell.ShellGalleryVideoPlayer
import com.brimevo.ui.shell.ShellGalleryNextIcon
import com.brimevo.ui.shell.ShellGalleryPreviousIcon
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The gallery player: one item a page from [startIndex] (a video plays with its controls), its name
 * and position, back, previous and next; with auto play an image moves on after the configured interval (to the first again when
 * looping).
 */
@Composable
fun renderGalleryScreen(config: GalleryConfig, startIndex: Int, onBack: () -> Unit) {
    val items = config.items
    val pagerState = rememberPagerState(startIndex) { items.size }
    val scope = rememberCoroutineScope()
    val currentIndex = remember { derivedStateOf { pagerState.currentPage } }
    val onPrevious = PrevPageAction(scope, pagerState, currentIndex)
    val onNext = NextPageAction(scope, pagerState, currentIndex)
    val current = items.getOrNull(currentIndex.value)
    LaunchedEffect(currentIndex.value) {
        if (config.autoPlay && current?.type == GalleryItemType.IMAGE) {
            delay(config.imageInterval * 1000L)
            if (currentIndex.value < items.size - 1) onNext() else if (config.loop) pagerState.g(0)
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Row {
            IconButton(onClick = onBack) { ShellGalleryBackIcon() }
            Text("${currentIndex.value + 1} / ${items.size}")
        }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val item = items[page]
            Box(modifier = Modifier.fillMaxSize()) {
                if (item.type == GalleryItemType.VIDEO) {
                    // At the end a video moves on when videoAutoNext is set (to the first again when looping).
                    ShellGalleryVideoPlayer(item.path, config.enableAudio) {
                        if (config.videoAutoNext) {
                            if (currentIndex.value < items.size - 1) onNext() else if (config.loop) scope.launch { pagerState.g(0) }
                        }
                    }
                } else {
                    AsyncImage(model = item.path, contentDescription = item.name)
                }
            }
        }
        if (config.showMediaInfo && current != null) {
            Text(if (current.type == GalleryItemType.VIDEO) "${current.name} ${current.formattedDuration}" else current.name)
        }
        Row {
            IconButton(onClick = onPrevious, enabled = currentIndex.value > 0) { ShellGalleryPreviousIcon() }
            IconButton(onClick = onNext, enabled = currentIndex.value < items.size - 1) { ShellGalleryNextIcon() }
        }
    }
}
