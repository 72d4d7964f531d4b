package community

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings

/** The pending-media tile's slot contents. */
object MediaComposables {
    /** The finished-upload badge's content: a white check. */
    @JvmField val uploadedBadge = i1.c_2({ Icon(Icons.Filled.Check, contentDescription = null, tint = Color.White) }, false, 0)
    /** The remove button's content: a close icon. */
    @JvmField val removeButtonIcon = i1.c_2({ Icon(Icons.Filled.Close, contentDescription = Strings.delete, tint = Color.White) }, false, 0)
}
