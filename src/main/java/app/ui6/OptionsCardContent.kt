package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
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
import com.brimevo.data.model.NodeJsBuildMode

/**
 * An options card's content; the kind picks the form. Kind 2 (media form): loop, fill screen and playback speed
 * (the duration and position holders are carried). Kind 1 (Node.js project): the build mode (the other two holders are
 * carried). Kind 0 (Node.js project, non-static modes): what its three holders hold, as text (a guess: no caller shows
 * more).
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

    constructor(color: Long, first: MutableState<*>, second: MutableState<*>, third: MutableState<*>, kind: Int) :
        this(kind, color, listOf(first, second, third))

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                val mode = slots[0] as MutableState<NodeJsBuildMode>
                Row(modifier = Modifier.padding(16.dp)) {
                    NodeJsBuildMode.entries.forEach { entry ->
                        FilterChip(selected = mode.value == entry, onClick = { mode.value = entry }, label = { Text(entry.name) })
                    }
                }
            }
            0 -> Column(modifier = Modifier.padding(16.dp)) {
                slots.forEach { state -> (state as MutableState<*>).value?.let { Text(text = it.toString(), color = Color(color)) } }
            }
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
