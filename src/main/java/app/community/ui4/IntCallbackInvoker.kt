/*
 * Reads holder.id on each invocation and passes it to the callback, even when it is null.
 */
package app.community.ui4

import app.community2.CommunityUserProfile

class IntCallbackInvoker(private val callback: (Int?) -> Unit, val holder: CommunityUserProfile) : () -> Unit {
    override operator fun invoke() { val id = holder.id; this.callback(id) }
}
