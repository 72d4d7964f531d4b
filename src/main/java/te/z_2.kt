package te

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import com.brimevo.core.i18n.Strings

/** Icon contents of icon buttons: r = remove a linked app, x = clear the search text (community editors); b, d below. */
object z_2 {
    @JvmField
    val r = i1.c_2({ Icon(Icons.Filled.Close, contentDescription = Strings.remove) }, false, 0)

    @JvmField
    val x = i1.c_2({ Icon(Icons.Filled.Clear, contentDescription = Strings.clearSearch) }, false, 0)

    /** The account screen's top bar icons (`AccountMenuLambda` 1): b the menu button's, d the last action's (refresh: guess). */
    @JvmField
    val b = i1.c_2({ Icon(Icons.Filled.MoreVert, contentDescription = Strings.more) }, false, 0)

    @JvmField
    val d = i1.c_2({ Icon(Icons.Filled.Refresh, contentDescription = Strings.refresh) }, false, 0)
}
