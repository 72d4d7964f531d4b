/*
 * Holds the arguments for a CodePreviewSection call and passes them on unchanged when invoked as a
 * composable, so a caller can store the whole call as one object.
 */
package actionicons

import androidx.compose.runtime.Composable
import com.brimevo.core.extension.agent.GeneratedModuleData
import androidx.compose.ui.Modifier as b_2

internal class ModuleScreenContent(
    val data: GeneratedModuleData,
    val name: String,
    val description: String,
    val showDetails: Boolean,
    val onEdit: ViewModelCallback,
    val onDelete: ViewModelCallback,
    val onShare: ViewModelCallback,
    val onBack: ViewModelAction,
    val modifier: b_2,
) {
    @Composable
    operator fun invoke() {
        // Arguments go in by position, so their order here has to match CodePreviewSection's
        // parameter order.
        CodePreviewSection(
            data,
            name,
            description,
            showDetails,
            onEdit,
            onDelete,
            onShare,
            onBack,
            modifier
        )
    }
}
