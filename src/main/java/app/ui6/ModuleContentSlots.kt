package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** The feature panel's fallback button label (`app.ui.compose3.ModuleContentLambda` 9; guess: "retry"). */
object ButtonSingletons {
    @JvmField val fallbackLabel: () -> Unit = { Text(Strings.retry) }
}

/** A dangerous permission's badge (`app.ui.compose3.ModuleContentLambda` 16). */
object PermissionSingletons {
    @JvmField val dangerBadge: (Composer, Int) -> Unit = { _, _ -> Text(Strings.permissionDangerous, Modifier.padding(horizontal = 4.dp)) }
}

/** The option dialog's options (`ModuleContentLambda` 15, kind 4): one row per item, checked when it is [selection]'s value; a tap chooses it. */
@Suppress("UNCHECKED_CAST", "unused")
class ListContentLambda(private val items: List<*>, private val selection: MutableState<*>, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        for (item in items) {
            Row(Modifier.clickable { (selection as MutableState<Any?>).value = item }.padding(8.dp)) {
                if (selection.value == item) Icon(Icons.Filled.Check, contentDescription = null)
                Text(item.toString())
            }
        }
    }
}

/** The header card's expand toggle (`ModuleContentLambda` 10): the expand or collapse icon, a tap runs [onToggle]. */
class ToggleIconLambda(private val expanded: Boolean, private val onToggle: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(onClick = onToggle) {
            Icon(if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = if (expanded) Strings.cdCollapse else Strings.cdExpand)
        }
    }
}
