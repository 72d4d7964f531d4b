package app.ui6

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Share
import com.brimevo.core.i18n.Strings

/**
 * The fixed slot contents `CloudPanelContent`'s bodies hand to their buttons and icon boxes: the close, reset and delete
 * buttons' labels, the module and share-code icons, and the clear button beside a non-empty text.
 */
object PanelComposables {
    @JvmField val closeButtonContent = i1.c_2({ Text(Strings.close) }, false, 0)

    @JvmField val resetButtonContent = i1.c_2({ Text(Strings.reset) }, false, 0)

    @JvmField val deleteButtonContent = i1.c_2({ Text(Strings.delete) }, false, 0)

    @JvmField val moduleIconContent = i1.c_2({ Icon(Icons.Filled.Extension, contentDescription = null) }, false, 0)

    @JvmField val shareCodeIconContent = i1.c_2({ Icon(Icons.Filled.Share, contentDescription = null) }, false, 0)

    @JvmField val actionLabel = i1.c_2({ Icon(Icons.Filled.Clear, contentDescription = Strings.clear) }, false, 0)
}
