// Merged project composable under a minified name (guess, no body in the first commit): a0.o0_2(page, kind) is a
// test page chip's label (`ListItemContent3` kind 2): the page's name.
package a0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.extension.TestPage

class o0_2(private val page: TestPage, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Text(page.name)
}
