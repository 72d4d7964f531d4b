/*
 * Routes one edited form value into the view model. Each handler is built with a fixed index. On
 * each invoke it casts the value to the type that index expects, wraps it in the matching update
 * object together with a fixed number, and passes it to updateEditState. One instance serves one
 * field, and the caller must pass values of the type its index expects.
 */
package app.ui6

import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.AutoStartConfig
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.FloatingWindowConfig
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel

import configupdates.ConfigValueUpdate
import flagupdates.FlagUpdate
import numberupdates.NumberUpdate
import shared.SetUpdate
import textupdates.TextUpdate

/**
 * Passes a changed value to [MainViewModel.updateEditState], wrapped in the update
 * that [index] selects.
 */
class ConfigChangeHandler(
    val viewModel: MainViewModel,
    val index: Int
) : Function1<Any?, Unit> {

    /**
     * The cast decides whether the call goes through. A value of another type makes the cast throw
     * before updateEditState is reached, and so does null, except in index 28 and the last branch.
     */
    override fun invoke(value: Any?) {
        // Any index outside 0 to 28, negative ones included, falls to the last branch and is
        // treated as a forced-run config.
        when (index) {
            0 -> viewModel.updateEditState(ConfigValueUpdate(value as Announcement, 22))
            1 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 6))
            // Only the outer List type is checked here. Element types are erased at runtime, so
            // their contents are not verified.
            2 -> viewModel.updateEditState(ListUpdate(value as List<*>, 21))
            3 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 7))
            4 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 8))
            // Example: index 5 with a set of two items sends SetUpdate(thatSet, 1).
            5 -> viewModel.updateEditState(SetUpdate(value as Set<*>, 1))
            6 -> viewModel.updateEditState(TextUpdate(value as String, 4))
            7 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 9))
            8 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 10))
            9 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 11))
            10 -> viewModel.updateEditState(TextUpdate(value as String, 3))
            11 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 12))
            12 -> viewModel.updateEditState(WebViewConfigUpdate(value as WebViewConfig, 0))
            13 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 13))
            14 -> viewModel.updateEditState(OrientationUpdateAction(value as OrientationMode, 0))
            15 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 14))
            16 -> viewModel.updateEditState(ConfigValueUpdate(value as FloatingWindowConfig, 23))
            17 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 15))
            // Any Number is accepted and narrowed with toInt, so 3.9 becomes 3 and a Long beyond
            // Int range wraps.
            18 -> viewModel.updateEditState(NumberUpdate((value as Number).toInt(), 5))
            19 -> viewModel.updateEditState(TextUpdate(value as String, 5))
            20 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 16))
            21 -> viewModel.updateEditState(ConfigValueUpdate(value as SplashOrientation, 24))
            22 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 17))
            23 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 18))
            24 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 19))
            25 -> viewModel.updateEditState(ConfigValueUpdate(value as BgmConfig, 25))
            26 -> viewModel.updateEditState(FlagUpdate(value as Boolean, 20))
            27 -> viewModel.updateEditState(ConfigValueUpdate(value as TranslateConfig, 26))
            // The cast target is nullable, so null passes here as it does in the last branch.
            28 -> viewModel.updateEditState(ConfigValueUpdate(value as AutoStartConfig?, 27))
            else -> viewModel.updateEditState(ConfigValueUpdate(value as ForcedRunConfig?, 28))
        }
    }
}
