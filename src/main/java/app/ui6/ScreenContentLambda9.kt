/*
 * Acts as a one-argument callback whose behaviour is chosen by key1, which each secondary
 * constructor fixes. Keys 0 and 1 take a Checkpoint and launch a coroutine in the stored scope:
 * CheckpointTask for 0, CheckpointJob for 1. Key 2 takes a LazyListScope and adds two section
 * items and a trailing item. Key 3 adds a header and a filter, then a loading item, the loaded
 * rows or an empty message depending on the loading flag and the list. The untyped fields are
 * reused per key and cast back in invoke, so each field must hold the type its key expects.
 */
package app.ui6

import ai.AiApiClient
import ai.AiConfigManager as AiModelManager
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cloud.CheckpointTask
import app.ai.agent.Checkpoint
import app.ai.agent.ProjectStorage as CheckpointManager
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.compose3.TextContentLambda as EmptyMessageContent
import screens.ListEntryContent as RowItemContent
import screens.SectionItemContent
import widgets.FilterItemContent

/**
 * Variants 0 and 1 launch a task for a picked checkpoint; variants 2 and 3 fill a LazyColumn.
 */
class ScreenContentLambda9 private constructor(
    val key1: Int,
    val owner: Any?,
    val stateOne: MutableState<*>,
    val stateTwo: MutableState<*>,
    val scopeOrItems: Any?,
    val contextOrModel: Any?,
    val extraOne: Any?,
    val extraTwo: Any?,
    val extraThree: Any?,
    val stateThree: MutableState<*>,
    val stateFour: MutableState<*>,
    val stateFive: MutableState<*>,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Key 2. The scope goes into scopeOrItems, the model manager into contextOrModel, the API
     * client into extraOne, the host state into extraTwo and the second section's state into
     * extraThree.
     */
    constructor(
        owner: State<*>,
        stateOne: MutableState<*>,
        stateTwo: MutableState<*>,
        scope: CoroutineScope,
        modelManager: AiModelManager,
        apiClient: AiApiClient,
        hostState: x0.d8_2,
        extraThree: State<*>,
        stateThree: MutableState<*>,
        stateFour: MutableState<*>,
        stateFive: MutableState<*>,
    ) : this(2, owner, stateOne, stateTwo, scope, modelManager, apiClient, hostState, extraThree, stateThree, stateFour, stateFive)

    /**
     * Key 0. The checkpoint manager is kept in owner and the context in contextOrModel.
     */
    constructor(
        scope: CoroutineScope,
        checkpointManager: CheckpointManager,
        context: Context,
        stateOne: MutableState<*>,
        stateTwo: MutableState<*>,
        stateThree: MutableState<*>,
        stateFour: MutableState<*>,
        stateFive: MutableState<*>,
        extraOne: MutableState<*>,
        extraTwo: MutableState<*>,
        extraThree: MutableState<*>,
    ) : this(0, checkpointManager, stateOne, stateTwo, scope, context, extraOne, extraTwo, extraThree, stateThree, stateFour, stateFive)

    /**
     * Key 3. Fields are reused: items go into scopeOrItems, sourceList into contextOrModel and
     * emptyMessage into extraThree. The extraTwo and extraOne parameters come in swapped order
     * compared with the field order.
     */
    constructor(
        items: List<*>,
        stateOne: MutableState<*>,
        owner: MutableState<*>,
        sourceList: List<*>,
        stateTwo: MutableState<*>,
        stateThree: MutableState<*>,
        stateFour: MutableState<*>,
        stateFive: MutableState<*>,
        extraTwo: MutableState<*>,
        extraOne: MutableState<*>,
        emptyMessage: String,
    ) : this(3, owner, stateOne, stateTwo, items, sourceList, extraOne, extraTwo, emptyMessage, stateThree, stateFour, stateFive)

    /**
     * Key 1. Same storage as key 0, but here context is taken after stateOne and stateTwo.
     */
    constructor(
        scope: CoroutineScope,
        checkpointManager: CheckpointManager,
        stateOne: MutableState<*>,
        stateTwo: MutableState<*>,
        context: Context,
        stateThree: MutableState<*>,
        stateFour: MutableState<*>,
        stateFive: MutableState<*>,
        extraOne: MutableState<*>,
        extraTwo: MutableState<*>,
        extraThree: MutableState<*>,
    ) : this(1, checkpointManager, stateOne, stateTwo, scope, context, extraOne, extraTwo, extraThree, stateThree, stateFour, stateFive)

    override fun invoke(p1: Any?) {
        when (key1) {
            0 -> {
                // Any argument other than a Checkpoint fails with ClassCastException before
                // anything is launched.
                val checkpoint = p1 as Checkpoint
                val scope = scopeOrItems as CoroutineScope
                val checkpointManager = owner as CheckpointManager
                val context = contextOrModel as Context
                val extraStateOne = extraOne as MutableState<*>
                val extraStateTwo = extraTwo as MutableState<*>
                val extraStateThree = extraThree as MutableState<*>
                scope.launch(
                    block = CheckpointTask(
                        stateOne, stateTwo, stateThree, stateFour, stateFive,
                        extraStateOne, extraStateTwo, extraStateThree, context, checkpointManager, checkpoint
                    )
                )
            }
            // Stores the fields exactly as key 0 does. The only difference is that the launched
            // block is CheckpointJob.
            1 -> {
                val checkpoint = p1 as Checkpoint
                val scope = scopeOrItems as CoroutineScope
                val checkpointManager = owner as CheckpointManager
                val context = contextOrModel as Context
                val extraStateOne = extraOne as MutableState<*>
                val extraStateTwo = extraTwo as MutableState<*>
                val extraStateThree = extraThree as MutableState<*>
                scope.launch(
                    block = CheckpointJob(
                        stateOne, stateTwo, stateThree, stateFour, stateFive,
                        extraStateOne, extraStateTwo, extraStateThree, context, checkpointManager, checkpoint
                    )
                )
            }
            // The items are added in a fixed order: the first section, then the second section
            // sharing the same owner state and scope, then the trailing item.
            2 -> {
                val lazyListScope = p1 as LazyListScope
                val ownerState = owner as State<*>
                val scope = scopeOrItems as CoroutineScope
                val modelManager = contextOrModel as AiModelManager
                val apiClient = extraOne as AiApiClient
                val hostState = extraTwo as x0.d8_2
                val firstSection = SectionItemContent(ownerState, stateOne, stateTwo, scope, modelManager, apiClient, hostState, 10)
                lazyListScope.item(content = i1.c_2(firstSection, true, 2012808894))
                val sameOwnerState = owner as State<*>
                val extraState = extraThree as State<*>
                val secondSection = SectionItemContent(sameOwnerState, extraState, stateThree, stateFour, stateFive, scope, modelManager)
                lazyListScope.item(content = i1.c_2(secondSection, true, 990747381))
                lazyListScope.item(content = ListItemSingletons.trailingContent)
            }
            else -> {
                val lazyListScope = p1 as LazyListScope
                // extraTwo holds the State whose value is the loaded list. It is read again below,
                // so each check sees its current value.
                val loadedItems = extraTwo as State<*>
                val items = scopeOrItems as List<*>
                val header = HeaderItemContent(items, stateOne, 1)
                lazyListScope.item(content = i1.c_2(header, true, -1349477648))
                val ownerState = owner as State<*>
                val sourceList = contextOrModel as List<*>
                val filter = FilterItemContent(ownerState, sourceList, stateTwo, stateThree, 18)
                lazyListScope.item(content = i1.c_2(filter, true, 1962204199))
                val loading = stateFour
                // The loading item appears only when stateFour and stateFive are both true. While
                // stateFour is true and stateFive is false, neither the loading item nor the rows
                // are added.
                if (loading.value as Boolean && stateFive.value as Boolean) {
                    lazyListScope.item(content = LoadingSingletons.loadingContent)
                }
                // Rows are added only when loading has finished. For example, a loaded list of 3
                // adds 3 items, each using the key and content-type lambdas built over the same
                // list.
                if (!(loading.value as Boolean)) {
                    val value = loadedItems.value as List<*>
                    val rowState = extraOne as MutableState<*>
                    val size = value.size
                    val keyLambda = ItemAttributeLambda(value, 8)
                    val contentTypeLambda = ItemAttributeLambda(value, 9)
                    val row = RowItemContent(value, rowState as MutableState<Any?>, 6)
                    lazyListScope.items(size, keyLambda, contentTypeLambda, i1.c_2(row, true, -632812321))
                }
                // The empty message needs loading to be finished and the list to be empty, so it
                // never appears together with rows or the loading item.
                if (!(loading.value as Boolean) && (loadedItems.value as List<*>).isEmpty()) {
                    val emptyMessage = EmptyMessageContent(extraThree as String, 4)
                    lazyListScope.item(content = i1.c_2(emptyMessage, true, -206909757))
                }
            }
        }
    }
}
