package app.ui.screen2

import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/** The badges of an agent tool row (ToolItemContent): the tool can't be turned off; the tool needs an image model. */
object ToolItemBadges {
    @JvmField
    val requiredBadge = i1.c_2({ _: Any?, _: Any? -> Text(Strings.required) }, false, 0)

    @JvmField
    val missingImageModelBadge = i1.c_2({ _: Any?, _: Any? -> Text(Strings.requiresImageModel) }, false, 0)
}
