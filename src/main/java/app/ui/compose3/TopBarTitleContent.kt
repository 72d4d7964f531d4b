package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** The shell top bar's title slot: the page title held in [titleState]. */
class TopBarTitleContent(
    private val titleOption: Boolean,
    private val titleItems: List<*>,
    private val titleState: MutableState<*>,
    private val titleSubState: MutableState<*>,
    private val titleAuxState: MutableState<*>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Text(titleState.value?.toString().orEmpty(), maxLines = 1)
    }
}
