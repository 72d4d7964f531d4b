/*
 * Calls MediaPickerKt.MediaPickerContent with the captured values, passing changedBits with its
 * lowest bit forced on through a1.e_2.e0; the changed argument is not used.
 */
package app.ui6

import app.ui.MediaPickerKt
import kotlin.jvm.internal.Lambda

class MediaPickerContentLambda(private val items: List<Any>, private val selected: Boolean, private val onClick: () -> Unit, private val key: Long, private val changedBits: Int) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {
    override fun invoke(composer: a1.n_2, changed: Int) {
        MediaPickerKt.MediaPickerContent(items, selected, onClick, key, composer, a1.e_2.e0(changedBits or 1))
    }
}
