package a0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.music.MusicChannel
import app.music.OnlineMusicApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A music channel's check (ListItemContent kind 2, kind 7 here): in [scope], the channel's key goes to [loadingKey]
 * while `OnlineMusicApi.testChannel` runs, then its result joins [infoMap] under the key and the loading key clears.
 */
class q0_2(
    private val scope: CoroutineScope,
    private val channel: MusicChannel,
    private val loadingKey: State<*>,
    private val infoMap: State<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            val key = channel.sourceKey
            (loadingKey as MutableState<Any?>).value = key
            try {
                val result = OnlineMusicApi.testChannel(key)
                (infoMap as MutableState<Any?>).value = (infoMap.value as Map<Any?, Any?>) + (key to result)
            } finally {
                (loadingKey as MutableState<Any?>).value = null
            }
        }
    }
}
