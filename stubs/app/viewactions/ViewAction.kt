// Stand-in for Material's accessibility view command (minified here as app.viewactions.ViewAction): acts on a view.
package app.viewactions

import android.view.View

interface ViewAction {
    fun dismissView(toHide: View): Boolean
}
