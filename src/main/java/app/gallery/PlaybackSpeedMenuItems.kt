package app.gallery

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private val PLAYBACK_SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

/** The speed menu's entries; picking one passes its speed on and closes the menu. */
@Composable
fun PlaybackSpeedMenuItems(onSelect: (Float) -> Unit, menuOpen: MutableState<Boolean>) {
    PLAYBACK_SPEEDS.forEach { speed ->
        DropdownMenuItem(text = { Text("${speed}x") }, onClick = {
            onSelect(speed)
            menuOpen.value = false
        })
    }
}
