// Stand-in for the minified member names of appcompat's Toolbar and its parts as MultiHolder (kind 8, the toolbar's
// menu callback) reads them, over the real appcompat classes: Toolbar.r = its ActionMenuView, ActionMenuView.K = its
// presenter (null when it has none), its j() = isOverflowMenuShowing, Toolbar.a0 = its MenuHostHelper, MenuHostHelper.b = its
// menu providers, Toolbar.i0 = the menu builder callback it forwards to. The private ones are read by reflection.
package app.ui2

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.ToolbarFields
import androidx.core.view.MenuHostHelper
import java.util.concurrent.CopyOnWriteArrayList

val Toolbar.r: ActionMenuView get() = ToolbarFields.menuView(this) ?: throw IllegalStateException("toolbar has no menu view")

val ActionMenuView.K: MenuViewPresenter?
    get() = if (ActionMenuView::class.java.getDeclaredField("mPresenter").apply { isAccessible = true }.get(this) == null) null
        else MenuViewPresenter(this)

/** The menu view's presenter (package-private in appcompat), seen through its view: j() = isOverflowMenuShowing. */
class MenuViewPresenter(private val view: ActionMenuView) {
    fun j(): Boolean = view.isOverflowMenuShowing
}

val Toolbar.a0: MenuHostHelper get() = ToolbarFields.menuHostHelper(this)

val MenuHostHelper.b: CopyOnWriteArrayList<*>
    get() = MenuHostHelper::class.java.getDeclaredField("mMenuProviders").apply { isAccessible = true }.get(this) as CopyOnWriteArrayList<*>

val Toolbar.i0: MenuBuilder.Callback? get() = ToolbarFields.menuBuilderCallback(this)
