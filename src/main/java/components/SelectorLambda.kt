package components

import app.community.ui4.PendingMedia

/** The upload progress of a pending media item, read by its progress indicator. */
class SelectorLambda(private val media: PendingMedia, private val kind: Int) : Function0<Float> {
    override fun invoke(): Float = media.progress
}
