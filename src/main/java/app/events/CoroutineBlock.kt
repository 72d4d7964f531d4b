/*
 * Packs many small suspend blocks into one state-machine class, with the integer caseId picking
 * which block runs. Callers build a template instance holding a receiver and one captured value.
 * Invoking it as a two-argument function calls create to make a fresh copy bound to the given
 * receiver and continuation, then starts that copy's invokeSuspend. Inside invokeSuspend, caseId
 * picks the branch and label records the resume point. Before each suspending call, any value
 * needed after resumption is stored in receiver, so a resumed copy carries on where it stopped.
 */
package app.events

import app.ui.actions.ChannelConsumer
import app.ui.actions.DragStopCallback
import app.task.FrameClocks
import app.task.withFrameNanos
import app.task.MenuStateLambda
import androidx.compose.runtime.MutableState
import app.task.Recomposer
import app.task.StatePredicate
import a7.UnreachableException
import android.view.View
import androidx.compose.foundation.lazy.layout.k0_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.window.PopupLayout
import androidx.room.d_2
import app.config.BoundsProvider
import app.config.DragCallback
import app.config.GestureLambda
import app.config.PointerHandler
import app.config.handlePointerInput
import app.config.PressGestureNode
import app.flow.ChannelAction
import app.flow.WorkScope
import kotlin.coroutines.intrinsics.intercepted
import app.ui.DataMapping
import app.ui.MapsJVM
import bg.Channel
import bg.ProducerScope
import bg.receive
import app.ui.compose.ContextMenuState
import app.task2.DragGestureLambda
import cg.CollectorLambda
import cg.FlowCollector
import cg.FlowTerminal
import cg.ForwardingCollector
import cg.HotFlow
import cg.ObservedFlow
import cg.SourceFlow
import cg.collect
import cg.emit
import com.android.billingclient.api.Purchase
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.SharedStateHolder
import app.functional.DragLambda
import app.functional.DragState
import app.functional.TapGestures
import app.soldezo.ChannelFlow
import app.soldezo.FlowOperator
import app.soldezo.ReadonlySharedFlow
import androidx.compose.ui.input.pointer.PointerInputScope as PointerInputScope2
import kotlin.coroutines.Continuation
import f0.l_2 as InteractionSource
import f0.emit
import androidx.compose.foundation.interaction.DragInteraction.Start as StartInteraction
import androidx.compose.foundation.interaction.DragInteraction.Stop as StopInteraction
import app.velocity.VelocityTracker
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import gf.i_2 as ContinuationImpl2
import kotlinx.coroutines.Dispatchers
import tabgrid.LazyListState
import tabgrid.scrollToItem
import app.billing2.PriceRepository as BillingManager
import j0.SelectionGestureLambda
import app.selection.SelectionManager
import app.ui.compose2.FrameCallback
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import app.ui.compose3.NavigationCallback
import k0.BringIntoViewNode
import k0.BringIntoViewParent
import k0.DefaultBringIntoViewParent
import k0.bringChildIntoView
import k2.DelegatableNodes
import i2.r as NodeWrapper
import kotlin.jvm.internal.Ref
import app.compose.android.AnimationPolicy
import app.compose.android.InputSessionScope
import app.compose.android.TextInputHost
import app.compose.android.ViewCompositions
import app.compose.android.WindowInfo
import m1.ComposeIds
import m1.ModifierNode
import n0.IndicationNode
import n0.TapLambda
import kotlin.Function2
import app.ui.text.Navigator
import app.ui6.ProgressCallback
import app.agent.ui.PointerGestures
import t8.ListRunner
import x.ObjectSet
import androidx.compose.material3.SnackbarHostState
import z2.TextInputSession
import zf.CancellableContinuationImpl
import zf.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * caseId is fixed per instance and decides both how create copies the block and which branch
 * invokeSuspend runs. receiver and label are mutable because the state machine rewrites them
 * across suspensions. captured1 is the value closed over by the block, and each branch casts it to
 * the type that branch needs.
 */
class CoroutineBlock private constructor(
    val caseId: Int,
    var receiver: Any?,
    var label: Int,
    val captured1: Any?,
    completion: Continuation<Any?>?
) : ContinuationImpl2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null and label at zero, so a caller or create must assign receiver before
     * the block runs when the branch reads it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) : this(caseId, null, 0, captured, completion)

    /**
     * Used when the receiver is known up front, as case 18 does when it builds a case-17 block
     * around its pointer scope.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<Any?>?, caseId: Int) : this(caseId, receiver, 0, captured, completion)

    /**
     * The Int is stored in label rather than in a separate field, so cases 8 and 9 must never
     * treat label as a resume point.
     */
    constructor(callback: ProgressCallback, progress: Int, message: String, completion: Continuation<Any?>?, caseId: Int) : this(caseId, callback, progress, message, completion)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // A new instance is created for every call, so the template's label and receiver stay
        // untouched and the same template can be invoked again; p2 must be a Continuation or the
        // cast fails.
        val block = create(p1, p2 as Continuation<*>) as CoroutineBlock
        return when (caseId) {
            // For the progress cases the copy's own return value is dropped and Unit is reported
            // to the caller.
            8, 9 -> {
                block.invokeSuspend(Result.success(Unit))
                Unit
            }
            11, 24, 26 -> {
                block.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch returns a newly constructed block; the branches differ only in whether the
     * incoming value becomes the receiver, is ignored, or the template's receiver is reused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        @Suppress("UNCHECKED_CAST")
        return (when (caseId) {
            // For these cases the value passed to create, such as a CoroutineScope, a
            // PointerInputScope or a FlowCollector, is the receiver the branch will cast.
            0, 3, 4, 5, 7, 10, 11, 12, 13, 14, 15, 18, 19, 24 -> CoroutineBlock(captured1, cont, caseId).also { it.receiver = value }
            // Case 6 ignores the incoming value because it reads everything it needs from the
            // captured consumer.
            6 -> CoroutineBlock(captured1, cont, 6)
            // the label field carries the progress value for these cases
            8, 9 -> CoroutineBlock(receiver as ProgressCallback, label, captured1 as String, cont, caseId)
            else -> CoroutineBlock(receiver, captured1, cont, caseId)
        }) as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Compared by identity against each suspending call's return value, to tell a real
        // suspension apart from an immediate result.
        val suspended = COROUTINE_SUSPENDED

        // In each branch, label 0 means the first run and label 1 means a resume after the one
        // suspending call; any other label throws IllegalStateException. result.getOrThrow
        // rethrows a failure that was delivered on resume.
        when (caseId) {
            20 -> {
                val visible = captured1 as MutableState<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Nothing is shown and the flag is left as it is when it is already false.
                        if (!(visible.value as Boolean)) return Unit
                        val snackbarState = receiver as SnackbarHostState
                        val message = Strings.activationCodeCopied
                        this.label = 1
                        // Label is set to 1 before the call so that a resume skips straight to
                        // resetting the flag.
                        if (SnackbarHostState.b(snackbarState, message, 1, this, 6) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs both when the snackbar call returned at once and after a resume, so the
                // flag is cleared only once the message call has finished.
                visible.value = false
                return Unit
            }
            0 -> {
                val awaited: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as CoroutineScope
                        // Only the map's keys are used; each one starts its own async job, so a
                        // map with keys 3 and 7 gives two deferred values that run concurrently in
                        // the given scope.
                        val ids = (captured1 as Map<*, *>).keys
                        val data = ArrayList<Any?>(DataMapping.collectionSizeOrDefault(ids))
                        for (id in ids) {
                            // The key is converted with toInt, so the map's keys must be Numbers
                            // or the cast throws.
                            data.add(CoroutineLauncher.async(scope, null, ModuleBlock((id as Number).toInt(), null, 1), 3))
                        }
                        label = 1
                        awaited = CoroutineLauncher.awaitAll(data, this)
                        if (awaited == suspended) return suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        // On resume, the list that awaitAll produced arrives as the successful
                        // result value.
                        awaited = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The awaited values must be ModuleResult instances; collectByKey casts each one.
                return collectByKey(awaited as Iterable<*>)
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val upstream = captured1 as PointerHandler
                        label = 1
                        // The receiver is the pointer input scope supplied through create, and the
                        // captured handler processes input inside it.
                        if (upstream.handlePointerInput(receiver as PointerInputScope2, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1, 2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = receiver as InteractionSource
                        label = 1
                        // Case 1 emits a drag start interaction and case 2 a drag stop, both into
                        // the same interaction source.
                        val emitted = if (caseId == 1) {
                            source.emit(captured1 as StartInteraction, this)
                        } else {
                            source.emit(captured1 as StopInteraction, this)
                        }
                        if (emitted == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as PointerInputScope2
                        // The PressGestureNode is wrapped so that awaitEachGesture runs it for
                        // each gesture in turn until the scope is cancelled.
                        val gesture = GestureLambda(captured1 as PressGestureNode, null, 0)
                        label = 1
                        if (PointerGestures.awaitEachGesture(scope, gesture, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as WorkScope
                        val items = captured1 as List<*>
                        label = 1
                        // The captured list and the work scope are both handed to ListRunner, and
                        // this block only waits for it to finish.
                        if (ListRunner.run(items, scope, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                val consumer = captured1 as ChannelConsumer
                // The counter lives on the shared consumer, so several workers running this case
                // decrement the same value.
                val activeCount = consumer.activeCount as AtomicInteger
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The first run requires at least one active worker; a count of zero fails
                        // the check with IllegalStateException.
                        check(activeCount.get() > 0)
                    }
                    1 -> {
                        // On resume from receive, receiver still holds the action saved before
                        // suspension and the result holds the received element.
                        val action = receiver as ChannelAction
                        result.getOrThrow()
                        // Clearing receiver before invoking the action means a later resume at
                        // label 2 does not rely on a stale action.
                        receiver = null
                        label = 2
                        if (action.invoke(result.getOrNull(), this) == suspended) return suspended
                        // Each handled element decrements the shared count, and the worker that
                        // takes it to zero stops. Starting from 3, the third handled element
                        // across all workers ends the loop.
                        if (activeCount.decrementAndGet() == 0) return Unit
                    }
                    2 -> {
                        result.getOrThrow()
                        if (activeCount.decrementAndGet() == 0) return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // receive and handle elements until every worker is done
                while (true) {
                    // Throws if the consumer's scope has been cancelled, so a cancelled scope
                    // stops the loop before it waits for another element.
                    CoroutineLauncher.ensureActive((consumer.scope as CoroutineScope).coroutineContext)
                    val action = consumer.action as ChannelAction
                    val channel = consumer.channel as Channel
                    // The action is saved in receiver before receive can suspend, because a resume
                    // at label 1 reads it back from there.
                    receiver = action
                    label = 1
                    val element = channel.receive(this)
                    if (element == suspended) return suspended
                    receiver = null
                    label = 2
                    if (action.invoke(element, this) == suspended) return suspended
                    if (activeCount.decrementAndGet() == 0) return Unit
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as PointerInputScope2
                        // The context menu state is wrapped in a gesture handler that
                        // awaitEachGesture runs for each gesture.
                        val onGesture = MenuStateLambda(captured1 as ContextMenuState, 11)
                        label = 1
                        if (PointerGestures.awaitEachGesture(scope, GestureLambda(onGesture, null, 1), this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8, 9 -> {
                // There is no label state machine here: label holds the progress value and the
                // block never suspends.
                result.getOrThrow()
                try {
                    (receiver as ProgressCallback).invoke(label, captured1 as String)
                } catch (e: Exception) {
                    // A failing callback is only logged, so a progress report can never fail the
                    // caller's coroutine.
                    AppLogger.e("AppCloner", "Progress callback error: ${e.message}")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = receiver as ProducerScope
                        val source = captured1 as SourceFlow
                        label = 1
                        // Every value from the source flow is forwarded into the producer through
                        // the collector, and the block finishes when the source completes.
                        if (source.collect(ForwardingCollector(producer, 0), this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                when (label) {
                    // The first run has nothing to restore and falls through to start collecting.
                    0 -> {}
                    1 -> {
                        result.getOrThrow()
                        // Collection of the shared flow is not expected to complete, so a resume
                        // at this point is treated as impossible.
                        throw UnreachableException(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val collector = receiver as FlowCollector
                // The counter is shared with the collector lambda for the whole collection.
                val counter = Ref.IntRef()
                val sharedFlow = captured1 as ReadonlySharedFlow
                label = 1
                sharedFlow.collect(CollectorLambda(2, counter, collector), this)
                return suspended
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as PointerInputScope2
                        val tracker = VelocityTracker()
                        val state = captured1 as DragState
                        // One velocity tracker is shared by the start and stop callbacks and the
                        // tracker callback, so all of them see the same samples for a drag.
                        val startCallback = DragCallback(3, state, tracker)
                        val stopCallback = DragStopCallback(18, tracker, state)
                        val stateCallback = DragLambda(state, 0)
                        val stateUpdateCallback = DragLambda(state, 1)
                        val trackerCallback = k0_2(6, tracker, state)
                        val gesture = DragGestureLambda(state, scope, startCallback, stopCallback, stateCallback, stateUpdateCallback, trackerCallback, null)
                        label = 1
                        // The drag gesture runs inside a child coroutine scope, so this block
                        // returns only after that scope and its children finish.
                        if (CoroutineLauncher.coroutineScope(gesture, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = receiver as ProducerScope
                        val channelFlow = captured1 as ChannelFlow
                        label = 1
                        // The channel flow writes its values into the producer scope given by
                        // create.
                        if (channelFlow.collectTo(producer, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = receiver as FlowCollector
                        val operator = captured1 as FlowOperator
                        label = 1
                        // Here the operator collects into the receiver collector, the reverse of
                        // case 15, where the captured collector receives a value.
                        if (operator.flowCollect(collector, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = receiver
                        val collector = captured1 as FlowCollector
                        label = 1
                        // The value passed to create is emitted as a single element into the
                        // captured collector.
                        if (collector.emit(value, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val billing = receiver as BillingManager
                        val purchase = captured1 as Purchase
                        label = 1
                        // The captured purchase and the receiver billing object are passed to the
                        // purchase routine, and this block waits for it.
                        if (BillingManager.purchase(billing, purchase, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as PointerInputScope2
                        val gesture = SelectionGestureLambda(captured1 as SelectionManager, null, 0)
                        label = 1
                        if (PointerGestures.awaitEachGesture(scope, gesture, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as PointerInputScope2
                        // Builds a case-17 block with this scope as receiver; create's default
                        // branch keeps that receiver when coroutineScope invokes it, so selection
                        // gestures run inside a child scope.
                        val block = CoroutineBlock(scope, captured1 as SelectionManager, null, 17)
                        label = 1
                        if (CoroutineLauncher.coroutineScope(block, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            19 -> {
                val layout = captured1 as PopupLayout
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as CoroutineScope
                    }
                    1 -> {
                        scope = receiver as CoroutineScope
                        result.getOrThrow()
                        // The layout's array holds the last known screen position; its old x and y
                        // are saved before getLocationOnScreen overwrites the array.
                        val location = layout.R
                        val oldX = location[0]
                        val oldY = location[1]
                        layout.C.getLocationOnScreen(location)
                        // The layout is updated only when either coordinate changed, for example
                        // when x moves from 100 to 120 while y stays at 40.
                        if (oldX != location[0] || oldY != location[1]) {
                            layout.k()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // re-check the popup position on every frame while active
                while (CoroutineLauncher.isActive(scope)) {
                    val frameCallback = FrameCallback.instance
                    // The scope is kept in receiver so that a resume after the frame callback can
                    // restore it and recheck isActive.
                    receiver = scope
                    label = 1
                    if (context.get(AnimationPolicy.key) != null) {
                        throw ClassCastException()
                    }
                    // The block suspends until the next frame from the context's frame clock, so
                    // the position check runs at most once per frame.
                    if (FrameClocks.frameClock(context).withFrameNanos(frameCallback, this) == suspended) {
                        return suspended
                    }
                    val location = layout.R
                    val oldX = location[0]
                    val oldY = location[1]
                    layout.C.getLocationOnScreen(location)
                    // An unchanged position skips the update and simply waits for another frame.
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    layout.k()
                }
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val holder = captured1 as SharedStateHolder
                        label = 1
                        // The work built from the holder runs on the IO dispatcher, and this block
                        // resumes on its own context once that work completes.
                        if (CoroutineLauncher.withContext(Dispatchers.IO, d_2(holder, null, 3), this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val listState = receiver as LazyListState
                        // Scrolls so the item two before the current index is at the top, clamped
                        // at zero: an index of 5 scrolls to 3, and an index of 1 scrolls to 0.
                        val index = Math.max(0, (captured1 as ParcelableSnapshotMutableIntState).d() - 2)
                        label = 1
                        if (listState.scrollToItem(index, 0, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            23 -> {
                val node: ModifierNode = receiver as BringIntoViewNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A detached node does nothing and the block returns Unit without
                        // suspending.
                        if (node.isAttached) {
                            var parent: BringIntoViewParent? = null
                            // When the inner node is not attached, parent stays null and the
                            // bring-into-view request is skipped.
                            if (node.node.isAttached) {
                                parent = DelegatableNodes.findAncestor(node, BringIntoViewNode.TraverseKey) as BringIntoViewParent?
                                if (parent == null) {
                                    // When no ancestor provides the bring-into-view key, a default
                                    // parent built from this node is used instead.
                                    parent = DefaultBringIntoViewParent(node)
                                }
                            }
                            if (parent != null) {
                                val coordinates: NodeWrapper = DelegatableNodes.requireCoordinates(node)
                                val bounds = captured1 as BoundsProvider
                                label = 1
                                // The node's coordinates and the captured bounds provider are
                                // passed up so the parent can scroll the child into view.
                                if (parent.bringChildIntoView(coordinates, bounds, this) == suspended) return suspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val session = receiver as InputSessionScope
                        val host = captured1 as TextInputHost
                        receiver = session
                        label = 1
                        // A cancellable continuation is wrapped around this block's intercepted
                        // continuation, and the block suspends on its result.
                        val continuation = CancellableContinuationImpl(1, this.intercepted())
                        continuation.initCancellability()
                        val service = host.inputService
                        val platform = service.platformService
                        // Input is started on the platform service before the new session is
                        // stored as current, so the stored session refers to a running input.
                        platform.startInput()
                        val inputSession = TextInputSession(service, platform)
                        service.currentSession.set(inputSession)
                        // The cancellation handler gets both the session scope and the host, so
                        // cancelling this coroutine runs that callback.
                        continuation.invokeOnCancellation(NavigationCallback(9, session, host))
                        if (continuation.getResult() == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reaching this point after a resume is treated as impossible, because the
                // suspension is expected to end only through cancellation.
                throw UnreachableException(0)
            }
            25 -> {
                val recomposer = receiver as Recomposer
                val view = captured1 as View
                if (label == 0) {
                    result.getOrThrow()
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        label = 1
                        // Waits for the first state of the recomposer that the predicate accepts,
                        // then falls through to clean up.
                        if (FlowTerminal.first(recomposer.currentState, StatePredicate(2, null, 0), this) == suspended) return suspended
                    } else {
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    // On failure, including cancellation, the tag is cleared only when the view
                    // still points at this recomposer, and then the error is rethrown.
                    if (ViewCompositions.compositionContext(view) === recomposer) {
                        view.setTag(ComposeIds.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                // The same check on the normal path ensures a view already bound to another
                // composition context keeps its tag.
                if (ViewCompositions.compositionContext(view) === recomposer) {
                    view.setTag(ComposeIds.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as ObservedFlow
                        // Values from the observed flow are forwarded to the captured window info
                        // through the collector.
                        val collector = ForwardingCollector(captured1 as WindowInfo, 2)
                        label = 1
                        if (flow.collect(collector, this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // As in case 24, collection finishing is treated as impossible.
                throw UnreachableException(0)
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as PointerInputScope2
                        // Only the tap callback slot is filled; the other gesture handlers are
                        // passed as null.
                        val onTap = TapLambda(captured1 as Navigator, 1)
                        label = 1
                        if (TapGestures.detectTapGestures(scope, null, null, null, onTap, this, 7) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Any caseId not matched above lands here, with the receiver as the
                        // indication node and the captured value as the interaction source.
                        val indicationNode = receiver as IndicationNode
                        val source = captured1 as InteractionSource
                        label = 1
                        // The set is shared with the collector lambda and the indication node for
                        // the whole collection of interactions.
                        val activeInteractions = ObjectSet()
                        val interactions = source.interactions
                        HotFlow.collectShared(interactions, CollectorLambda(3, activeInteractions, indicationNode), this)
                        return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

        }
    }

    /**
     * Builds a LinkedHashMap keyed by each result's id, so entries keep the order of the awaited
     * list. When two results share an id, the later put replaces the earlier one. For example, ids
     * 4, 9, 4 give two entries, and key 4 holds the third result.
     */
    private fun collectByKey(iterable: Iterable<*>): Map<Int, ModuleResult> {
        // The starting capacity is never below 16, even for an empty or very small list.
        val mutableMap = LinkedHashMap<Int, ModuleResult>(MapsJVM.getCapacity(DataMapping.collectionSizeOrDefault(iterable)).coerceAtLeast(16))
        val iterator = iterable.iterator()
        while (iterator.hasNext()) {
            // Every element must be a ModuleResult or the cast throws.
            val element = iterator.next() as ModuleResult
            mutableMap.put(element.id, element)
        }
        return mutableMap
    }
}
