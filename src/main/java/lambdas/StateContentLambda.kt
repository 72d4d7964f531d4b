package lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * `ThemedScaffoldLambda`'s full-width content (while its title state is on): the content state's value as text; the
 * title value and pager are passed on and not read here (guess).
 */
class StateContentLambda(
    private val contentState: MutableState<*>, private val titleValue: State<*>, private val pager: j0.b0_2, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(contentState.value?.toString() ?: "")
    }
}
