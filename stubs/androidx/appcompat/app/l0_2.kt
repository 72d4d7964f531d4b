// Stand-in for appcompat's AppCompatDelegateImpl (minified androidx.appcompat.app.l0_2) as its action menu presenter
// callback reads it: C = its window; r(menu) = checkCloseActionMenu (the window callback is told the action bar's
// panel, feature 108, closed; a nested close is ignored).
package androidx.appcompat.app

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

class l0_2(@JvmField val C: Window) {
    private var closing = false

    fun r(menu: MenuBuilder) {
        if (closing) return
        closing = true
        try {
            C.callback?.onPanelClosed(108, menu)
        } finally {
            closing = false
        }
    }
}
