/*
 * Function object that returns the given ViewParent's own parent, possibly null.
 */
package app.lifecycle

import android.view.ViewParent

object ParentGetter : Function1<ViewParent, ViewParent?> {
    override fun invoke(p1: ViewParent): ViewParent? {
        return p1.parent
    }
}
