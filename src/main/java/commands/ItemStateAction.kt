package commands

import android.content.Context
import com.brimevo.util.UtilityItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A utility's switch (kind 16): flips [item]'s enabled flag and keeps it in the app's preferences (key: its id). */
@Suppress("unused")
class ItemStateAction(private val scope: CoroutineScope, private val context: Context, private val item: UtilityItem, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        item.enabled = enabled
        scope.launch(Dispatchers.IO) {
            context.getSharedPreferences("utility_items", Context.MODE_PRIVATE).edit().putBoolean(item.id, enabled).apply()
        }
    }
}
