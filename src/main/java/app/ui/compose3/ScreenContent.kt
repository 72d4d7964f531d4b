package app.ui.compose3

import app.config2.ComposeLambda
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimevo.ui.viewmodel.MainViewModel
import community.CommunityContent
import console.consolePanel
import app.ui.screen.ComposeContentLambda
import app.ui.screen.ToolbarContent
import app.ui6.ConfigChangeHandler
import screens.ConfirmDialog

// One holder for several composable bodies; variant selects which one Content() renders.
class ScreenContent private constructor(
    private val variant: Int,
    private val primary: Any?,
    private val enabled: Boolean,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    private val quinary: Any?,
) {
    /**
     * Each constructor fixes the variant and places its arguments into fixed slots. Content()
     * casts every slot back by position, so the slot order here must match the casts there.
     */
    constructor(enabled: Boolean, selection: Set<String>, label: String, primaryHandler: ConfigChangeHandler, secondaryHandler: ConfigChangeHandler, tertiaryHandler: ConfigChangeHandler) :
        this(0, label, enabled, selection, primaryHandler, secondaryHandler, tertiaryHandler)

    constructor(title: String, message: String, confirmText: String, enabled: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) :
        this(1, title, enabled, message, confirmText, onConfirm, onDismiss)

    /**
     * The slots are stored in this order: context as primary, onBack as secondary, primaryState as
     * tertiary, model as quaternary, and secondaryState as quinary.
     */
    constructor(enabled: Boolean, onBack: () -> Unit, context: Context, primaryState: MutableState<Boolean>, model: MainViewModel, secondaryState: MutableState<Boolean>) :
        this(2, context, enabled, onBack, primaryState, model, secondaryState)

    constructor(primaryItem: qe.n_2, secondaryItem: qe.n_2, onItemChange: (Any?) -> Unit, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit, enabled: Boolean) :
        this(3, primaryItem, enabled, secondaryItem, onItemChange, onPrimaryAction, onSecondaryAction)

    constructor(range: Any, onChange: Any, modifier: Any, enabled: Boolean, bounds: Any, style: Any, flags: Int) :
        this(4, range, enabled, onChange, modifier, bounds, style)

    constructor(entries: List<Any>, visible: Boolean, onClear: () -> Unit, onToggleAutoScroll: () -> Unit, onCopy: (Any?) -> Unit, onClose: () -> Unit) :
        this(5, entries, visible, onClear, onToggleAutoScroll, onCopy, onClose)

    /**
     * modifier goes into primary and visible goes into enabled. This is the only constructor that
     * produces variant 6, which Content() handles in its else branch.
     */
    constructor(visible: Boolean, modifier: Any, enter: Any, exit: Any, label: String, body: Any) :
        this(6, modifier, visible, enter, exit, label, body)

    /**
     * The casts are unchecked. A slot holding the wrong type fails with ClassCastException during
     * composition, not at construction. For generic types the check covers only the erased class.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        when (variant) {
            0 -> SelectionContent(
                enabled,
                secondary as Set<String>,
                primary as String,
                tertiary as ConfigChangeHandler,
                quaternary as ConfigChangeHandler,
                quinary as ConfigChangeHandler,
            )
            1 -> ConfirmDialog(primary as String, secondary as String, tertiary as String, enabled, quaternary as () -> Unit, quinary as () -> Unit)
            // The container is transparent so whatever lies behind shows through. Once content
            // scrolls under the bar, it uses the surface color at 85% alpha.
            2 -> TopAppBar(
                title = ToolbarContent(enabled, 15),
                navigationIcon = ComposeLambda(secondary as () -> Unit, 2),
                actions = ComposeContentLambda(
                    primary as Context,
                    tertiary as State<Boolean>,
                    quaternary as MainViewModel,
                    quinary as MutableState<Boolean>,
                    22,
                ),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.85f),
                ),
            )
            3 -> CommunityContent(primary as qe.n_2, secondary as qe.n_2, tertiary as (Any?) -> Unit, quaternary as () -> Unit, quinary as () -> Unit, enabled)
            4 -> x0.v7_2.a(primary as uf.a_2<Float>, secondary as (Any?) -> Unit, tertiary as Modifier, enabled, quaternary as uf.a_2<Float>, quinary as x0.c7_2)
            5 -> consolePanel(primary as List<Any>, contentVisible = enabled, onClear = secondary as () -> Unit, onToggleAutoScroll = tertiary as () -> Unit, onCopyLog = quaternary as (Any?) -> Unit, onClose = quinary as () -> Unit)
            else -> androidx.compose.animation.a_2.c(enabled, primary as Modifier, secondary as z.z_2, tertiary as z.a0_2, quaternary as String, quinary as ComposableLambda)
        }
    }
}
