package actions

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.PendingItem

/**
 * The remove dialog's confirm button (`app.ui6.PrivacyShieldsLambda` variant 2, kind 19): the pending entry leaves the
 * list (and the selection, if it was selected), the dialog closes and the snackbar says it is removed.
 */
@Suppress("UNUSED_PARAMETER")
class ConfirmActionLambda(
    private val pending: PendingItem,
    private val pendingState: a1.g1_2,
    private val scope: CoroutineScope,
    private val hostState: x0.d8_2,
    private val context: Context,
    private val selectedState: a1.g1_2,
    private val itemsState: a1.g1_2,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TextButton(onClick = {
            itemsState.value = (itemsState.value as List<*>? ?: emptyList<Any?>()) - pending
            if (selectedState.value == pending) selectedState.value = null
            pendingState.value = null
            scope.launch { hostState.showSnackbar("${Strings.delete}: ${pending.name}") }
        }) { Text(Strings.confirm) }
    }
}
