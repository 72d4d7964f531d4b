package badges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** The usage ranking's place badge content (kind 13): the place number, centred and bold. */
class RankContent(private val rank: Int, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(rank.toString(), fontWeight = FontWeight.Bold)
        }
    }
}
