package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * A top bar's actions (`app.ui.compose3.ComposeContentLambda` kind 1): the more button, turning the menu state (the
 * first state) over. Which screen's bar it is no file shows; the other states are only carried.
 */
@Suppress("UNUSED_PARAMETER")
class TopBarActions(
    private val menuState: a1.g1_2,
    private val secondState: a1.g1_2,
    private val thirdState: a1.g1_2,
    private val scope: CoroutineScope,
    private val fourthState: a1.g1_2,
    private val fifthState: a1.g1_2,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(rowScope: Any?, composer: Composer, changed: Int) {
        IconButton(onClick = { menuState.value = menuState.value != true }) { Icon(Icons.Filled.MoreVert, contentDescription = Strings.more) }
    }
}
