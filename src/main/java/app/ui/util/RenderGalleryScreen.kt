package app.ui.util

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.gallery.AnimatedVisibilityContent
import app.gallery.FlowCollectorCoroutine
import app.gallery.GalleryPageContent
import app.gallery.StateFlashCoroutine
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItemType
import com.brimevo.core.shell.GalleryShellItem
import com.brimevo.data.model.GalleryItem
import com.brimevo.ui.shell.GalleryItemOverlay
import com.brimevo.ui.shell.PlayPauseIcon
import com.brimevo.ui.shell.ToggleIsPlayingAction
import kotlinx.coroutines.delay

/**
 * The gallery player (`GalleryPlayerActivity`): from [startIndex], the first commit's pager pages ([GalleryPageContent]:
 * an image, or a video that plays while the gallery plays), and over them the controls, shown and hidden by a tap
 * ([FlowCollectorCoroutine]) and hidden again after a while ([StateFlashCoroutine]): the top bar ([GalleryItemOverlay]:
 * close, the item's name and type when media info shows, the position), previous and next ([AnimatedVisibilityContent])
 * around play / pause ([PlayPauseIcon], [ToggleIsPlayingAction]). With auto play an image moves on after the configured
 * interval (to the first again when looping).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun renderGalleryScreen(config: GalleryConfig, startIndex: Int, onBack: () -> Unit) {
    val items = config.items
    val pagerState = rememberPagerState(startIndex) { items.size }
    val scope = rememberCoroutineScope()
    val currentPage = remember { derivedStateOf<Any?> { pagerState.currentPage } }
    val playing = remember { mutableStateOf<Any?>(true) } as a1.g1_2
    val muted = remember { mutableStateOf<Any?>(false) } as a1.g1_2
    val controlsVisible = remember { mutableStateOf<Any?>(true) }
    val shellItems = remember { mutableStateOf(items.map(::shellItem)) }
    LaunchedEffect(controlsVisible.value) { StateFlashCoroutine(0, controlsVisible) }
    val page = pagerState.currentPage
    val current = items.getOrNull(page)
    LaunchedEffect(page) {
        if (config.autoPlay && current?.type == GalleryItemType.IMAGE) {
            delay(config.imageInterval * 1000L)
            pagerState.g(if (page < items.size - 1) page + 1 else if (config.loop) 0 else page)
        }
    }
    Box(modifier = Modifier.fillMaxSize().pointerInput(Unit) { FlowCollectorCoroutine(controlsVisible) }) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { index ->
            GalleryPageContent(items, config, currentPage, playing, muted, scope, pagerState).invoke(this, index, currentComposer, 0)
        }
        AnimatedVisibility(visible = controlsVisible.value == true) {
            val controls = this
            Column {
                GalleryItemOverlay(onBack, current?.takeIf { config.showMediaInfo }?.let(::shellItem), currentPage as State<Int>, shellItems).invoke()
                Row {
                    if (page > 0) AnimatedVisibilityContent(scope, pagerState, currentPage, 0).invoke(controls, currentComposer, 0)
                    IconButton(onClick = ToggleIsPlayingAction(playing as MutableState<Boolean>)) { PlayPauseIcon(playing as MutableState<Boolean>).invoke() }
                    if (page < items.size - 1) AnimatedVisibilityContent(scope, pagerState, currentPage, 1).invoke(controls, currentComposer, 0)
                }
            }
        }
    }
}

/** A gallery item as the shell's gallery pieces take it. */
private fun shellItem(item: GalleryItem) = GalleryShellItem(item.id, item.path, item.type.name, item.name, item.duration, item.thumbnailPath)
