// Stand-in for activity-compose's back handler callbacks as the merged route-table class registers them
// (SwitchedLambda kinds 2 and 3): a back press (or a finished predictive back gesture) calls the handler.
package backhandler

import androidx.activity.OnBackPressedCallback

open class BackCallback(enabled: Boolean, private val onBack: () -> Unit) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = onBack()
}

class PredictiveBackCallback(enabled: Boolean, onBack: () -> Unit) : BackCallback(enabled, onBack)
