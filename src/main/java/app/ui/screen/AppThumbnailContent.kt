package app.ui.screen

import androidx.compose.material3.Text
import com.brimevo.data.model.WebApp
import theme.AppTheme

/** The app card's small phone-shaped preview: the first letter of the app's name. */
class AppThumbnailContent(
    val appName: String,
    val index: Int,
    val theme: AppTheme,
    val enabled: Boolean,
    val onBack: (() -> Unit)?,
    val app: WebApp,
) : () -> Unit {
    override fun invoke() {
        Text(appName.take(1).ifEmpty { app.name.take(1) })
    }
}
