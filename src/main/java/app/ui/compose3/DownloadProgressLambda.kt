package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

/** The console header's button icons in [tint]: [kind] 12 copy, 13 clear, other close. */
class DownloadProgressLambda(private val kind: Int, private val tint: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            12 -> Icon(Icons.Filled.ContentCopy, Strings.copy, Modifier, tint, composer, 0, 0)
            13 -> Icon(Icons.Filled.DeleteSweep, Strings.clear, Modifier, tint, composer, 0, 0)
            else -> Icon(Icons.Filled.Close, Strings.close, Modifier, tint, composer, 0, 0)
        }
    }
}
