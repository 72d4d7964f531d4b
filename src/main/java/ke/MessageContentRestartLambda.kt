/*
 * Re-invokes MessageComponents.MessageContent with the captured text and flags, passing changed
 * with its low bit set through a1.e_2.e0 together with the stored defaults; the Int supplied by
 * the caller is read but ignored.
 */
package ke

import qf.MessageComponents

/** Restarts [MessageComponents.MessageContent] with the captured arguments. */
class MessageContentRestartLambda(
    val text: String,
    val loading: Boolean,
    val emphasized: Boolean,
    val changed: Int,
    val defaults: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as a1.n_2
        (o1 as Number).toInt()
        val updatedChanged = a1.e_2.e0(changed or 1)
        val defaults = this.defaults
        MessageComponents.MessageContent(text, loading, emphasized, composer, updatedChanged, defaults)
        return af.q_2.a
    }
}
