/*
 * Handles choosing a forced-run mode. operationFactor 0 stores FIXED_TIME, 1 stores COUNTDOWN and
 * any other value stores DURATION into modeState. After that, c2.c_2.A receives the config
 * together with all the setting states.
 */
package app.ui.compose3

import com.brimevo.core.forcedrun.ForcedRunMode

class ForcedRunModeAction(
    private val modeState: a1.g1_2,
    private val config: re.ee_2,
    private val firstState: a1.g1_2,
    private val secondState: a1.g1_2,
    private val thirdState: a1.g1_2,
    private val fourthState: a1.g1_2,
    private val counterState: a1.d1_2,
    private val fifthState: a1.g1_2,
    private val sixthState: a1.g1_2,
    private val seventhState: a1.g1_2,
    private val eighthState: a1.g1_2,
    private val ninthState: a1.g1_2,
    private val tenthState: a1.g1_2,
    private val eleventhState: a1.g1_2,
    private val twelfthState: a1.g1_2,
    private val thirteenthState: a1.g1_2,
    private val operationFactor: Int
) : () -> Unit {
    // Stores the chosen mode, then hands every setting state on
    override operator fun invoke() {
        // For example, 2 and -1 both select DURATION.
        when (operationFactor) {
            0 -> modeState.value = ForcedRunMode.FIXED_TIME
            1 -> modeState.value = ForcedRunMode.COUNTDOWN
            else -> modeState.value = ForcedRunMode.DURATION
        }
        // The mode is written first so A reads the new value from modeState. modeState is passed
        // third, between firstState and secondState.
        c2.c_2
            .A(
                config,
                firstState,
                modeState,
                secondState,
                thirdState,
                fourthState,
                counterState,
                fifthState,
                sixthState,
                seventhState,
                eighthState,
                ninthState,
                tenthState,
                eleventhState,
                twelfthState,
                thirteenthState
            )
    }
}
