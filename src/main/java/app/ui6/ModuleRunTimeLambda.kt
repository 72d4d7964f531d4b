package app.ui6

import androidx.compose.material3.Text
import com.brimevo.core.extension.ModuleRunTime

/** The run time card's overline (`ScreenContentLambda4` kind 0): the module's run time by name. */
class ModuleRunTimeLambda(private val runTime: ModuleRunTime, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Text(runTime.displayName)
    }
}
