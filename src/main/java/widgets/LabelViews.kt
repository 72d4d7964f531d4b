package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Plain labels, called in restart form (InfoTextLambda kind 4 reads this holder as `app.ui6.LabelViews`). */
object LabelViews {
    @JvmStatic
    @Composable
    fun Label(text: String, composer: Composer?, changed: Int) {
        Text(text, style = MaterialTheme.typography.labelLarge)
    }
}
