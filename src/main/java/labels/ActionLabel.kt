package labels

import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/**
 * A button's label as a composable lambda (row scope, composer, flags). Kind 2: the frontend import row's pick
 * button, "select" (guess: the plainest label of a button that picks the project again).
 */
class ActionLabel(private val index: Int, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text(Strings.select)
    }
}
