// Stand-in for a minified merged lazy-list content class (a1.e0_2): kind 26 lists a code snippet's code, one item.
package a1

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontFamily
import com.brimevo.core.extension.CodeSnippet

class e0_2(private val snippet: Any?, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val code = (snippet as CodeSnippet).code
        scope.item { Text(code, fontFamily = FontFamily.Monospace) }
    }
}
