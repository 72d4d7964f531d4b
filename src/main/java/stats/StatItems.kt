package stats

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Compiled-form stat items (a post's counts). */
object StatItems {
    /** [title] (a count) in bold with [subtitle] (its label) under it. */
    @JvmStatic
    fun TitleWithSubtitle(title: String, subtitle: String, composer: Composer?, changed: Int) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title, fontWeight = FontWeight.Bold)
            Text(text = subtitle, fontSize = 11.sp)
        }
    }
}
