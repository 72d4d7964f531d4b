package app.ui.compose3

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.music.MusicChannel

/**
 * FolderPathResolver's channel row item: a chip with the channel's name, on while [pathState] holds
 * its key; a tap picks it (key into [pathState], name into [nameState]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class LazyRowItemContent(
    private val channels: List<MusicChannel>,
    private val pathState: a1.g1_2,
    private val nameState: a1.g1_2,
    loadingState: a1.g1_2,
    errorState: a1.g1_2,
    scope: eg.c_2,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        val channel = channels[index]
        FilterChip(
            selected = pathState.value == channel.sourceKey,
            onClick = {
                (pathState as androidx.compose.runtime.MutableState<Any?>).value = channel.sourceKey
                (nameState as androidx.compose.runtime.MutableState<Any?>).value = channel.displayName
            },
            label = { Text(channel.displayName) },
        )
    }
}
