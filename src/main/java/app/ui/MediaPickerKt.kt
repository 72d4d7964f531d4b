package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The media picker's pieces, called in compiled form (composer and changed flags last). */
object MediaPickerKt {
    /**
     * The media picker's area (restart lambda `MediaPickerContentLambda`): the picked items, one line each, the whole
     * area a tap target that opens the picker; the border takes the accent colour [color] (packed) when [selected].
     */
    @Composable
    fun MediaPickerContent(items: List<Any>, selected: Boolean, onClick: () -> Unit, color: Long, composer: a1.n_2?, changed: Int) {
        val border = if (selected) Color(color.toULong()) else Color.Gray
        Column(
            Modifier.fillMaxWidth().border(1.dp, border, RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(12.dp)
        ) {
            for (item in items) Text(item.toString())
        }
    }
}
