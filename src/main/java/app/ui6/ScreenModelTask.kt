package app.ui6

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import od.LoadingState
import od.ScreenModel

/**
 * Loads [model]'s content into its state (a failure's exception in its place). Kind 0 marks it
 * loading first; kind 1 finds it already marked by `LaunchScopeAction`.
 */
class ScreenModelTask(private val model: ScreenModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) model.state.value = LoadingState
        model.state.value = try {
            model.load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
    }
}
