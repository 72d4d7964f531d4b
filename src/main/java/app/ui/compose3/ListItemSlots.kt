package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** The home category tabs' first chips' labels (`ListItemLambda`): all apps (null) and the uncategorized ones (-1). */
object ListItemSlots {
    @JvmField
    val noneOption = i1.c_2({ _: Composer, _: Int -> Text(Strings.allCategories) }, false, 0)

    @JvmField
    val offOption = i1.c_2({ _: Composer, _: Int -> Text(Strings.uncategorized) }, false, 1)
}
