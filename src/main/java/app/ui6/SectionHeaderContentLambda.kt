package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The inner content of SectionHeaderLambda's surface: the progress held by [contentState] as a bar and a
 * percentage, and a close button that clears [headerState]. [kind] 0 is the scroll section, 1 the banner; both
 * show the same.
 */
internal class SectionHeaderContentLambda(
    private val headerState: MutableState<Boolean>,
    private val contentState: MutableFloatState,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            val progress = contentState.floatValue
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
            Text("${(progress * 100).toInt()}%")
            TextButton(onClick = { headerState.value = false }) { Text(Strings.close) }
        }
    }
}
