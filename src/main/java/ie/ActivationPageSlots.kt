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

/** A busy button's content (ActivationPageContent kind 2, [kind] 6): a progress indicator while [busyState] is true, else "Confirm" (guess). */
@Suppress("UNUSED_PARAMETER")
class z_2(private val busyState: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (busyState.value == true) CircularProgressIndicator() else Text(Strings.confirm)
    }
}
