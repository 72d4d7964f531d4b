package components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui6.RecommendedBrowser

/** A card's icon content by [kind] (`SettingsCardContent`); 24 is a recommended browser's icon on its brand colour. */
class ItemContent(private val item: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val browser = item as RecommendedBrowser
        Icon(browser.icon, contentDescription = browser.name, tint = Color.White)
    }
}
