package actionicons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.agent.GeneratedModuleData
import icons.moduleIconVector

/**
 * Composable content for a generated module: mode 0 draws the module's icon,
 * mode 1 shows [GeneratedCodePreview] for [data].
 */
class ModuleIconContent private constructor(
    private val mode: Int,
    private val data: GeneratedModuleData,
) : @Composable () -> Unit {

    constructor(data: GeneratedModuleData) : this(0, data)

    // The second argument only selects this constructor
    constructor(data: GeneratedModuleData, preview: Int) : this(1, data)

    @Composable
    override fun invoke() {
        when (mode) {
            0 -> Icon(
                imageVector = moduleIconVector(data.icon),
                contentDescription = null,
                modifier = Modifier.padding(12.dp).size(24.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            else -> GeneratedCodePreview(data)
        }
    }
}
