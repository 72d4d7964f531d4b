package aimoduleui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.agent.GeneratedModuleData

/** Fixed contents of the generated module card (`ScreenContentLambda4` kind 6). */
object ComposeNodeHolder {
    /** The card's tinted icon surface: the extension icon. */
    @JvmField
    val iconContent = i1.c_2({ _: Composer, _: Int -> Icon(Icons.Filled.Extension, null, Modifier.padding(8.dp), tint = MaterialTheme.colorScheme.primary) }, false, 0)
}

/** The generated module's own icon (an emoji) in the card's header surface. */
class GeneratedModuleLambda(private val data: GeneratedModuleData) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Text(data.icon, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(8.dp))
    }
}
