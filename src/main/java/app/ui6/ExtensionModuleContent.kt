/*
 * Renders one extension module as an icon button that fills its available space. The tag chooses
 * between two layouts. Both build an ExtensionModuleLaunchAction from the same scope, manager and
 * module, and differ only in the trailing integer and in the button content.
 */
package app.ui6

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import app.ui.compose3.ExtensionModuleItemContent
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import kotlinx.coroutines.CoroutineScope

/**
 * Icon button filling its space for an extension module; [tag] selects the variant.
 */
internal class ExtensionModuleContent(
    private val scope: CoroutineScope,
    private val manager: ExtensionManager,
    private val module: ExtensionModule,
    private val tag: Int,
) {

    @Composable
    operator fun invoke() {
        // Only tag 0 gets the first layout. Every other value, including negative ones, falls to
        // the else branch with variant 1 and the shared secondary icon.
        when (tag) {
            0 -> IconButton(
                onClick = ExtensionModuleLaunchAction(scope, manager, module, 0),
                modifier = Modifier.fillMaxSize(),
            ) {
                ExtensionModuleItemContent(module, 10).invoke(currentComposer, 0)
            }
            else -> IconButton(
                onClick = ExtensionModuleLaunchAction(scope, manager, module, 1),
                modifier = Modifier.fillMaxSize(),
                content = ExtensionModuleButtons.secondaryIcon,
            )
        }
    }
}
