package app.ui.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * The app editor bar's actions (`compose3.ScreenContent` variant 2, kind 22): a save button, off while [busyState]
 * is on; it checks the editor's name and address as the editor screen does (a toast tells what is missing) and
 * otherwise turns [saveState] on, the screen's request to save.
 */
class ComposeContentLambda(
    private val context: Context,
    private val busyState: State<Boolean>,
    private val model: MainViewModel,
    private val saveState: MutableState<Boolean>,
    private val kind: Int,
) : (RowScope) -> Unit {
    override fun invoke(scope: RowScope) {
        TextButton(onClick = {
            val edit = model.editState.value
            val missing = when {
                edit.name.isBlank() -> Strings.pleaseEnterAppName
                edit.url.isBlank() -> Strings.pleaseEnterWebsiteUrl
                else -> null
            }
            if (missing != null) Toast.makeText(context, missing, Toast.LENGTH_SHORT).show() else saveState.value = true
        }, enabled = !busyState.value) { Text(Strings.save) }
    }
}
