package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** ScreenContentLambda's fixed slots: the top bar title. */
object ScreenComposables {
    @JvmField
    val title = i1.c_2({ _: Composer, _: Int -> Text(Strings.createApp) }, false, 1)
}
