package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** Screen pieces that their callers (`RecomposeScopeUpdater`) name through this holder. */
object ScreenComposables {
    /**
     * The APK architecture card: its title in [progressTitle] (a packed colour), then one switch for
     * the 64-bit ABI ([paddingValues], [onDownload]) and one for the 32-bit ABI ([isCompiling],
     * [recompilePadding]), both off unless [isCheckingUpdate] (enabled).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun ChromeArchitecture(
        paddingValues: Boolean,
        onDownload: Function1<*, *>,
        isCompiling: Boolean,
        recompilePadding: Function1<*, *>,
        isCheckingUpdate: Boolean,
        progressTitle: Long,
        composer: Composer?,
        changed: Int,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(Strings.apkArchitectureFeature, color = Color(progressTitle))
            Row {
                Text("arm64-v8a", modifier = Modifier.weight(1f))
                Switch(checked = paddingValues, onCheckedChange = onDownload as (Boolean) -> Unit, enabled = isCheckingUpdate)
            }
            Row {
                Text("armeabi-v7a", modifier = Modifier.weight(1f))
                Switch(checked = isCompiling, onCheckedChange = recompilePadding as (Boolean) -> Unit, enabled = isCheckingUpdate)
            }
        }
    }
}
