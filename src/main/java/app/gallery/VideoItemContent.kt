/*
 * Two-argument composable wrapper that calls GalleryMediaViews.VideoItem with the stored item,
 * flags, callbacks and modifier. Its flags come from a1.e_2.e0(113442817), not from p2, which is
 * only cast.
 */
package app.gallery

import callbacks.CallbackAction
import com.brimevo.data.model.GalleryItem
import kotlin.jvm.internal.Lambda
import media.GalleryMediaViews

class VideoItemContent(
    val item: GalleryItem,
    val selected: Boolean,
    val enabled: Boolean,
    val enableAudio: Boolean,
    val muted: Boolean,
    val onSelect: (Any?) -> Any?,
    val onAction: CallbackAction,
    val onIcon: () -> Any?,
    val modifier: m1.q_2,
    changedFlags: Int,
) : Lambda<Any?>(2),
    (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        (p2 as Number).toInt()
        // 113442817 is GalleryPageContent's 113442816 with the lowest bit set.
        val changed = a1.e_2.e0(113442817)
        GalleryMediaViews.VideoItem(
            item,
            selected,
            enabled,
            enableAudio,
            muted,
            onSelect,
            onAction,
            onIcon,
            modifier,
            composer,
            changed,
        )
        return Unit
    }
}
