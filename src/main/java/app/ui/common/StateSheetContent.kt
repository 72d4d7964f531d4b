package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import app.ai.agent.AiCodingSession
import com.brimevo.core.i18n.Strings

/**
 * The open AI coding session's summary sheet (`DetailScreenContent`, kind 4; sheet content): its title, coding type
 * and message count (guess on what the sheet shows). The other captured values are held only.
 */
@Suppress("UNUSED_PARAMETER")
class StateSheetContent(
    private val session: androidx.compose.runtime.State<*>, private val scope: Any, private val viewModel: Any,
    private val stateHolder: Any, private val shown: androidx.compose.runtime.State<*>, private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?) {
        val current = session.value as AiCodingSession? ?: return
        Column {
            Text(current.title)
            Text(current.codingType.displayName)
            Text("${current.messages.size}")
        }
    }
}
