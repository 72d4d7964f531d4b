package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/** The themed top bar's slots: its title and its back icon. */
object TopBarSlots {
    @JvmField
    val titleContent = i1.c_2({ Text(Strings.themeSystemFeature) }, false, 0)

    @JvmField
    val iconContent = i1.c_2({ Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = Strings.back) }, false, 0)
}
