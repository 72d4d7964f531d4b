package ie

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

/** ActivationPageContent kind 18's top bar actions: no file tells what they are, so the row is empty (guess). */
@Suppress("UNUSED_PARAMETER")
class c0_2(
    private val first: a1.g1_2, private val second: a1.g1_2, private val third: a1.g1_2, private val fourth: a1.g1_2,
    private val context: Context, private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        Row {}
    }
}

/**
 * A merged button content over one state, by [kind]: 6 is ActivationPageContent kind 2's busy button, a progress
 * indicator while the state is true, else "Confirm" (guess). 7 and 8 are ScreenContentLambda4 kind 19's two pick
 * buttons: the picked address, else "Choose image" (guess).
 */
class z_2(private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> if (state.value == true) CircularProgressIndicator() else Text(Strings.confirm)
            7, 8 -> Text(state.value?.toString() ?: Strings.selectImage)
            else -> throw UnsupportedOperationException("ie.z_2 kind $kind")
        }
    }
}
