package screen

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import model.PendingItem

/**
 * The list screen's body (`app.ui6.PrivacyShieldsLambda` variant 2, kind 17): a spinner while [loadingState] is on;
 * otherwise the entries of [itemsState] (a tap selects one into [selectedState]; its remove puts it into
 * [pendingState], which asks first), or the empty note.
 */
@Suppress("UNUSED_PARAMETER")
class ScreenBodyLambda(
    private val itemsState: a1.g1_2,
    private val loadingState: a1.g1_2,
    private val selectedState: a1.g1_2,
    private val pendingState: a1.g1_2,
    private val context: Context,
    private val scope: CoroutineScope,
    private val hostState: x0.d8_2,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Column {
            if (loadingState.value == true) {
                CircularProgressIndicator()
                return@Column
            }
            val items = itemsState.value as List<*>? ?: emptyList<Any?>()
            if (items.isEmpty()) Text(Strings.emptyText)
            items.forEach { entry ->
                val item = entry as PendingItem
                Row {
                    Text(item.name, Modifier.clickable { selectedState.value = item })
                    TextButton(onClick = { pendingState.value = item }) { Text(Strings.delete) }
                }
            }
        }
    }
}
