package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionModule

/**
 * The store module panel's list of local modules ([ModuleContentLambda] variants 2 and 3): a row per module (icon,
 * name, description, a check on the chosen one); a tap chooses it ([selectionState]) and fills the form: name
 * [moduleState], description [queryState], version name [itemState] and, in the second form, version code
 * [versionCodeState] (guesses, matching [ModuleActionLambda]'s publish). The other states are held, unused here.
 */
@Suppress("UNUSED_PARAMETER", "unused")
class ModuleListContent private constructor(
    private val modules: State<*>,
    private val busyState: MutableState<*>,
    private val moduleState: MutableState<*>,
    private val queryState: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val itemState: MutableState<*>,
    private val versionCodeState: MutableIntState?,
    private val held: List<Any?>,
) : (LazyListScope) -> Unit {
    constructor(
        modules: State<*>, busyState: MutableState<*>, context: Context, moduleState: MutableState<*>, queryState: MutableState<*>,
        selectionState: MutableState<*>, itemState: MutableState<*>, settings: MutableState<*>, disabledState: MutableState<*>,
        contentState: MutableState<*>,
    ) : this(modules, busyState, moduleState, queryState, selectionState, itemState, null, listOf(context, settings, disabledState, contentState))

    constructor(
        modules: State<*>, busyState: MutableState<*>, moduleState: MutableState<*>, queryState: MutableState<*>,
        selectionState: MutableState<*>, itemState: MutableState<*>, repository: MutableState<*>, versionCodeState: MutableIntState,
        settings: MutableState<*>, contentState: MutableState<*>,
    ) : this(modules, busyState, moduleState, queryState, selectionState, itemState, versionCodeState, listOf(repository, settings, contentState))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val list = (modules.value as List<*>).filterIsInstance<ExtensionModule>()
        scope.items(list) { module ->
            val chosen = (selectionState.value as? ExtensionModule)?.id == module.id
            Surface(onClick = {
                (selectionState as MutableState<Any?>).value = module
                (moduleState as MutableState<Any?>).value = module.name
                (queryState as MutableState<Any?>).value = module.description
                (itemState as MutableState<Any?>).value = module.version.name
                versionCodeState?.intValue = module.version.code
            }, modifier = Modifier.fillMaxWidth()) {
                Row(Modifier.padding(10.dp)) {
                    Text(module.icon)
                    Column(Modifier.padding(start = 8.dp)) {
                        Text((if (chosen) "✓ " else "") + module.name)
                        if (module.description.isNotEmpty()) Text(module.description)
                    }
                }
            }
        }
    }
}
