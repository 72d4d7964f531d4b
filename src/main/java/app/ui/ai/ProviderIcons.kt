package app.ui.ai

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.data.model.AiProvider

/** The providers' icons in the model cards. */
object ProviderIcons {
    /** A provider's icon: a plain placeholder box with the provider's initial; empty for no provider. */
    @JvmStatic
    fun icon(provider: AiProvider?, modifier: Modifier, composer: Composer, changed: Int) {
        Box(modifier) { Text(provider?.displayName?.take(1) ?: "") }
    }
}
