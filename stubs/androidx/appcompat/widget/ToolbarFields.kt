// Reads appcompat Toolbar's package fields (its menu view, menu host helper and menu builder callback) for the
// minified member names MultiHolder uses on the real Toolbar (app.ui2's Toolbar extensions).
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder

object ToolbarFields {
    @JvmStatic fun menuView(toolbar: Toolbar): ActionMenuView? = toolbar.mMenuView
    @JvmStatic fun menuHostHelper(toolbar: Toolbar): androidx.core.view.MenuHostHelper = toolbar.mMenuHostHelper
    @JvmStatic fun menuBuilderCallback(toolbar: Toolbar): MenuBuilder.Callback? = toolbar.mMenuBuilderCallback
}
