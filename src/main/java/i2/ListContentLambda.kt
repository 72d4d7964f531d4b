package i2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The project files header's count badge (`app.ui.compose3.ScreenContentLambda6` 5, kind 4): the number of files. */
@Suppress("unused")
class ListContentLambda(private val files: List<*>?, private val kind: Int, private val tag: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text((files?.size ?: 0).toString())
    }
}
