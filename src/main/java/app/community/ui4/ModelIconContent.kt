/*
 * Draws a circular icon for a feature group. When variant is 0 and an image URL exists, it shows a
 * crossfading, center-cropped image clipped to a circle. Otherwise it shows the first letter of
 * the name as bold, primary-colored text centered in the available space.
 */
package app.community.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.community2.FeatureGroup
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * 图标内容
 *
 * variant 为 0 且有图片地址时显示圆形裁剪的图片，否则显示名称首字母。
 *
 * @param variant 样式（0 为大图标，其余为小图标）
 * @param state 要显示的数据
 */
@Composable
fun ModelIconContent(variant: Int,
    state: FeatureGroup
) {
    val vrNode = LocalContext.current
    // A non-zero variant never loads the image, even when imageUrl is set, and always falls
    // through to the letter.
    if (variant == 0 && state.imageUrl != null) {
        AsyncImage(
            model = ImageRequest.Builder(vrNode).data(state.imageUrl).crossfade(true).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    } else {
        val displayContext = if (variant == 0) 14.sp else 10.sp
        // Falls back to name only when displayName is null, not when it is blank; a displayName of
        // "alpha" becomes "A".
        val textContext = (state.displayName ?: state.name)
            .take(1)
            .uppercase()
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = textContext,
                color = MaterialTheme.colorScheme.primary,
                fontSize = displayContext,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
