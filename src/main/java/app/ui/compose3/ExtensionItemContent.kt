package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import kotlinx.coroutines.CoroutineScope

/**
 * A module's row in a lazy list (item content: scope, index, composer, flags). Kind 0 (the module picker,
 * `MultiScreenLambda` 1): a check box, checked when the module's id is in [selection], that hands the module to
 * [onToggle]. Kind 8 (the module list, `MultiScreenLambda` 6): its name and description.
 */
class ExtensionItemContent private constructor(
    private val modules: List<*>,
    private val manager: ExtensionManager,
    private val selection: Set<*>?,
    private val onToggle: ((ExtensionModule) -> Unit)?,
    private val scope: CoroutineScope?,
    private val context: Context?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    constructor(modules: ArrayList<*>, manager: ExtensionManager, selection: Set<*>, onToggle: (ExtensionModule) -> Unit) :
        this(modules, manager, selection, onToggle, null, null, 0)

    constructor(modules: ArrayList<*>, scope: CoroutineScope, manager: ExtensionManager, context: Context, kind: Int) :
        this(modules, manager, null, null, scope, context, kind)

    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val module = modules[(index as Number).toInt()] as ExtensionModule
        if (kind == 0) {
            Row {
                Checkbox(checked = selection!!.contains(module.id), onCheckedChange = { onToggle!!(module) })
                Text(module.name)
            }
        } else {
            Column {
                Text(module.name)
                Text(module.description)
            }
        }
    }
}
