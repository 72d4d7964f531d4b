// Stand-in for a minified merged composable-content class (androidx.compose.foundation.lazy.layout.k0_2): two captured
// values and a kind. Kinds used by the callers here: 8 is the main activity's screens (the app's navigation), 17 a
// category chip's leading icon on the home (ListItemContent 0: the category's icon on its colour; the selected id is
// carried, not read), 18 is a category's row in the category picker (its icon and name, checked when it is the app's
// category), 25 the lyrics editor's track card (the track's name and the player's time).
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.WebApp
import com.brimevo.ui.navigation.AppNavigation

class k0_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            8 -> AppNavigation()
            17 -> (second as AppCategory).let { category ->
                Text(category.icon, category.color.removePrefix("#").toLongOrNull(16)?.let { Modifier.background(Color(it), CircleShape) } ?: Modifier)
            }
            25 -> androidx.compose.foundation.layout.Column(Modifier.padding(12.dp)) {
                Text((first as com.brimevo.data.model.BgmItem).name)
                Text(app.ui.compose3.formatTimestamp((second as androidx.compose.runtime.MutableLongState).longValue))
            }
            else -> {
                val category = first as AppCategory
                Row(Modifier.padding(12.dp)) {
                    Text(category.icon)
                    Text(category.name, Modifier.padding(start = 12.dp).weight(1f))
                    if ((second as WebApp).categoryId == category.id) Icon(Icons.Filled.Check, null)
                }
            }
        }
    }
}
