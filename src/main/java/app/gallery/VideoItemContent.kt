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
    val onSelect: of.l_2,
    val onAction: CallbackAction,
    val onIcon: of.a_2,
    val modifier: m1.q_2,
    changedFlags: Int,
) : Lambda<Any?>(2),
    of.p_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        (p2 as Number).toInt()
        // The incoming flags in p2 are ignored. This value comes from the constant alone, so every
        // call passes the same flags.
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
        return af.q_2.a
    }
}
