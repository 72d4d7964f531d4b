package screens

import androidx.compose.runtime.MutableIntState

/** A tab row's select callback: stores the tapped index in [tabState] (kind 4, the community screen's tabs). */
class TabSelectLambda(private val tabState: MutableIntState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        tabState.intValue = index
    }
}
