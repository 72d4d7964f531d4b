/*
 * Maps a Float value to a position by multiplying it by the long from durationState's d() and
 * truncating the result to a Long. That position goes to progressState's e(), and to seekTo when
 * playerHolder holds a MediaPlayer. Variant 0 calls e() before seeking; the other variants seek
 * first.
 */
package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.runtime.ParcelableSnapshotMutableLongState

class SeekBarChange(
    val durationState: a1.e1_2,
    val playerHolder: androidx.compose.runtime.MutableState<MediaPlayer?>,
    val progressState: a1.e1_2,
    val variant: Int,
) : (Float) -> Unit {

    /**
     * Takes playerHolder as the first argument and always builds variant 0.
     */
    constructor(
        playerHolder: androidx.compose.runtime.MutableState<MediaPlayer?>,
        durationState: a1.e1_2,
        progressState: a1.e1_2,
    ) : this(durationState, playerHolder, progressState, 0)

    override fun invoke(value: Float) {
        when (variant) {
            0 -> {
                // Float times Long is a Float, so l is exact only up to 2^24: value 0.25 with d()
                // at 200000 gives 50000, and toLong truncates toward zero.
                val l = (value * (durationState as ParcelableSnapshotMutableLongState).d()).toLong()
                (progressState as ParcelableSnapshotMutableLongState).e(l)
                // With no player only e() runs; l.toInt() keeps the low 32 bits of l.
                playerHolder.value?.let { it.seekTo(l.toInt()) }
            }
            1 -> {
                val timeTagPattern = BgmLrcPlayer.TIME_TAG_PATTERN
                val l = (value * (durationState as ParcelableSnapshotMutableLongState).d()).toLong()
                playerHolder.value?.let { it.seekTo(l.toInt()) }
                (progressState as ParcelableSnapshotMutableLongState).e(l)
            }
            2 -> {
                val l = (value * (durationState as ParcelableSnapshotMutableLongState).d()).toLong()
                playerHolder.value?.let { it.seekTo(l.toInt()) }
                (progressState as ParcelableSnapshotMutableLongState).e(l)
            }
            3 -> {
                val l = (value * (durationState as ParcelableSnapshotMutableLongState).d()).toLong()
                playerHolder.value?.let { it.seekTo(l.toInt()) }
                (progressState as ParcelableSnapshotMutableLongState).e(l)
            }
            else -> {
                val l = (value * (durationState as ParcelableSnapshotMutableLongState).d()).toLong()
                playerHolder.value?.let { it.seekTo(l.toInt()) }
                (progressState as ParcelableSnapshotMutableLongState).e(l)
            }
        }
    }
}
