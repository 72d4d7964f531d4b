// Stand-in for a minified Jetpack Compose content lambda class (j0.y_2, merged): kind 1 = the search field's
// placeholder, the search prompt (the pager state it is built with is passed on, not read).
package j0

import androidx.compose.runtime.Composer

class y_2(private val pagerState: b0_2?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.search)
    }
}
