/*
 * DispatchLambda2 is a zero-argument function whose invoke switches on [variant], casts [target]
 * to the type that case needs, and runs one self-contained action. The return type differs from
 * case to case: Unit, a Boolean, or a built object. Most cases only read or call into their
 * target. Variant 10 is the exception: it shares state with other code through FlowContainer's
 * active-file set, guarded by FlowContainer.activeFilesLock. Variant 9 is the long one, a
 * depth-first focus search, and variant 1 groups keys into a map.
 */
package app.ui.actions

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

import androidx.compose.ui.window.PopupLayout

import com.google.gson.JsonParser
import com.brimevo.core.i18n.RandomAppNameGenerator
import com.brimevo.ui.codepreview.HtmlPreviewActivity

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

import app.api.ApiEndpoint
import app.api.ContextHolder
import app.api.HttpFetcher
import app.collections.EmptyKeys
import app.decay.SplineDecay
import app.flow.FlowContainer
import app.focus.FocusOps
import app.focus.FocusSearchOption
import app.focus.FocusTarget
import app.geometry.PackedSize
import app.gestures.CombinedPressableNode
import app.gestures.KeyboardFocusNode
import app.gestures.PressableNode
import app.layout.SlotInfo
import app.layout.SubcomposeStateHolder
import app.locals.LocalKey
import app.locals.LocalUpdateTracker
import app.maps.HashSlotMap
import app.modifier.ChainNode
import app.nodes.CompatNode
import app.nodes.DelegatingChainNode
import app.nodes.LayoutTreeNode
import app.nodes.NodeOps
import app.platform.CompositionLocals
import app.runtime.CompositeKey
import app.runtime.GroupKeyInfo
import app.runtime.GroupKeyMap
import app.runtime.LoopState
import app.runtime.PendingGroups
import app.runtime.RecomposeLoop
import app.saveable.SaveableEntry
import androidx.compose.runtime.saveable.SaveableStateRegistry as SaveableRegistry
import app.scrolling.ScrollingNode
import app.spans.SizedBrushSpan
import app.sqlite.DatabaseRef
import app.sqlite.SqliteHelperSource
import app.sqlite.SqliteOpenHelperImpl
import app.storage.ContextService
import app.tasks.TaskHandle
import app.tasks.TaskHost
import app.ui.editor.ActionCallback
import app.ui.screens.OptionalValueCallback
import app.ui.screens.ValueCallback
import app.units.ScreenDensity
import app.values.ValueHolder
import app.values.ValueNode
import app.vectors.NodeVector
import app.vectors.VectorList

/**
 * Zero-argument callback whose behaviour is picked by [variant]; [target] is the object it acts on.
 */
class DispatchLambda2(
    @JvmField val target: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(0),
    Function0<Any?> {
    /**
     * If the target is not the type its variant expects, the cast fails with a ClassCastException.
     */
    override fun invoke(): Any? {
        return when (variant) {
            // Variant 0 asks CancelledState for the duration scale of the scope's coroutine
            // context.
            0 -> CancelledState.durationScale((target as CoroutineScope).coroutineContext)
            1 -> {
                // Variant 1 groups the pending key infos by key. The key is the group key alone,
                // or a CompositeKey when an object key is present. The first info for a key is
                // stored bare. A second one turns the slot into a two-item list, and later ones
                // are appended. For example, infos a, b and c all with key 5 and no object key end
                // as [a, b, c] under 5, in their original order.
                val keyInfos = (target as PendingGroups).keyInfos
                val size = keyInfos.size
                val mergedGroups = HashSlotMap(size)
                val count = keyInfos.size
                for (index in 0 until count) {
                    val info = keyInfos[index] as GroupKeyInfo
                    var entry: Any? = info
                    val objectKey = info.objectKey
                    val groupKey = info.key
                    val key: Any = if (objectKey != null) {
                        CompositeKey(groupKey, info.objectKey)
                    } else {
                        groupKey
                    }
                    // A negative slot means the key is not in the map yet; its inverse is where it goes
                    val slot = mergedGroups.findInsertIndex(key)
                    val isAbsent = slot < 0
                    val existing: Any? = if (isAbsent) null else mergedGroups.values[slot]

                    if (existing != null) {
                        entry = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = existing as MutableList<Any?>
                            list.add(entry)
                            list
                        } else {
                            mutableListOf(existing, entry)
                        }
                    }

                    if (isAbsent) {
                        // Turns the negative slot into its insert position, for example -3 becomes
                        // 2.
                        val insertAt = slot.inv()
                        mergedGroups.keys[insertAt] = key
                        mergedGroups.values[insertAt] = entry
                    } else {
                        mergedGroups.values[slot] = entry
                    }
                }
                GroupKeyMap(mergedGroups)
            }

            2 -> {
                val recomposer = target as RecomposeLoop
                // Variant 2 takes the pending frame continuation while holding the recomposer's
                // state lock. If the state is ShuttingDown or earlier, it throws a
                // CancellationException that carries closeCause. Otherwise the continuation is
                // resumed only after the synchronized block has exited.
                val framePromiseToResume: CancellableContinuation<Unit>? = synchronized(recomposer.stateLock) {
                    val continuation = recomposer.takeFrameContinuation()
                    if ((recomposer.state.value as LoopState).compareTo(LoopState.ShuttingDown) <= 0) {
                        val cause = recomposer.closeCause
                        val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(cause)
                        throw error
                    }
                    continuation
                }
                framePromiseToResume?.resumeWith(Result.success(Unit))
                Unit
            }

            3 -> {
                val hostLayoutCoordinates = (target as androidx.compose.foundation.lazy.layout.i0_2).j
                // Variant 3 remeasures only when coordinates are present. In both cases it returns
                // Unit.
                if (hostLayoutCoordinates != null) {
                    NodeOps.remeasure(hostLayoutCoordinates)
                }
                Unit
            }

            4 -> androidx.compose.foundation.lazy.layout.n1_2(
                target as SaveableRegistry,
                EmptyKeys.INSTANCE
            )

            5 -> androidx.lifecycle.s0.i(target as androidx.lifecycle.e1_2)
            6 -> androidx.room.d0_2.`_access$createNewStatement`(target as androidx.room.d0_2)
            7 -> {
                (target as PressableNode).onPress.invoke()
                // Variants 7 and 8 always report true. Variant 8 reports true even when no
                // secondary action is set and nothing runs.
                true
            }

            8 -> {
                (target as CombinedPressableNode).secondaryAction?.invoke()
                true
            }

            // Variant 9 looks for a node that is a FocusTarget, first along owner.self's own
            // delegate chain and then through its children. Only nodes whose kinds have bit 0x400
            // are followed. A delegating node with exactly one such delegate is entered directly.
            // When there are several, they all go onto a stack and are tried last first. For the
            // first target found: if it lacks focus, moveWith is called with direction value 7; if
            // it has focus, tryMove is called with 7. The result stays false when nothing moves.
            9 -> {
                val owner: ChainNode = target as KeyboardFocusNode
                val searchOption = FocusSearchOption.DEFAULT
                var current: ChainNode? = owner.self
                var pending: NodeVector? = null
                var result = false
                while (true) {
                    if (current == null) {
                        // No focus target among the node's own delegates: search its children
                        val start = owner.self
                        // Searching the children needs an attached start node. A detached one
                        // throws IllegalStateException.
                        check(start.isAttached) { "visitChildren called on an unattached node" }
                        val branches = NodeVector(arrayOfNulls<ChainNode>(16))
                        val firstChild = start.child
                        // Seeds the stack with the first child if there is one, otherwise with the
                        // children pushed by NodeOps.
                        if (firstChild == null) {
                            NodeOps.pushChildren(branches, start)
                        } else {
                            branches.add(firstChild)
                        }
                        search@ while (branches.isNotEmpty()) {
                            var branch: ChainNode? = branches.removeAt(branches.size - 1) as ChainNode
                            // No node under this branch has the bit, so the branch's children go
                            // on the stack and the branch itself is skipped.
                            if ((branch!!.aggregateKinds and 0x400) == 0) {
                                NodeOps.pushChildren(branches, branch)
                                continue
                            }
                            // Walks down the branch's child links to the first node whose own
                            // kinds have the bit. Its delegates are scanned, and then the walk
                            // stops (the break at the end).
                            while (branch != null) {
                                if ((branch.kinds and 0x400) != 0) {
                                    var delegates: NodeVector? = null
                                    while (branch != null) {
                                        if (branch is FocusTarget) {
                                            if (branch.focusState().hasFocus) {
                                                val moved = FocusOps.tryMove(branch, 7)
                                                if (moved != null) {
                                                    result = moved
                                                }
                                                // The search ends at the first FocusTarget, whether
                                                // or not the focus actually moved.
                                                break@search
                                            }
                                            result = FocusOps.moveWith(branch, 7, searchOption)
                                            break@search
                                        }
                                        if ((branch.kinds and 0x400) != 0 && branch is DelegatingChainNode) {
                                            var delegate = branch.firstDelegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kinds and 0x400) != 0) {
                                                    // The first match replaces branch. A second match
                                                    // moves branch and every later match into the
                                                    // delegates stack, and branch becomes null.
                                                    if (++count == 1) {
                                                        branch = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = NodeVector(arrayOfNulls<ChainNode>(16))
                                                        }
                                                        if (branch != null) {
                                                            delegates.add(branch)
                                                            branch = null
                                                        }
                                                        delegates.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Takes the next delegate saved on the stack to test.
                                        branch = NodeOps.popOrNull(delegates)
                                    }
                                    break
                                }
                                branch = branch.child
                            }
                        }
                        break
                    }
                    val node: ChainNode = current
                    if (node !is FocusTarget) {
                        if ((node.kinds and 0x400) != 0 && node is DelegatingChainNode) {
                            var delegate = node.firstDelegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kinds and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = NodeVector(arrayOfNulls<ChainNode>(16))
                                        }
                                        if (current != null) {
                                            pending.add(current)
                                            current = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With exactly one matching delegate, the loop goes straight back to
                            // test it as current.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Otherwise the next node saved in pending becomes current. If pending
                        // yields none, current stays null and the children search above runs.
                        current = NodeOps.popOrNull(pending)
                        continue
                    }
                    if (!node.focusState().hasFocus) {
                        result = FocusOps.moveWith(node, 7, searchOption)
                        break
                    }
                    // If the focused target cannot move, result stays false.
                    val moved = FocusOps.tryMove(node, 7) ?: break
                    result = moved
                    break
                }
                result
            }

            // Variant 10 registers the produced file as active and returns it.
            10 -> acquireFile()

            11 -> {
                // Variant 11 gives the fling holder a fresh spline decay built from the density
                // current at this node. Calling it again replaces the earlier spec.
                val scrollingNode = target as ScrollingNode
                val density = NodeOps.currentValueOf(scrollingNode, CompositionLocals.LOCAL_DENSITY) as ScreenDensity
                val flingHolder = scrollingNode.flingHolder
                val decay = SplineDecay(density)
                flingHolder.decaySpec = DecaySpec(decay)
                Unit
            }

            12 -> (target as ValueHolder).value

            13 -> (target as ValueNode).currentValue()

            14 -> {
                // Variant 14 returns a shader sized to the packed size. It returns null while the
                // size is unset or empty.
                val span = target as SizedBrushSpan
                val sizeState = span.sizeState
                // 9205357640488583168L packs two NaN halves: no size has been set yet
                if ((sizeState.value as PackedSize).packed != 9205357640488583168L &&
                    !PackedSize.isEmpty((sizeState.value as PackedSize).packed)
                ) {
                    span.brush.createShader((sizeState.value as PackedSize).packed)
                } else {
                    null
                }
            }

            15 -> {
                val file = (target as PreferencesFileSource).invoke() as File
                // Kotlin's extension is the text after the last dot. So "settings.preferences_pb"
                // is returned, while "settings.pb" makes error() throw an IllegalStateException.
                if (file.extension == "preferences_pb") {
                    file
                } else {
                    error("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
                }
            }

            16 -> {
                // Variant 16 builds the open helper with a DatabaseRef whose db starts null, and
                // copies the write-ahead logging flag from the source. The helper is returned
                // without a database being requested from it here.
                val source = target as SqliteHelperSource
                val context: Context = source.context
                val name = source.name
                val databaseRef = DatabaseRef()
                databaseRef.db = null
                val callback = source.callback
                val helper: SQLiteOpenHelper = SqliteOpenHelperImpl(context, name, databaseRef, callback)
                helper.setWriteAheadLoggingEnabled(source.writeAheadLogging)
                helper
            }

            17 -> TaskHandle(target as TaskHost, 0)

            18 -> ContextService((target as ContextHolder).context)

            19 -> {
                // Variant 19 yields false when no body comes back. Malformed JSON, or a body that
                // is not a JSON object, makes Gson throw instead.
                val body = HttpFetcher.get("https://api.example/api/" + (target as ApiEndpoint).apiName() + "/?msg=test&n=1")
                if (body == null) {
                    false
                } else {
                    val code = JsonParser.parseString(body).asJsonObject.get("code")
                    // True only when a "code" member exists and reads as the number 200.
                    code != null && code.asInt == 200
                }
            }

            20 -> {
                // Variant 20 compares the known child count with the real number of root children.
                // When they differ, every slot is forced to recompose, and a remeasure is
                // requested unless one is already pending. When they match, nothing happens.
                val state = (target as SubcomposeStateHolder).state()
                val root = state.root
                val actualCount = (root.children() as VectorList).vector.size

                if (state.knownChildCount != actualCount) {
                    state.slots.values.forEach { slot -> (slot as SlotInfo).forceRecompose = true }

                    if (!root.measureState.measurePending) {
                        LayoutTreeNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }

            21 -> {
                (target as HtmlPreviewActivity).finish()
                Unit
            }

            22 -> {
                val entry = target as SaveableEntry
                val saver = entry.saver
                // Variant 22 refuses a null value with an IllegalArgumentException. Otherwise it
                // returns whatever the saver's save call gives back.
                val value = entry.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(entry, value)
            }

            23 -> {
                // Variant 23 clears updateScheduled before doing any work. The node lists and key
                // lists are read as parallel pairs by index, removals first and then insertions,
                // and only attached nodes are invalidated. Consumers are gathered into a HashSet,
                // so each one runs updateLocalConsumers once even when several keys reach it.
                val tracker = target as LocalUpdateTracker
                val insertedKeys = tracker.insertedKeys
                val insertedNodes = tracker.insertedNodes
                val removedKeys = tracker.removedKeys
                tracker.updateScheduled = false
                val consumers = HashSet<CompatNode>()

                val removedNodes = tracker.removedLayoutNodes
                val removedCount = removedNodes.size
                // The count guard lets do-while touch index 0 only when at least one pair exists.
                if (removedCount > 0) {
                    val content = removedNodes.content
                    var index = 0
                    do {
                        val layoutNode = content[index] as LayoutTreeNode
                        val key = removedKeys.content[index] as LocalKey
                        val head = layoutNode.nodeChain.head as ChainNode
                        if (head.isAttached) {
                            LocalUpdateTracker.invalidateConsumers(head, key, consumers)
                        }
                    } while (++index < removedCount)
                }
                // Both removal lists are cleared even when none of their nodes was attached.
                removedNodes.clear()
                removedKeys.clear()

                val insertedCount = insertedNodes.size
                if (insertedCount > 0) {
                    val content = insertedNodes.content
                    var index = 0
                    do {
                        val node: ChainNode = content[index] as CompatNode
                        val key = insertedKeys.content[index] as LocalKey
                        if (node.isAttached) {
                            LocalUpdateTracker.invalidateConsumers(node, key, consumers)
                        }
                    } while (++index < insertedCount)
                }
                // The insertion lists are emptied in the same way before the collected consumers
                // are updated.
                insertedNodes.clear()
                insertedKeys.clear()

                for (node in consumers) {
                    node.updateLocalConsumers()
                }
                Unit
            }

            24 -> {
                // Variant 24 is true only when the popup's coordinates exist and are attached, and
                // the popup content size is known.
                val popup = target as PopupLayout
                val coordinates = PopupLayout.i(popup)
                (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }

            25 -> {
                (target as ValueCallback).invoke(RandomAppNameGenerator.generate())
                Unit
            }

            26 -> {
                (target as ActionCallback).invoke()
                Unit
            }

            27 -> {
                (target as OptionalValueCallback).invoke(null)
                Unit
            }

            28 -> {
                (target as ValueCallback).invoke(emptyList<Any?>())
                // Variant 28 calls the callback with an empty list.
                Unit
            }

            else -> {
                (target as ValueCallback).invoke("")
                // Any variant not listed above, negative numbers included, passes an empty string
                // to a ValueCallback.
                Unit
            }
        }
    }

    /**
     * The file's absolute path is claimed in the shared active-file set under its lock. A second
     * claim on the same path throws IllegalStateException from check, and the path is added only
     * when the check passes.
     */
    private fun acquireFile(): Any {
        val file = (target as FlowContainer).produceFile.invoke() as File
        val absolutePath = file.absolutePath
        synchronized(FlowContainer.activeFilesLock) {
            check(absolutePath !in FlowContainer.activeFiles) {
                "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
            }
            FlowContainer.activeFiles.add(absolutePath)
        }
        return file
    }
}
