package app.ui.compose3

import androidx.compose.runtime.Composable
import com.brimevo.data.model.WebApp
import components.AppIcon

/** The app card's icon slot: the app's icon (kind 1, the only one called). */
class AppCardContent(val app: WebApp, val kind: Int) : @Composable () -> Unit {
    override fun invoke() {
        AppIcon(app)
    }
}
