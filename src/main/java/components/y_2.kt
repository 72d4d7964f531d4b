package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/**
 * A merged composable slot over one click (its body chosen by [kind]); kind 14 is the extension-module picker's
 * navigation icon: a back arrow that runs [onClick].
 */
class y_2(private val kind: Int, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            14 -> IconButton(onClick = onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, Strings.back) }
            else -> throw UnsupportedOperationException("components.y_2 kind $kind")
        }
    }
}
