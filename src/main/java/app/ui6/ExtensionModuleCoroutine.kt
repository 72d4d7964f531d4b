package app.ui6

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launched module actions of a module's icon buttons: kind 0 turns the module on or off, any
 * other kind deletes it.
 */
class ExtensionModuleCoroutine(
    private val manager: ExtensionManager,
    private val module: ExtensionModule,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) manager.saveModule(module.copy(enabled = !module.enabled)) else manager.deleteModule(module.id)
    }
}

/** Icons of a module's buttons. */
object ExtensionModuleButtons {
    /** The second button's icon: delete. */
    val secondaryIcon: @Composable () -> Unit = { Icon(ImageVector("Delete"), contentDescription = Strings.delete) }
}
