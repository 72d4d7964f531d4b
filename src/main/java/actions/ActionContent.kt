package actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/** Animated-section contents with an action, picked by kind: 27 is the Linux environment's download button. */
class ActionContent(private val onClick: () -> Unit, private val kind: Int) :
    Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            27 -> {
                Spacer(Modifier.height(16.dp))
                Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(Strings.envDownloadInstall) }
            }
        }
    }
}
