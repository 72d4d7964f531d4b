// Stand-in for androidx.fragment (not on the class path; minified t0_2 = the fragment manager's MenuProvider):
// a = the fragment manager as the provider uses it, s(menu) = dispatchPrepareOptionsMenu; preparing the menu hands it
// on.
package androidx.fragment.app

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

class t0_2(@JvmField val a: Host) : androidx.core.view.MenuProvider {
    fun interface Host {
        fun s(menu: Menu): Boolean
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
    override fun onPrepareMenu(menu: Menu) {
        a.s(menu)
    }
}
