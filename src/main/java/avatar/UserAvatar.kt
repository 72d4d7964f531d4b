package avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A user's round avatar of [size]: the picture at [avatarUrl], or without one the first letter of
 * [name] on a tinted circle.
 */
fun userAvatar(name: String, avatarUrl: String?, size: Float, modifier: m1.q_2?, composer: Composer, changed: Int, defaults: Int) {
    val shaped = (modifier ?: Modifier).size(size.dp).clip(CircleShape)
    if (avatarUrl != null) {
        AsyncImage(avatarUrl, name, shaped)
    } else {
        Box(shaped.background(MaterialTheme.colorScheme.primaryContainer), contentAlignment = Alignment.Center) {
            Text(name.take(1).uppercase())
        }
    }
}
