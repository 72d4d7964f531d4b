package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/** The navigation slot of ui6 ScreenContentLambda's top bar: a back arrow that runs [onAction]. */
class ScreenContentLambdaHeader(
    private val onAction: () -> Unit,
    private val titleState: MutableState<Any?>,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        IconButton(onClick = onAction) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Strings.back)
        }
    }
}
