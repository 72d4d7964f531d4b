package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/** The runtime dependencies top bar's pieces (ComposeSwitchLambda kinds 1 and 2): the back icon and the title. */
object TopBarSingletons {
    @JvmField
    val iconContent = i1.c_2({ Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) }, false, 0)

    @JvmField
    val titleContent = i1.c_2({ Text(Strings.runtimeDepsTitle) }, false, 0)
}
