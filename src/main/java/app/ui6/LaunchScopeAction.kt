/*
 * Launches a ScreenModelTask on the given coroutine scope each time the action is invoked. The two
 * public constructors differ only in argument order, which selects the mode handed to the task.
 */
package app.ui6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import od.LoadingState
import od.ScreenModel

class LaunchScopeAction private constructor(
  private val scope: CoroutineScope,
  private val model: ScreenModel,
  private val mode: Int
) : () -> Unit {
    constructor(scope: CoroutineScope, model: ScreenModel) : this(scope, model, 0)

    /**
     * Model-first argument order selects mode 1, which sets loading first.
     */
    constructor(model: ScreenModel, scope: CoroutineScope) : this(scope, model, 1)

    override fun invoke() {
        if (mode != 0) {
            // Mark the model as loading before starting the task.
            model.state.value = LoadingState
            scope.launch(block = ScreenModelTask(model, 1))
        } else {
            scope.launch(block = ScreenModelTask(model, 0))
        }
    }
}
