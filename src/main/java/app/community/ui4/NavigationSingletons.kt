package app.community.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/** The community top bar's pieces (ContentLambda): the back icon and the title. */
object NavigationSingletons {
    @JvmField
    val iconContent = i1.c_2({ Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) }, false, 0)

    @JvmField
    val titleContent = i1.c_2({ Text(Strings.tabCommunity) }, false, 0)
}
