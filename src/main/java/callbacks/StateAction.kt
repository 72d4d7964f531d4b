package callbacks

import kotlin.jvm.internal.Lambda

/** An entry's pick into a state (`ExtensionListContent` variant 0, kind 18): the state takes the entry and the change counter moves on. */
class StateAction(private val entry: Any?, private val state: a1.g1_2, private val counter: a1.e1_2, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        state.value = entry
        counter.longValue = counter.longValue + 1
    }
}
