package re

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import com.brimevo.core.i18n.Strings

/** ScreenContentLambda4 kind 9's list picker (`bf.c0_2.u`): one button per item (a tap hands it to the pick
 *  callback), then cancel and confirm (guess: no file shows more of it). */
object ListPickerContent {
    fun show(items: List<*>, onPick: (Any?) -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        Column {
            for (item in items) {
                TextButton(onClick = { onPick(item) }) { Text(item.toString()) }
            }
            Row {
                TextButton(onClick = onDismiss) { Text(Strings.cancel) }
                TextButton(onClick = onConfirm) { Text(Strings.confirm) }
            }
        }
    }
}
