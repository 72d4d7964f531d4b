package app.ui.compose3

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.music.MusicChannel

/**
 * FolderPathResolver's channel row item (the music search's channel chips): a chip with the channel's name, on while
 * [channelState] holds its key; a tap picks it. Off while the screen is busy or locked.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class LazyRowItemContent(
    private val channels: List<MusicChannel>,
    private val busyState: a1.g1_2,
    private val lockedState: a1.g1_2,
    channelLoadingState: a1.g1_2,
    private val channelState: a1.g1_2,
    scope: eg.c_2,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        val channel = channels[index]
        FilterChip(
            selected = channelState.value == channel.sourceKey,
            onClick = { channelState.value = channel.sourceKey },
            label = { Text(channel.displayName) },
            enabled = busyState.value != true && lockedState.value != true,
        )
    }
}
