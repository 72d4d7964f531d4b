/*
 * Binds an action to one checkpoint item so a no-argument call runs action(item).
 */
package app.ui6

import app.ai.agent.Checkpoint as AppItem
import kotlin.jvm.internal.Lambda

class CallbackAction(val action: Function1<AppItem, Unit>, val item: AppItem, val i: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.action.invoke(this.item)
    }
}
