package screens

import androidx.compose.material3.Text
import com.brimevo.core.extension.ModuleRunMode
import com.brimevo.core.extension.ModuleUiConfig

/** The supporting text of a module's card: kind 9 its UI config, kind 10 its run mode. */
class ModuleCardContent(private val value: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> (value as ModuleUiConfig).let { Text("${it.uiType.name} · ${it.uiPosition.name}") }
            else -> (value as ModuleRunMode).let { Text("${it.icon} ${it.displayName}: ${it.description}") }
        }
    }
}
