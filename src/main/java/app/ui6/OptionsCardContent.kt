package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType

/**
 * An options card's content; the kind picks the form. Kind 2 (media form): loop, fill screen and playback speed
 * (the duration and position holders are carried).
 */
@Suppress("UNCHECKED_CAST")
class OptionsCardContent private constructor(
    private val kind: Int,
    private val color: Long,
    private val slots: List<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    constructor(
        themeColor: Color, durationState: MutableState<Long>, positionState: MutableState<Long>, volumeState: MutableState<Float>,
        appType: MutableState<AppType>, speedState: MutableState<Float>, repeatState: MutableState<Boolean>, shuffleState: MutableState<Boolean>,
    ) : this(2, themeColor.value, listOf(durationState, positionState, volumeState, appType, speedState, repeatState, shuffleState))

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            else -> {
                val speed = slots[4] as MutableState<Float>
                Column(modifier = Modifier.padding(16.dp)) {
                    SwitchLine(Strings.loopPlay, slots[5] as MutableState<Boolean>)
                    SwitchLine(Strings.fillScreen, slots[6] as MutableState<Boolean>)
                    Text(text = "${Strings.playbackSpeed}: ${"%.2f".format(speed.value)}", style = MaterialTheme.typography.bodyMedium)
                    Slider(value = speed.value, onValueChange = { speed.value = it }, valueRange = 0.25f..3f)
                }
            }
        }
    }

    private fun SwitchLine(label: String, state: MutableState<Boolean>) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = label, modifier = Modifier.weight(1f), color = Color(color))
            Switch(checked = state.value, onCheckedChange = { state.value = it })
        }
    }
}
