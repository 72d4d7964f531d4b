// Stand-in for Jetpack Compose foundation (minified j0.n_2 = the pager semantics' paging actions): kinds 0 and 2 go
// to the previous page, 1 and 3 to the next, launched on the scope; false when there is no such page.
package j0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class n_2(private val state: b0_2, private val scope: CoroutineScope, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val target = if (kind == 0 || kind == 2) state.currentPage - 1 else state.currentPage + 1
        if (target < 0 || target >= state.pageCount) return false
        scope.launch { state.animateScrollToPage(target) }
        return true
    }
}
