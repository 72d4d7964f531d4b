// Stand-in for appcompat's ActionMenuPresenter (minified androidx.appcompat.widget.m_2) as its popup callback reads it:
// t = the menu it presents, P = the id of the open submenu's item, v = the presenter callback.
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

class m_2 {
    @JvmField var t: MenuBuilder? = null
    @JvmField var P: Int = 0
    @JvmField var v: MenuPresenter.Callback? = null
}
