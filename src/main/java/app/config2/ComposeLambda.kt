package app.config2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import com.brimevo.core.i18n.Strings

/** A top bar's navigation icon (kind 2: the app editor's bar): the back arrow, calling [onBack]. */
class ComposeLambda(private val onBack: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) }
    }
}
