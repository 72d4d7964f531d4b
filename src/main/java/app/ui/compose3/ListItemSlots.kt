package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** The option chips' labels (`ListItemLambda`): "none" (no track chosen) and "off". */
object ListItemSlots {
    @JvmField
    val noneOption = i1.c_2({ _: Composer, _: Int -> Text(Strings.optionNone) }, false, 0)

    @JvmField
    val offOption = i1.c_2({ _: Composer, _: Int -> Text(Strings.optionOff) }, false, 1)
}
