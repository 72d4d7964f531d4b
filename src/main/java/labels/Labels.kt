package labels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** Small labels of the screens. */
object Labels {
    /**
     * A label in [textColor] on a [backgroundColor] patch (both packed colours), in [style]. Guess:
     * the two colours' roles, from the name (the caller passes two packed colours after the style).
     */
    @Composable
    fun ColoredLabel(text: String, style: TextStyle, textColor: Long, backgroundColor: Long, modifier: Modifier, composer: Composer, changed: Int) {
        Text(text = text, style = style, color = Color(textColor), modifier = modifier.background(Color(backgroundColor)).padding(horizontal = 6.dp, vertical = 2.dp))
    }
}
