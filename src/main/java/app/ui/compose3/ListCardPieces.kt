package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.data.model.WebApp

/** A web app card's content (ListItemContent2 variant 1, kind 26): the app's name and address. */
class CardContentLambda(private val kind: Int, private val app: WebApp, private val selectionState: MutableState<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            Text(app.name)
            Text(app.url)
        }
    }
}

/** An extension module card's content (ListItemContent2 variant 2, kind 8): a check when selected, name and description. */
class SelectableCardContent(private val selected: Boolean, private val module: ExtensionModule, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row {
            if (selected) Icon(Icons.Filled.CheckCircle, contentDescription = null)
            Column {
                Text(module.name)
                Text(module.description)
            }
        }
    }
}
