package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import com.brimevo.core.i18n.Strings

/** Icon contents of the running-services card (`ServiceListLambda` kind 3): m is its refresh button's icon. */
object hd_2 {
    @JvmField
    val m: i1.c_2 = i1.c_2({ Icon(Icons.Filled.Refresh, Strings.cdRefresh) }, false, 0)
}
