/*
 * Callback that, when invoked, passes the held visible state and false to setDebounceState and
 * then starts the held launcher with a MIME filter chosen by variant; the state call comes before
 * the launch on every branch.
 */
package app.ui6

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class MimeTypeLauncherAction : Lambda<Unit>, () -> Unit {
    // Variants 0 to 2 pick any file, the rest pick an image.
    val variant: Int
    val launcher: ActivityResultLauncher<String>
    val visibleState: MutableState<Boolean>

    constructor(launcher: ActivityResultLauncher<String>, visibleState: MutableState<Boolean>, variant: Int) : super(0) {
        this.variant = variant
        this.launcher = launcher
        this.visibleState = visibleState
    }

    override fun invoke() {
        when (variant) {
            0 -> {
                setDebounceState(visibleState, false)
                launcher.launch("*/*")
            }
            1 -> {
                setDebounceState(visibleState, false)
                launcher.launch("*/*")
            }
            2 -> {
                setDebounceState(visibleState, false)
                launcher.launch("*/*")
            }
            else -> {
                setDebounceState(visibleState, false)
                launcher.launch("image/*")
            }
        }
    }
}
