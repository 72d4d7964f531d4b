package te

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import com.brimevo.core.i18n.Strings

/** Icon contents of the community editors' icon buttons: r = remove a linked app, x = clear the search text. */
object z_2 {
    @JvmField
    val r = i1.c_2({ Icon(Icons.Filled.Close, contentDescription = Strings.remove) }, false, 0)

    @JvmField
    val x = i1.c_2({ Icon(Icons.Filled.Clear, contentDescription = Strings.clearSearch) }, false, 0)
}
