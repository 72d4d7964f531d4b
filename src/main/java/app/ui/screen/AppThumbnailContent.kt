package app.ui.screen

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import com.brimevo.data.model.WebApp

/**
 * The app card's small phone-shaped preview (AppInfoCardContent): the site's screenshot at [path] ([version] counts its
 * captures), a progress while one is taken, else the first letter of the app's name.
 */
class AppThumbnailContent(
    val path: String?,
    val version: Int,
    val imageLoader: q6.h_2,
    val loading: Boolean,
    val onTap: (() -> Unit)?,
    val app: WebApp,
) : () -> Unit {
    override fun invoke() {
        when {
            loading -> CircularProgressIndicator()
            path != null -> AsyncImage(model = path, contentDescription = app.name)
            else -> Text(app.name.take(1))
        }
    }
}
