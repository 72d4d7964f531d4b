package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData

// Pieces app.ui.compose.ComposeLambda (nothing builds it) re-calls under minified names; shapes from its calls only.

/** What the module-preset pickers of ComposeLambda kinds 6/7 hand a pick to (no member read). */
interface z5_2

/** The same for kind 7. */
interface d6_2

/** The lyric player's listener of kinds 9/10 (no member read). */
interface j0_2

/** Kind 8 (guess): a confirm dialog's body, title and message, confirm and dismiss buttons. */
object cd_2 {
    @JvmStatic
    fun o(title: String?, message: String?, onConfirm: Function0<*>?, onDismiss: Function0<*>?, composer: Composer, changed: Int) {
        Column {
            Text(title ?: "")
            Text(message ?: "")
            Row {
                TextButton(onClick = { onDismiss?.invoke() }) { Text(Strings.cancel) }
                TextButton(onClick = { onConfirm?.invoke() }) { Text(Strings.confirm) }
            }
        }
    }

    /**
     * app.community.ScaffoldLambda kind 1's restart (guess from its arguments; no body in any file): [label] and
     * [detail] as texts and a button per callback (the first two with no text to show, the last two cancel and confirm).
     */
    @JvmStatic
    fun r(label: String, detail: String, first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit, composer: Composer, changed: Int) {
        Column {
            Text(label)
            Text(detail)
            Row {
                TextButton(onClick = first) {}
                TextButton(onClick = second) {}
                TextButton(onClick = third) { Text(Strings.cancel) }
                TextButton(onClick = fourth) { Text(Strings.confirm) }
            }
        }
    }
}

/** Kind 9 (guess): a track's name and lyric line count, a close button. */
object pd_2 {
    @JvmStatic
    fun a(item: BgmItem?, lyrics: LrcData?, onClose: Function0<*>?, listener: j0_2?, composer: Composer, changed: Int) {
        Column {
            Text(item?.name ?: "")
            TextButton(onClick = { onClose?.invoke() }) { Text(Strings.close) }
        }
    }
}
