package qe

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.brimevo.core.i18n.Strings

/** A busy button's label (ScreenContentLambda4 kinds 7 and 12): a spinner while the state holds true, else
 *  [Strings.confirm] (guess, as `app.label.ButtonLabel`). */
@Suppress("UNUSED_PARAMETER")
class c_2(private val busy: State<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (busy.value as Boolean) CircularProgressIndicator() else Text(Strings.confirm)
    }
}
