/*
 * Renders one of five composable blocks, chosen by a variant code that only the secondary
 * constructors set. Three are buttons (two Buttons and a TextButton) whose click handlers are
 * ModuleActionLambda instances built from the captured values. The other two are LazyColumn lists
 * filled by ModuleListContent. Each constructor stores its arguments in shared untyped slots, and
 * each render method casts those slots back to the types its own constructor took, so constructor
 * and render method must stay paired. The enabled flags read editState or moduleState during
 * composition, so a change to either state recomposes the block with the new flag.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.community2.CloudApiClient
import app.community2.CommunityItem
import app.data.ModuleRepository
import app.labels.StateLabelLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

// One class serves five composable blocks; the fields hold different kinds of values per variant.
class ModuleContentLambda private constructor(
    private val variant: Int,
    private val scope: Any,
    private val editState: MutableState<*>,
    private val repository: Any,
    private val settings: Any,
    private val moduleState: MutableState<*>,
    private val disabledState: MutableState<*>,
    private val queryState: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val itemState: Any,
    private val contentState: MutableState<*>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 0. itemState here is a MutableState and comes before scope, with no CommunityItem
     * parameter, and that parameter order lets overload resolution tell this constructor apart
     * from the variant 1 one.
     */
    constructor(
        disabledState: MutableIntState,
        contentState: MutableIntState,
        editState: MutableState<*>,
        moduleState: MutableState<*>,
        queryState: MutableState<*>,
        selectionState: MutableState<*>,
        itemState: MutableState<*>,
        scope: CoroutineScope,
        repository: CloudApiClient,
        settings: SnackbarHostState
    ) : this(
        0, scope, editState, repository, settings, moduleState, disabledState,
        queryState, selectionState, itemState, contentState
    )

    /**
     * Variant 1. A CommunityItem is stored in the itemState slot, so renderVariantOne casts that
     * slot to CommunityItem rather than to a state.
     */
    constructor(
        disabledState: MutableIntState,
        contentState: MutableIntState,
        editState: MutableState<*>,
        moduleState: MutableState<*>,
        queryState: MutableState<*>,
        selectionState: MutableState<*>,
        scope: CoroutineScope,
        repository: CloudApiClient,
        item: CommunityItem,
        settings: SnackbarHostState
    ) : this(
        1, scope, editState, repository, settings, moduleState, disabledState,
        queryState, selectionState, item, contentState
    )

    /**
     * Variant 3, not 2. The modules state goes in the scope slot and a MutableState in the
     * repository slot. disabledState must be a MutableIntState because renderVariantThree casts it
     * to one.
     */
    constructor(
        modules: MutableState<*>,
        editState: MutableState<*>,
        moduleState: MutableState<*>,
        queryState: MutableState<*>,
        selectionState: MutableState<*>,
        itemState: MutableState<*>,
        repository: MutableState<*>,
        disabledState: MutableIntState,
        settings: MutableState<*>,
        contentState: MutableState<*>
    ) : this(
        3, modules, editState, repository, settings, moduleState, disabledState,
        queryState, selectionState, itemState, contentState
    )

    /**
     * Variant 2. The Context is stored in the repository slot and the modules state in the scope
     * slot, and disabledState stays an untyped MutableState.
     */
    constructor(
        modules: MutableState<*>,
        editState: MutableState<*>,
        context: Context,
        moduleState: MutableState<*>,
        queryState: MutableState<*>,
        selectionState: MutableState<*>,
        itemState: MutableState<*>,
        settings: MutableState<*>,
        disabledState: MutableState<*>,
        contentState: MutableState<*>
    ) : this(
        2, modules, editState, context, settings, moduleState, disabledState,
        queryState, selectionState, itemState, contentState
    )

    /**
     * Variant 4. The ModuleRepository is stored in the settings slot and the Context in the
     * repository slot, and renderVariantFour reads moduleState as a String.
     */
    constructor(
        scope: CoroutineScope,
        editState: MutableState<*>,
        context: Context,
        store: ModuleRepository,
        moduleState: MutableState<*>,
        queryState: MutableState<*>,
        selectionState: MutableState<*>,
        itemState: MutableState<*>,
        disabledState: MutableState<*>,
        contentState: MutableState<*>
    ) : this(
        4, scope, editState, context, store, moduleState, disabledState,
        queryState, selectionState, itemState, contentState
    )

    /**
     * Only the five constructors can set variant, because the primary constructor is private; any
     * code outside 0 to 3 falls through to the variant 4 branch.
     */
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> renderVariantZero()
            1 -> renderVariantOne()
            2 -> renderVariantTwo()
            3 -> renderVariantThree()
            else -> renderVariantFour()
        }
    }

    @Composable
    private fun renderVariantZero() {
        // Disabled while editState holds true, and its label comes from StateLabelLambda over the
        // same editState, so label and enabled flag follow one value. A non-Boolean value in
        // editState makes the cast throw ClassCastException.
        Button(
            onClick = ModuleActionLambda(
                disabledState as MutableIntState,
                contentState as MutableIntState,
                editState,
                moduleState,
                queryState,
                selectionState,
                itemState as MutableState<*>,
                scope as CoroutineScope,
                repository as CloudApiClient,
                settings as SnackbarHostState
            ),
            enabled = !(editState.value as Boolean),
            shape = RoundedCornerShape(10),
            content = StateLabelLambda(editState, 15)
        )
    }

    @Composable
    private fun renderVariantOne() {
        // Same layout as variant 0, except that the handler gets the CommunityItem from the
        // itemState slot and StateLabelLambda gets a different code.
        Button(
            onClick = ModuleActionLambda(
                disabledState as MutableIntState,
                contentState as MutableIntState,
                editState,
                moduleState,
                queryState,
                selectionState,
                scope as CoroutineScope,
                repository as CloudApiClient,
                itemState as CommunityItem,
                settings as SnackbarHostState
            ),
            enabled = !(editState.value as Boolean),
            shape = RoundedCornerShape(10),
            content = StateLabelLambda(editState, 29)
        )
    }

    @Composable
    private fun renderVariantTwo() {
        // Height is capped at 400 dp with 6 dp between rows. Unlike the variant 3 list,
        // ModuleListContent receives the Context here.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().heightIn(max = 400.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            content = ModuleListContent(
                scope as State<*>,
                editState,
                repository as Context,
                moduleState,
                queryState,
                selectionState,
                itemState as MutableState<*>,
                settings as MutableState<*>,
                disabledState,
                contentState
            )
        )
    }

    @Composable
    private fun renderVariantThree() {
        // For this variant the scope slot holds the module list state, and its value must be a
        // List or the next cast throws.
        val modules = scope as State<*>
        // An empty list shows a centred placeholder 120 dp high instead of an empty LazyColumn.
        if ((modules.value as List<*>).isEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A 56 dp transparent surface hosts the module icon content from
                    // EmptyStateContents.
                    Surface(
                        modifier = Modifier.size(56.dp),
                        shape = RoundedCornerShape(18),
                        color = Color.Transparent,
                        content = EmptyStateContents.moduleIcon
                    )
                    // This headline says there are no local modules, at 0.7 alpha; the line below
                    // asks the user to create a module in the module editor, dimmer at 0.35 alpha.
                    Text(
                        text = "暂无本地模块",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "请先在模块编辑器中创建模块",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        } else {
            // Keyed on the modules state object rather than its value, so the same
            // ModuleListContent is reused across recompositions while that object stays the same,
            // even when the list inside it changes.
            val content = remember(modules) {
                ModuleListContent(
                    modules,
                    editState,
                    moduleState,
                    queryState,
                    selectionState,
                    itemState as MutableState<*>,
                    repository as MutableState<*>,
                    disabledState as MutableIntState,
                    settings as MutableState<*>,
                    contentState
                )
            }
            LazyColumn(
                modifier = Modifier.heightIn(max = 400.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                content = content
            )
        }
    }

    @Composable
    private fun renderVariantFour() {
        // Enabled only while moduleState holds a String of length 1 or more. The handler takes the
        // Context and the ModuleRepository from their swapped slots.
        TextButton(
            onClick = ModuleActionLambda(
                scope as CoroutineScope,
                editState,
                repository as Context,
                settings as ModuleRepository,
                moduleState,
                queryState,
                selectionState,
                itemState as MutableState<*>,
                disabledState,
                contentState
            ),
            enabled = (moduleState.value as String).length > 0,
            content = ActionButtonContents.buttonLabel
        )
    }
}
