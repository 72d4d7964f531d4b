package app.ui.screen

import android.content.Context
import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** The top bar's title (`ScriptEditorContent` kind 0): [title]; [titleState] is only held. */
@Suppress("UNUSED_PARAMETER")
class TitleSlot(private val title: String, private val titleState: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Text(title)
}

/** The top bar's navigation button (`ScriptEditorContent` kind 0): back, running [onDismiss]. */
@Suppress("UNUSED_PARAMETER")
class ButtonSlot(private val kind: Int, private val onDismiss: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(onClick = { onDismiss.invoke() }) { Icon(Icons.Filled.ArrowBack, Strings.back) }
    }
}

/**
 * The top bar's actions (`ScriptEditorContent` kind 0; guess): a share button that hands [message] to the system share
 * sheet through [context]. The four states are only held.
 */
@Suppress("UNUSED_PARAMETER")
class BodySlot(
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
    private val message: String,
    private val context: Context,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        IconButton(onClick = {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
            context.startActivity(Intent.createChooser(send, Strings.share).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }) { Icon(Icons.Filled.Share, Strings.share) }
    }
}
