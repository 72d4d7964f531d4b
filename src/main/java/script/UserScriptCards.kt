package script

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.data.model.UserScript

/** User script cards (`compose.ComposeContent` kind 24, restart form). */
object UserScriptCards {
    /** The script's name and its enabled switch; clicking the row runs [onClick] (edit), the switch [onToggle]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun UserScriptCard(script: UserScript?, onClick: Function0<*>?, onToggle: a0.a_2?, composer: Composer, changed: Int) {
        Row(modifier = Modifier.clickable { onClick?.invoke() }) {
            Text(script?.name ?: "")
            Switch(checked = script?.enabled == true, onCheckedChange = { (onToggle as ((Any?) -> Any?)?)?.invoke(it) })
        }
    }
}
