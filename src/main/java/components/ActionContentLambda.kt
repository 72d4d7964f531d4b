package components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.navigation.RouteArgAction
import com.brimevo.core.i18n.Strings

/** A row that is only an action: a "more" button that runs [action] with no argument. */
class ActionContentLambda(private val action: RouteArgAction, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        TextButton(onClick = { action(null) }) { Text(Strings.more) }
    }
}
