/*
 * A zero-argument click action that passes the join request's id to the callback, with "approve"
 * when variant is 0 and "reject" for any other variant.
 */
package app.ui6

import app.community2.TeamJoinRequestItem

class ApprovalActions(
    private val variant: Int,
    private val callback: Function2<Int?, String, Unit>,
    private val state: TeamJoinRequestItem
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {

            0 -> {
                callback.invoke(state.id, "approve")
            }

            else -> {
                callback.invoke(state.id, "reject")
            }

        }
    }
}
