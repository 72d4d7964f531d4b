/*
 * Runs one of many single-argument callbacks, chosen by the integer tag, with the two captured
 * values supplying the objects that callback acts on and the invoke argument carrying per-call
 * input such as an event, delta, scope, throwable or line of text. Tags 0 through 28 each have
 * their own branch, and any other tag falls through to the theme-list body. Some branches register
 * something and return a DisposeAction built from a fixed tag and the same pair. Others return
 * Unit, a computed list, a copied task or an EmptyDisposeResult. The class holds no state of its
 * own, so all effects land on the captured objects.
 */
package app.ui.actions

import android.os.CancellationSignal
import android.view.MotionEvent
import android.view.View

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.navigation.s

import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.LrcTheme
import com.brimevo.data.model.PresetLrcThemes

import java.io.File
import java.util.Arrays
import java.util.concurrent.CancellationException

import app.collection.MutableObjectSet
import app.components.ThemeItemContent
import i1.c_2 as ComposableBlock
import app.compose.android.CompositionRunner
import app.compose.android.ErrorCallback
import app.compose.android.FrameAwaiter
import app.compose.android.FrameClock
import app.compose.android.Latch
import androidx.compose.runtime.MutableState
import app.compose.android.ReadObserver
import app.compose.android.RunnerState
import app.compose.util.ComposeHelpers
import app.datastore.UpdateMessage
import app.datastore.UpdateRequest
import store.DownloadStatus
import app.community2.DownloadTask
import app.flow.ChannelResults
import kotlinx.coroutines.CoroutineScope
import app.flow.FlowCollectors
import app.flow.MessageChannel
import app.gestures.DragDelta
import app.gestures.DragNode
import app.gestures.DragStoppedEvent
import app.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import app.gestures.ScrollAccumulator
import app.gestures.ScrollRequest
import app.gestures.ScrollScopeHolder
import app.gestures.ScrollingLogic
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path as GraphicsPath
import androidx.compose.ui.graphics.Outline.Generic as OutlineShape
import app.grid.GridSpan
import app.grid.LineProvider
import app.insets.WindowInsetsHolder
import app.interaction.HandleRegistry
import app.interaction.RegistryHandle
import androidx.compose.foundation.lazy.LazyListScope as ListScope
import app.material.DeltaConsumer
import app.material.DragHandler
import androidx.compose.ui.Modifier
import app.nav.NavGraphUtils
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.node.LayoutElement
import app.node.NodeChainHelper
import app.platform.CompositionLocals
import app.platform.ViewConfiguration
import app.pointer.PointerChange
import app.pointer.TouchInteropFilter
import app.screens.ListItemLambda
import app.slider.DragStateHolder
import kotlinx.coroutines.launch
import app.task.FailedState
import kotlinx.coroutines.Job
import app.task.PendingContinuation
import app.ui.util.ListSection
import app.community.ui.PackedOffset
import app.ui.util.PackingUtils
import app.ui4.AppScreenUtils
import androidx.compose.ui.unit.Constraints
import app.unit.VelocityUtils
import app.velocity.AxisTracker
import app.velocity.VelocityTracker
import app.viewcompat.ViewCompatHelper
import app.viewcompat.ViewInsetsHelper
import app.window.EmptyDisposeResult

/**
 * Dispatcher: each [tag] selects a separate callback working on [first] and [second].
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes the tag at 16, so the callback logs each incoming line, forwards it to onLine and
     * appends it to tail.
     */
    constructor(
        onLine: Function1<String, Unit>,
        tail: ArrayList<String>,
    ) : this(16, onLine, tail)

    /**
     * All casts happen inside the chosen branch, so a first, second or p1 of the wrong type throws
     * ClassCastException only when the callback runs, not at construction.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                // Adds the animation and sets refreshNeeded to true, then returns a DisposeAction
                // with tag 0 over the same transition and animation.
                val self = first as LoopingTransition
                val p = second as LoopingAnimation
                self.animations.add(p)
                self.refreshNeeded.value = true
                DisposeAction(0, self, p)
            }
            1 -> {
                val self = first as CoroutineScope
                val p = second as NavigationState
                // The returned DisposeHandle(0) holds no reference to the launched job.
                self.launch(block = NavigationStateJob(p))
                DisposeHandle(0)
            }
            2 -> {
                // add child state
                val self = first as NavigationState
                val p = second as NavigationState
                self.children.add(p)
                DisposeAction(1, self, p)
            }
            3 -> {
                val self = first as NavigationState
                // Unlike tags 2 and 4, this branch adds nothing to the state and only builds the
                // DisposeAction with tag 2.
                val p = second as ChildAnimation
                DisposeAction(2, self, p)
            }
            4 -> {
                val self = first as NavigationState
                val p = second as StateAnimation
                self.animations.add(p)
                DisposeAction(3, self, p)
            }
            5 -> {
                val self = first as FrameClock
                val beforeTasks = second as FrameAwaiter
                // Both steps run under the clock's lock, so hasAwaiters is reset to 0 only in the
                // same critical section that removes the last awaiter.
                synchronized(self.lock) {
                    self.awaiters.remove(beforeTasks)
                    if (self.awaiters.isEmpty()) {
                        self.hasAwaiters.set(0)
                    }
                }
                Unit
            }
            6 -> {
                val self = first as Latch
                val onSelected = second as PendingContinuation
                // ArrayList.remove returns false for an absent element, so removing a continuation
                // that is no longer queued changes nothing.
                synchronized(self.lock) {
                    (self.awaiters as ArrayList<PendingContinuation>).remove(onSelected)
                }
                Unit
            }
            7 -> {
                // Records the close cause (with the non-cancellation failure suppressed) and shuts down
                val e = p1 as Throwable?
                val self = first as CompositionRunner
                // Worked cases: with second null, closeCause becomes null whatever p1 is; with
                // second set and p1 an IOException, p1 is attached to second as suppressed and
                // second becomes the cause; with p1 a CancellationException it is dropped.
                // ShutDown is set in every case.
                synchronized(self.stateLock) {
                    val suppressed = second as Throwable?
                    self.closeCause = if (suppressed != null) {
                        val cause = if (e != null && e !is CancellationException) e else null
                        if (cause != null) ComposeHelpers.addSuppressedException(suppressed, cause)
                        suppressed
                    } else {
                        null
                    }
                    self.state.updateState(null, RunnerState.ShutDown)
                }
                Unit
            }
            8 -> {
                val self = first as ReadObserver
                self.onRead(p1)
                // With second null, the read only reaches the observer and nothing is collected.
                second?.let { (it as MutableObjectSet).add(p1) }
                Unit
            }
            9 -> {
                val self = first as androidx.compose.foundation.lazy.layout.n1_2
                (self.c as MutableCollection<Any?>).remove(second)
                DisposeAction(4, self, second)
            }
            10 -> {
                // Clears the animations; pops up to the start destination unless the
                // current destination's parent is in the selected graph's hierarchy
                val parent = p1 as androidx.navigation.f0_2
                val graph = second as androidx.navigation.b0_2
                // p1 is changed in place: fields b and c of its a are zeroed before any
                // destination check.
                val options = parent.a
                options.b = 0
                options.c = 0
                val self = first as androidx.navigation.w_2
                // When first is not a y_2, only the zeroing above takes effect.
                if (self is androidx.navigation.y_2) {
                    val iterator = AppScreenUtils.hierarchy(self).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Reached only when no entry of the hierarchy matched, and it throws
                            // when the graph's root c is still null.
                            val root = graph.c
                                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                            // d receives the w of the start destination found from the root, and e
                            // is set to true.
                            parent.d = NavGraphUtils.findStartDestination(root).w
                            parent.e = true
                            break
                        }
                        val entry = iterator.next() as androidx.navigation.w_2
                        val top = graph.g.r() as androidx.navigation.k_2?
                        val current = top?.s
                        if (entry == current?.s) break
                    }
                }
                Unit
            }
            11 -> {
                // The signal is cancelled before the job, and the job is cancelled with a null
                // cause.
                val self = first as CancellationSignal
                self.cancel()
                val job = second as Job
                job.cancel(null)
                Unit
            }
            12 -> {
                val scope = p1 as ContentDrawScope
                // Content is drawn first, so the path is painted on top of it. Tag 13 differs only
                // in taking the path directly instead of from an outline.
                scope.drawContent()
                ListSection.drawPath(scope, (first as OutlineShape).path, second as Brush, 0f, null, 60)
                Unit
            }
            13 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                ListSection.drawPath(scope, first as GraphicsPath, second as Brush, 0f, null, 60)
                Unit
            }
            14 -> {
                val self = first as HandleRegistry
                self.unregister(second as RegistryHandle)
                Unit
            }
            15 -> {
                // Closes the queue and fails every pending update request
                val e = p1 as Throwable?
                val self = first as ErrorCallback
                // The error callback runs before the channel is closed and drained.
                self.invoke(e)
                val latch = (second as ActorQueue).messageQueue as MessageChannel
                latch.close(e, false)
                // Drains with tryReceive until nothing is returned. Messages that are not update
                // requests are discarded.
                do {
                    val entry = ChannelResults.getOrNull(latch.tryReceive())
                    if (entry != null) {
                        val message = entry as UpdateMessage
                        if (message is UpdateRequest) {
                            // When no cause was given, a CancellationException is created, so
                            // every pending request's ack still gets a FailedState.
                            val ex = e ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                            message.ack.makeCompleting(FailedState(ex, false))
                        }
                    }
                } while (entry != null)
                Unit
            }
            16 -> {
                val line = p1 as String
                // Logging and forwarding happen outside the lock, so only the list update is
                // serialized.
                AppLogger.d(TAG, "[pip] $line")
                (first as Function1<String, Unit>).invoke(line)
                (second as ArrayList<String>).let { list ->
                    synchronized(list) {
                        // Only the last 50 lines are stored. Older lines were still logged and
                        // forwarded. Adds lock on the list, so they don't interleave with other
                        // code locking on it.
                        list.add(line)
                        // With MAX_TAIL at 50, the 51st add makes the size 51 and removeAt(0)
                        // drops the oldest line, leaving 50. The size never settles above 50.
                        if (list.size > MAX_TAIL) list.removeAt(0)
                    }
                }
                Unit
            }
            17 -> {
                (first as androidx.compose.foundation.lazy.layout.p_2).a.o(second as ScrollRequest)
                Unit
            }
            18 -> {
                // Adds the change, computes the capped velocity, resets tracking and reports drag stop
                val event = p1 as PointerChange
                val self = first as VelocityTracker
                val canStart = self.yTracker as AxisTracker
                val autoStart = self.xTracker as AxisTracker
                // The change is added before any velocity is computed, so the lift-off sample
                // counts toward the result.
                FlowCollectors.addPointerInputChange(self, event)
                val gesture = second as DragNode
                val maxVelocity = (NodeChainHelper.currentValueOf(gesture, CompositionLocals.localViewConfiguration) as ViewConfiguration)
                    .maximumFlingVelocity()
                // The same maximum is packed into both axes. The check fails when either value is
                // zero, negative or NaN, because !(NaN > 0f) is true.
                val raw = PackingUtils.pack(maxVelocity, maxVelocity)
                if (!(VelocityUtils.x(raw) > 0f) || !(VelocityUtils.y(raw) > 0f)) {
                    AppScreenUtils.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityUtils.format(raw))
                }
                // The x tracker is capped by the x component and the y tracker by the y component.
                val packed = PackingUtils.pack(
                    autoStart.calculateVelocity(VelocityUtils.x(raw)),
                    canStart.calculateVelocity(VelocityUtils.y(raw)),
                )
                // Clearing samples and counts and zeroing lastTime makes the next gesture start
                // tracking from nothing.
                Arrays.fill(autoStart.samples as Array<Any?>, null); autoStart.sampleCount = 0
                Arrays.fill(canStart.samples as Array<Any?>, null); canStart.sampleCount = 0
                self.lastTime = 0L
                val events = gesture.dragEvents
                if (events != null) {
                    // Any NaN component becomes 0f, so the stop event always carries
                    // finite-or-zero velocity. No event is sent when dragEvents is null.
                    val velocity = PackingUtils.pack(
                        if (VelocityUtils.x(packed).isNaN()) 0f else VelocityUtils.x(packed),
                        if (!VelocityUtils.y(packed).isNaN()) VelocityUtils.y(packed) else 0f,
                    )
                    events.trySend(DragStoppedEvent(velocity))
                }
                Unit
            }
            19 -> {
                val delta = p1 as DragDelta
                val scroll = first as DragHandler
                val g = second as DraggableNode
                val deltaPx = delta.delta
                // reverseDirection flips both components. For example, a delta of (0, 12) on a
                // reversed vertical node becomes (0, -12), and partial is -12.
                val negated = PackedOffset.times(if (g.reverseDirection) -1f else 1f, deltaPx)
                val partial = if (g.orientation == Orientation.Vertical) {
                    PackedOffset.y(negated)
                } else {
                    PackedOffset.x(negated)
                }
                // Mode 0 hands the scalar to a DeltaConsumer. Any other mode writes the value
                // returned by o(partial) into j and resets l to 0f.
                when (scroll.mode) {
                    0 -> (scroll.target as DeltaConsumer).onDelta(partial)
                    else -> {
                        val b7 = scroll.target as com.google.android.material.search.p_2
                        val bh = b7.o as DragStateHolder
                        val gp = b7.o(partial)
                        (bh.state.j as ParcelableSnapshotMutableFloatState).floatValue = gp
                        (bh.state.l as ParcelableSnapshotMutableFloatState).floatValue = 0f
                    }
                }
                Unit
            }
            20 -> {
                // Zeroes the cross-axis component, then scrolls through the overscroll effect when possible
                val incoming = p1 as DragDelta
                val parent = first as ScrollScopeHolder
                val selfState = second as ScrollingLogic
                val packed = incoming.delta
                val velocity = if (selfState.orientation == Orientation.Horizontal) {
                    PackedOffset.copy(packed, 0f, 1)
                } else {
                    PackedOffset.copy(packed, 0f, 2)
                }
                val logic = parent.logic
                // The source is set to 1 before either path, so the overscroll effect and direct
                // dispatch both see the same source.
                logic.source = 1
                val effect = logic.overscrollEffect
                // The overscroll effect is used only when one exists and the state can scroll in
                // at least one direction. Otherwise the delta goes straight to dispatchScroll.
                if (effect != null && (logic.scrollableState.canScrollForward() || logic.scrollableState.canScrollBackward())) {
                    effect.applyToScroll(velocity, logic.source, logic.performScroll)
                } else {
                    ScrollingLogic.dispatchScroll(logic, logic.nestedScrollScope, velocity, 1)
                }
                Unit
            }
            21 -> {
                val selfScope = first as ScrollAccumulator
                // Reading and zeroing before the call delivers each accumulated amount once. For
                // example, 7.5f goes to the aggregator, and the next call sends 0f unless more has
                // accumulated.
                val velocityPx = selfScope.pendingDelta
                selfScope.pendingDelta = 0f
                val aggregator = second as Function1<Float, Unit>
                aggregator.invoke(velocityPx)
                Unit
            }
            22 -> {
                val e = p1 as MotionEvent
                val owner = second as TouchInteropFilter
                // actionMasked 0 is ACTION_DOWN. Only on a down event is the handler's result
                // recorded in s, as 2 when it returned true and 3 otherwise. Other actions are
                // forwarded and their result ignored.
                if (e.actionMasked == 0) {
                    val wrapper = first as androidx.appcompat.widget.b0_2
                    wrapper.s = if (owner.onTouchEvent.invoke(e) as Boolean) 2 else 3
                } else {
                    owner.onTouchEvent.invoke(e)
                }
                Unit
            }
            23 -> {
                // The first user installs the insets listeners on the view
                val self = first as WindowInsetsHolder
                val view = second as View
                val listener = self.insetsListener
                // accessCount acts as a use count: listeners are installed only when it goes from
                // 0 to 1, and later users just increment it.
                if (self.accessCount == 0) {
                    ViewInsetsHelper.setOnApplyWindowInsetsListener(view, listener)
                    // requestApplyInsets is called only when the view is already attached to a
                    // window.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompatHelper.setWindowInsetsAnimationCallback(view, listener)
                }
                // Incremented on every call, including the first, before a DisposeAction with tag
                // 5 is returned over the holder and view.
                self.accessCount++
                DisposeAction(5, self, view)
            }
            24 -> {
                // Pairs each item index of the line with the constraints for its span
                val mode = (p1 as Number).toInt()
                val self = first as LineProvider
                val listener = self.lineOf(mode)
                var pos = listener.firstIndex
                val rawList = listener.spans
                val parts = ArrayList<Pair<Int, Constraints>>(rawList.size)
                val tracker = second as AxisTracker
                var start = 0
                for (i in 0 until rawList.size) {
                    val len = (rawList[i] as GridSpan).packedValue.toInt()
                    parts.add(Pair(pos, Constraints(tracker.constraints(start, len))))
                    pos++
                    start += len
                }
                parts
            }
            25 -> {
                val e = p1 as Modifier
                val self = first as LayoutElement
                // p1 comes first in the chain and second is appended after it, so the incoming
                // modifier precedes the captured one.
                self.updateModifier(e.then(second as Modifier))
                Unit
            }
            26 -> {
                val x = (p1 as Number).toInt()
                val self = first as ParcelableSnapshotMutableIntState
                self.intValue = x
                (second as MutableState<Boolean>).value = x < 100
                Unit
            }
            27 -> {
                val layout = first as PopupLayout
                val provider = second as PopupPositionProvider
                // The provider is set before m() is called.
                layout.setPositionProvider(provider)
                layout.m()
                EmptyDisposeResult()
            }
            28 -> {
                val e = p1 as DownloadTask
                val self = first as File
                val path = self.absolutePath
                // The result has progress 1.0f, status COMPLETED and the file's absolute path. All
                // other fields are taken from p1.
                e.copy(
                    progress = 1.0f,
                    status = DownloadStatus.COMPLETED,
                    filePath = path,
                )
            }
            else -> {
                // Theme list body
                val scope = p1 as ListScope
                // Reached by any tag not matched above, including negative ones. The item count is
                // the preset theme list size, and no key function is passed.
                val themes: List<LrcTheme> = PresetLrcThemes.themes
                val self = first as LrcTheme
                val item = second as Function1<LrcTheme, Unit>
                scope.items(
                    themes.size,
                    null,
                    ListItemLambda(themes, 8),
                    ComposableBlock(ThemeItemContent(themes, self, item, 0), true, -632812321),
                )
                Unit
            }
        }
    }

    private companion object {
        /**
         * Used only by the tag 16 branch as its log tag.
         */
        private const val TAG = "PythonDependencyManager"
        /**
         * Maximum number of lines kept in the tail list by tag 16.
         */
        private const val MAX_TAIL = 50
    }
}
