/*
 * Re-runs LrcPlayer with the lyrics, player, playback flag, position, duration, callbacks and
 * modifier captured at construction, passing along the composer it is invoked with.
 */
package app.ui.compose3

import android.media.MediaPlayer
import com.brimevo.data.model.LrcData
import kotlin.jvm.internal.Lambda
import lyrics.LrcPlayer

/** Restart lambda that re-invokes the lyrics player composable with its captured arguments. */
class LrcPlayerContent(
    val lyrics: LrcData,
    val player: MediaPlayer?,
    val playing: Boolean,
    val position: Long,
    val duration: Long,
    val onClick: Function0<*>,
    val onSeek: Function1<*, *>,
    val modifier: m1.q_2?,
    val changedBits: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    init {
        LrcPlayerCallbacks.shared
    }

    override fun invoke(obj: Any?, obj2: Any?): Any {
        val composer = obj as a1.n_2
        (obj2 as Number).toInt()
        LrcPlayerCallbacks.shared
        // The incoming obj2 value is ignored. The flags come from changedBits with bit 0 set, so 6
        // becomes 7, and then pass through a1.e_2.e0.
        val e0 = a1.e_2.e0(changedBits or 1)
        LrcPlayer(
            this.lyrics, this.player, this.playing, this.position, this.duration,
            this.onClick, this.onSeek, this.modifier, composer, e0
        )
        return Unit
    }
}
