/*
 * Collects flow values and reacts by kind; the four constructor slots hold different objects for
 * each kind. Kind 0 keeps counters from change events and mirrors them into three EditorState
 * flags. Kind 1 cancels and waits for the previous job before launching a new one for each value.
 * Other kinds start or stop work based on a boolean.
 */
package app.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class StateFlowEmitter(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val change = value as f0.k_2
                val promptCount = third as Ref.IntRef
                val recheckCount = second as Ref.IntRef
                val updateCount = first as Ref.IntRef

                // Each event type moves one counter by one. For example, two n_2 events and one
                // o_2 event leave updateCount at 1, so isUpdating stays true. Types not listed
                // change nothing.
                when (change) {
                    is f0.n_2 -> updateCount.element++
                    is f0.o_2 -> updateCount.element--
                    is f0.m_2 -> updateCount.element--
                    is f0.i_2 -> recheckCount.element++
                    is f0.j -> recheckCount.element--
                    is f0.e_2 -> promptCount.element++
                    is f0.f_2 -> promptCount.element--
                }

                val isUpdating = updateCount.element > 0
                val isChecking = recheckCount.element > 0
                val showUpdatePrompt = promptCount.element > 0

                val state = fourth as EditorState
                // hasChanged lets k2.f_2.n run only when at least one flag actually changed, not
                // on every event.
                var hasChanged = false
                if (state.isUpdating != isUpdating) { state.isUpdating = isUpdating; hasChanged = true }
                if (state.isChecking != isChecking) { state.isChecking = isChecking; hasChanged = true }
                if (state.showUpdatePrompt != showUpdatePrompt) { state.showUpdatePrompt = showUpdatePrompt; hasChanged = true }

                if (hasChanged) {
                    k2.f_2.n(state)
                }
            }
            1 -> {
                val previousRef = first as Ref.ObjectRef<Any?>
                val previous = previousRef.element as Job?
                if (previous != null) {
                    previous.cancel(dg.k_2("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                val ongoing = second as CoroutineScope
                // The new job is stored back in the shared ref so that the next value can cancel
                // it.
                previousRef.element = ongoing.launch(start = CoroutineStart.DEFAULT, block = dg.h_2(third as dg.j, fourth as FlowCollector<*>, value, null))
            }
            else -> {
                val isLoadingFlow = value as Boolean
                val downloadManager = third as r0.v0
                val downloadName = first as n0.q0_2

                // Calls n only when the value is true and downloadName.b() also holds; a false
                // value always leads to j.
                if (isLoadingFlow && downloadName.b()) {
                    n0.m0_2.n(second as z2.d0_2, downloadName, downloadManager.j(), fourth as z2.m_2, downloadManager.b)
                } else {
                    n0.m0_2.j(downloadName)
                }
            }
        }
    }
}
