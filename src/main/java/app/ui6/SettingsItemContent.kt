package app.ui6

import actionicons.AuthError
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The generated module's rows of the AI module developer's list (`UiActionLambda` kind 9, compiled item content:
 * scope, composer, changed), over the screen's [state]: kind 3 its JavaScript, 4 its CSS, 5 its tags, 6 (always,
 * once a module is generated) its name and description. What each kind shows is a guess from the condition it is
 * shown under.
 */
class SettingsItemContent(private val state: State<AuthError>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val value = state.value
        Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
            when (kind) {
                3 -> {
                    Text("JavaScript", fontWeight = FontWeight.Bold)
                    Text(value.primaryText)
                }
                4 -> {
                    Text("CSS", fontWeight = FontWeight.Bold)
                    Text(value.secondaryText)
                }
                5 -> Text(value.tags.joinToString(" · "))
                else -> {
                    val module = value.generatedModule
                    if (module != null) {
                        Text(module.icon + " " + module.name, fontWeight = FontWeight.Bold)
                        Text(module.description)
                    }
                }
            }
        }
        return Unit
    }
}
