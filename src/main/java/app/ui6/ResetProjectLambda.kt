/*
 * Clears the build session first and then resets the project builder. Both when branches make the
 * same two calls in the same order, so the action value does not change the outcome.
 */
package app.ui6

import com.brimevo.core.linux.NodeProjectBuilder
import app.project.BuildController

/**
 * 清除构建状态并重置项目构建器
 */
class ResetProjectLambda(
    val action: Int,
    val session: BuildController,
    val builder: NodeProjectBuilder,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                session.clear()
                builder.reset()
            }

            else -> {
                session.clear()
                builder.reset()
            }
        }
    }
}
