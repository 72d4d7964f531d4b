// Stand-in for a minified Compose progress holder (we.z_2): c = its progress (0 to 1), g = the job running it.
// MultiTaskCoroutine 19 resets the progress and runs a1.d2_2 kind 15 (the progress to 1) as that job.
package we

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.Job

class z_2 {
    @JvmField val c = Animatable(0f)
    @JvmField var g: Job? = null
}
