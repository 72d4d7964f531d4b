package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.InstallProgress
import kotlin.jvm.internal.Lambda

/** The Linux environment card's progress section: the bar and the installer's current step. */
class ProgressContent(private val envState: EnvironmentState, private val progress: InstallProgress?) :
    Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val fraction = when (envState) {
            is EnvironmentState.Downloading -> envState.progress
            is EnvironmentState.Installing -> envState.progress
            else -> 0f
        }
        Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
            LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
            val step = progress?.currentStep.orEmpty()
            if (step.isNotEmpty()) Text(step)
        }
    }
}
