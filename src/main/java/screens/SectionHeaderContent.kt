package screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * A list header as the compiled form builds it (its body chosen by [kind]). Kind 9: `WebViewScreenInitializer`
 * kind 4's header over its two lists, the count of each (guess: no caller tells more).
 */
class SectionHeaderContent(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        Text("${(first.value as List<*>).size} / ${(second.value as List<*>).size}")
    }
}
