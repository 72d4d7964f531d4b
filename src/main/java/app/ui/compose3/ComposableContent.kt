package app.ui.compose3

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The clear-all dialog's confirm button (`app.ui6.PrivacyShieldsLambda` variant 2, kind 10): the list empties, the
 * selection clears, the dialog closes and the snackbar says so.
 */
@Suppress("UNUSED_PARAMETER")
class ComposableContent(
    private val showDialogState: a1.g1_2,
    private val scope: CoroutineScope,
    private val context: Context,
    private val hostState: x0.d8_2,
    private val selectedState: a1.g1_2,
    private val itemsState: a1.g1_2,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TextButton(onClick = {
            itemsState.value = emptyList<Any?>()
            selectedState.value = null
            showDialogState.value = false
            scope.launch { hostState.showSnackbar(Strings.clearAll) }
        }) { Text(Strings.confirm) }
    }
}
