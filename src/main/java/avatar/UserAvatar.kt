package avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui6.ContentLambda5

/**
 * A user's round avatar of [size] on a tinted circle; inside it the first commit's avatar content ([ContentLambda5]
 * variant 3): the picture at [avatarUrl], or without one the first letter of [name].
 */
fun userAvatar(name: String, avatarUrl: String?, size: Float, modifier: m1.q_2?, composer: Composer, changed: Int, defaults: Int) {
    val shaped = (modifier ?: Modifier).size(size.dp).clip(CircleShape)
    Box(shaped.background(MaterialTheme.colorScheme.primaryContainer), contentAlignment = Alignment.Center) {
        ContentLambda5(avatarUrl, name, 3, 0)(composer, 0)
    }
}
