package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The inner content of SectionHeaderLambda's surface while a publish form sends: the progress held by [contentState]
 * as a bar and a percentage, and the step's text held by [headerState] (the form's status message). [kind] 0 is the app
 * form's, 1 the module form's; both show the same.
 */
internal class SectionHeaderContentLambda(
    private val headerState: MutableState<*>,
    private val contentState: MutableFloatState,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            val progress = contentState.floatValue
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
            Text("${(progress * 100).toInt()}%")
            (headerState.value as? String)?.takeIf { it.isNotBlank() }?.let { Text(it) }
        }
    }
}
