/*
 * Draws an install progress block. A column takes the fill fraction from the environment state and
 * the step caption from the install progress, so the two inputs can change independently of each
 * other.
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.InstallProgress

/**
 * Shows a bar for install progress and, when present, a line naming the current step. The
 * visibility scope is not used. Its caller runs it as a compiled composable lambda (scope, composer, changed).
 */
internal class InstallProgressContent(
    private val state: EnvironmentState,
    private val progress: InstallProgress,
) : Function3<Any?, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Column(
            modifier =
                Modifier
                    .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only Downloading and Installing carry a fraction. For example, Installing with 0.4
            // fills 40% of the bar, while any other state shows an empty bar at 0.
            val progressValue =
                when (state) {
                    is EnvironmentState.Downloading -> state.progress
                    is EnvironmentState.Installing -> state.progress
                    else -> 0f
                }

            // The 4dp corner radius is half the 8dp height, so the clipped bar has fully rounded
            // ends. The progress lambda returns the value computed in this composition.
            LinearProgressIndicator(
                progress = { progressValue },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp)),
            )

            // An empty step string hides both the spacer and the caption, leaving the bar on its
            // own with no 8dp gap beneath it.
            if (progress.currentStep.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = progress.currentStep,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
