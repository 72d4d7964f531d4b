package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** The About screen's top bar pieces: the back arrow and the title. */
object TopBarContent {
    @JvmField
    val icon = i1.c_2({ _: Composer, _: Int -> Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Strings.back) }, false, 1)

    @JvmField
    val title = i1.c_2({ _: Composer, _: Int -> Text(Strings.about) }, false, 2)
}
