/*
 * Zero-argument actions on a CommunityViewModel, chosen by caseIndex. Case 0 clears
 * pendingAccessibilityRecommendModules and then calls reloadAll. Any other index passes
 * viewModelScope and a g0_2 built with the model to zf.a0_2.t.
 */
package app.community.ui4

import androidx.lifecycle.viewModelScope
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.jvm.internal.Lambda

class CommunityViewModelAction(
    val viewModel: CommunityViewModel,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                val model = this.viewModel
                // The pending value is already null when reloadAll runs.
                model.pendingAccessibilityRecommendModules.value = null
                model.reloadAll()
                return Unit
            }
            else -> {
                val model = this.viewModel
                zf.a0_2.t(model.viewModelScope, null, g0_2(6, model, null), 3)
                return Unit
            }
        }
    }
}
