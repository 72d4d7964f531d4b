package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.ActionCallback
import callbacks.ValueCallback
import com.brimevo.core.i18n.Strings

/** Sizes the panels use. */
object Panels {
    /** A font size in sp, packed as the compiled Text call takes it. */
    fun sp(value: Int): Long = value.sp.packedValue

    /**
     * An input panel (`app.ui5.ActionLambda` kind 0): [title] over a text field holding [value], whose edits go to
     * [onValueChange], and a button running [onSubmit]; [onFocus], [onClear] and [onClick] are the caller's and not
     * used here (guess).
     */
    @JvmStatic
    @Composable
    fun InputPanel(
        title: String, value: String, onValueChange: ValueCallback, onFocus: ValueCallback, onClear: ValueCallback,
        onSubmit: ActionCallback, onClick: s4.b_2, modifier: Modifier, composer: Composer?, changed: Int,
    ) {
        Column(modifier.fillMaxWidth().padding(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(value = value, onValueChange = { onValueChange(it) }, modifier = Modifier.fillMaxWidth())
            Button(onClick = { onSubmit() }) { Text(Strings.confirm) }
        }
    }
}
