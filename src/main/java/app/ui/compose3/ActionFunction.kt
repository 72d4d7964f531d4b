/*
 * Packs many small deferred actions into one Function0 class. Each instance stores a case number,
 * a target and an argument, and invoke() switches on the case number, casts target and argument to
 * the types that case expects and runs that case's work. Cases range from passing one value to a
 * stored callback, through clearing Compose MutableState flags before or instead of running an
 * action, to walking node chains, placing coordinators and computing packed offsets. Callers must
 * pair a case number with a target and argument of matching types, because every cast is checked
 * only when invoke() runs, and a mismatch fails at that point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import android.graphics.Rect
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import app.ai.agent.AiCodingSession
import app.ai.agent.ProviderResult
import app.ai.agent.CodeBlock
import app.ai.agent.CodingType
import app.functional.SwitchedLambda
import app.config2.ActionLambda
import events.GestureEvent
import app.ui5.ActionItem
import androidx.compose.ui.input.pointer.PointerEvent
import app.ui.screen2.DefaultSettingsHolder
import app.ui.screen2.ModelSelectorLambda
import app.navigation.NavAction
import app.ui6.LaunchLoaderAction
import app.ui6.SwitchLambda1
import app.community3.AppStateDefault
import app.community3.EditState
import com.brimevo.ui.viewmodel.MainViewModel
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics

/**
 * caseId picks the branch in invoke(), and target and argument have meaning only through that
 * case. Any caseId outside 0 to 28 falls to the else branch, which treats target as a
 * SwitchedLambda and argument as an AiCodingSession.
 */
class ActionFunction(val caseId: Int, val target: Any?, val argument: Any?) : Function0<Any?> {

    /**
     * Shorthand for case 0, which calls the callback with the event when invoked; a null event is
     * passed through as it is.
     */
    constructor(callback: Function1<GestureEvent?, Unit>, event: GestureEvent?) : this(0, callback, event)

    /**
     * Shorthand for case 11. Unlike the primary constructor, it takes the code block first and the
     * callback second, yet the callback still ends up in target.
     */
    constructor(codeBlock: CodeBlock?, callback: Function1<CodeBlock, Unit>) : this(11, callback, codeBlock)

    /**
     * Returns the case's own result where it has one (a key result, an annotated text, a packed
     * offset, true, or the value built in case 1), and otherwise Unit. Cases written as a single
     * expression fall through to the final return Unit, so their callback's return value is
     * dropped.
     */
    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> (this.target as Function1<GestureEvent?, Unit>).invoke(this.argument as GestureEvent?)
            1 -> {
                // A non-null target is returned unchanged; a value is built from the argument only
                // when the target is null.
                val offsetHolder2 = this.target as s1.f_2?
                return if (offsetHolder2 == null) {
                    var nodeWrapper2: k2.y0_2? = this.argument as k2.y0_2
                    // The !! makes a null argument throw here, and when J0().D is false the
                    // wrapper is dropped and the case returns null.
                    if (!nodeWrapper2!!.J0().D) {
                        nodeWrapper2 = null
                    }
                    if (nodeWrapper2 != null) {
                        s1.g_2.a(0L, g7.a_2.e1(nodeWrapper2.t))
                    } else {
                        null
                    }
                } else {
                    offsetHolder2
                }
            }
            2 -> {
                val focusTargetNode = (this.target as k2.d0_2).N
                val objectRef = this.argument as Ref.ObjectRef<Any?>
                // Visits every node carrying kind bit 8, including delegates, and lets it fill the shared configuration.
                if (((focusTargetNode.f as m1.p_2).u and 8) != 0) {
                    var node: m1.p_2? = focusTargetNode.e as k2.m1_2
                    while (node != null) {
                        if ((node.t and 8) != 0) {
                            var current: m1.p_2? = node
                            var stack: c1.d_2? = null
                            while (current != null) {
                                if (current is k2.l1_2) {
                                    // A node for which y() is true puts a fresh r2.j with t set
                                    // into objectRef, so that node and later ones write into the
                                    // new object. Otherwise the existing element is reused, so the
                                    // caller must seed objectRef with an r2.j or the cast on the r
                                    // call fails.
                                    if (current.y()) {
                                        val editorNode = r2.j()
                                        objectRef.element = editorNode
                                        editorNode.t = true
                                    }
                                    if (current.j0()) {
                                        (objectRef.element as r2.j).s = true
                                    }
                                    current.r(objectRef.element as r2.j)
                                } else if ((current.t and 8) != 0 && current is k2.n_2) {
                                    // A delegating node is expanded in place. For example, with
                                    // delegates A (bit 8 set), B (not set) and C (set), A first
                                    // becomes current. C then makes the count 2, so A is pushed,
                                    // current is cleared and C is pushed; since the count is not
                                    // 1, both are taken from the stack afterwards. With exactly
                                    // one matching delegate, the loop continues on it directly and
                                    // never touches the stack.
                                    var delegate: m1.p_2? = current.F
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.t and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only when needed, with room
                                                    // for 16 entries, so a chain with at most one
                                                    // matching delegate per node never allocates one.
                                                    stack = c1.d_2(arrayOfNulls<m1.p_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.c(current)
                                                    current = null
                                                }
                                                stack.c(delegate)
                                            }
                                        }
                                        delegate = delegate.w
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack; the inner loop ends
                                // once this yields null.
                                current = k2.f_2.f(stack)
                            }
                        }
                        // The outer walk moves along v links, and only nodes whose t has bit 8 set
                        // get the inner visit.
                        node = node.v
                    }
                }
                Unit
            }
            3 -> {
                val measureNodeScope = this.target as k2.k0_2
                // Uses the coordinator's own placement scope when it has one, otherwise the
                // placementScope reached through k2.g0_2.a.
                val placementHolder = measureNodeScope.a().E
                var sizeScope: i2.s0? = placementHolder?.z
                if (sizeScope == null) {
                    sizeScope = k2.g0_2.a(measureNodeScope.a).placementScope
                }
                val graphicsLayerNode = this.argument as k2.j0_2
                val layerBlock = graphicsLayerNode.S
                val layerHolder = graphicsLayerNode.T
                // A non-null T is placed through e0. Otherwise c0 is called with S, which may be
                // null. Every path first passes the scope and coordinator to i2.s0.a, then places
                // at U combined with the coordinator's v, at zIndex V.
                if (layerHolder != null) {
                    val nodeCoordinator = measureNodeScope.a()
                    val position = graphicsLayerNode.U
                    val zIndex = graphicsLayerNode.V
                    i2.s0.a(sizeScope, nodeCoordinator)
                    nodeCoordinator.e0(f3.h_2.d(position, nodeCoordinator.v), zIndex, layerHolder)
                } else if (layerBlock == null) {
                    val nodeCoordinator2: i2.t0_2 = measureNodeScope.a()
                    val position2 = graphicsLayerNode.U
                    val zIndex2 = graphicsLayerNode.V
                    i2.s0.a(sizeScope, nodeCoordinator2)
                    nodeCoordinator2.c0(f3.h_2.d(position2, nodeCoordinator2.v), zIndex2, null)
                } else {
                    val nodeCoordinator3: i2.t0_2 = measureNodeScope.a()
                    val position3 = graphicsLayerNode.U
                    val zIndex3 = graphicsLayerNode.V
                    i2.s0.a(sizeScope, nodeCoordinator3)
                    nodeCoordinator3.c0(f3.h_2.d(position3, nodeCoordinator3.v), zIndex3, layerBlock)
                }
                return Unit
            }
            4 -> {
                // The function returned by e() is called only when it is non-null, with the
                // argument wrapped in a new k2.m0_2.
                val drawModifierNode = (this.target as k2.i1_2).r.e()
                if (drawModifierNode != null) {
                    drawModifierNode.invoke(k2.m0_2(this.argument as k2.n0_2))
                }
                return Unit
            }
            5 -> (this.target as Function1<PointerEvent?, Unit>).invoke(this.argument as PointerEvent?)
            6 -> (this.target as Function1<ActionItem?, Unit>).invoke(this.argument as ActionItem?)
            // The key result from AndroidComposeView.c is returned to the caller directly, instead
            // of Unit.
            7 -> return AndroidComposeView.c(this.target as AndroidComposeView, this.argument as KeyEvent)
            8 -> {
                val androidComposeView2 = this.target as AndroidComposeView
                val viewGroup3: ViewGroup = androidComposeView2.androidViewsHandler
                val viewFactoryHolder = this.argument as ViewFactoryHolder
                // Removes the holder view without asking for layout, then clears both directions
                // of the mapping: the layout node returned by removing the holder key is the key
                // removed from the reverse map.
                viewGroup3.removeViewInLayout(viewFactoryHolder)
                val layoutNodeToHolder = androidComposeView2.androidViewsHandler.layoutNodeToHolder
                val layoutNode = androidComposeView2.androidViewsHandler.holderToLayoutNode.remove(viewFactoryHolder)
                TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode)
                viewFactoryHolder.setImportantForAccessibility(0)
                Unit
            }
            9 -> {
                val selectionRegistrar = this.argument as l2.c0_2
                val selectionInfo = this.target as l2.g2_2
                val function0 = selectionInfo.v
                val function02 = selectionInfo.w
                val f2 = selectionInfo.t
                val f3 = selectionInfo.u
                // Each delta is the provider's current value minus the last recorded value, and it
                // stays 0 when either is missing. For example, a recorded 10f and a provider now
                // returning 25f give deltaX 15f, which starts the refresh below.
                val deltaX = if (function0 != null && f2 != null) ((function0.a as Function0<*>).invoke() as Number).toFloat() - f2 else 0f
                val deltaY = if (function02 != null && f3 != null) ((function02.a as Function0<*>).invoke() as Number).toFloat() - f3 else 0f
                if (deltaX != 0f || deltaY != 0f) {
                    val j2 = selectionRegistrar.D(selectionInfo.r)
                    val selectableItem = selectionRegistrar.t().f(selectionRegistrar.n) as l2.i2_2?
                    if (selectableItem != null) {
                        // An IllegalStateException raised while computing or setting the screen
                        // bounds is caught, so invalidation and the rest of the refresh still run.
                        try {
                            val accessibilityNodeInfo = selectionRegistrar.o
                            if (accessibilityNodeInfo != null) {
                                val rect: Rect = selectionRegistrar.k(selectableItem)
                                accessibilityNodeInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e2: IllegalStateException) {
                        }
                    }
                    selectionRegistrar.d.invalidate()
                    val selectableItem2 = selectionRegistrar.t().f(j2) as l2.i2_2?
                    if (selectableItem2 != null) {
                        val accessibilityNodeInfo2 = selectableItem2.a
                        if (accessibilityNodeInfo2 != null) {
                            val layoutCoordinates = accessibilityNodeInfo2.c
                            if (layoutCoordinates != null) {
                                // The providers are stored under key j2, and z is called, only
                                // when the item at j2 has layout coordinates.
                                if (function0 != null) {
                                    selectionRegistrar.q.i(j2, function0)
                                }
                                if (function02 != null) {
                                    selectionRegistrar.r.i(j2, function02)
                                }
                                selectionRegistrar.z(layoutCoordinates)
                            }
                        }
                    }
                }
                // The current values are recorded even when both deltas were zero, so the next
                // call measures its deltas from this point.
                if (function0 != null) {
                    selectionInfo.t = (function0.a as Function0<*>).invoke() as Float?
                }
                if (function02 != null) {
                    selectionInfo.u = (function02.a as Function0<*>).invoke() as Float?
                }
                Unit
            }
            10 -> (this.target as Function1<app.announcement.ThemeItem?, Unit>).invoke(this.argument as app.announcement.ThemeItem?)
            11 -> {
                // A null code block is skipped, because the callback takes a non-null CodeBlock.
                val codeBlock = this.argument as CodeBlock?
                if (codeBlock != null) {
                    (this.target as Function1<CodeBlock, Unit>).invoke(codeBlock)
                }
                return Unit
            }
            12 -> {
                (this.target as ModelSelectorLambda).invoke(null)
                val defaultSettingsHolder2 = DefaultSettingsHolder.defaults
                (this.argument as androidx.compose.runtime.MutableState<Boolean>).value = false
                return Unit
            }
            13 -> {
                val colorSelection = this.target as z2.c0_2
                val selectionState = this.argument as androidx.compose.runtime.MutableState<z2.c0_2>
                // The state is reassigned only when t2.h0_2.a reports false for the two b fields
                // or the c fields differ, so an equal selection causes no write.
                if (!t2.h0_2.a(colorSelection.b, selectionState.value.b) || colorSelection.c != selectionState.value.c) {
                    selectionState.value = colorSelection
                }
                return Unit
            }
            14 -> {
                val contextMenuTextSelectionState = this.target as n0.n1_2?
                if (contextMenuTextSelectionState != null) {
                    val listeners = contextMenuTextSelectionState.d
                    // With no listeners, the cached text c is reused. Otherwise a builder is
                    // seeded from a, each listener in list order gets the same scope around it,
                    // and h() builds the text. The result is cached back into c, and a null
                    // result, or a null target, returns the argument instead.
                    val annotatedText = if (listeners.isEmpty()) contextMenuTextSelectionState.c else {
                        val annotatedBuilder = t2.c_2()
                        annotatedBuilder.d(contextMenuTextSelectionState.a)
                        val textSelectionScope = n0.w0_2(annotatedBuilder)
                        val size = listeners.size
                        for (i in 0 until size) {
                            val function1 = listeners[i] as Function1<n0.w0_2, Unit>
                            function1.invoke(textSelectionScope)
                        }
                        annotatedBuilder.h()
                    }
                    contextMenuTextSelectionState.c = annotatedText
                    if (annotatedText != null) {
                        return annotatedText
                    }
                }
                return this.argument as t2.f_2?
            }
            15 -> {
                val defaultTextFieldKeyInput = this.target as n0.q0_2
                // Returns true every time, once u has been called with the wrapped e value.
                defaultTextFieldKeyInput.u.invoke(z2.l_2((this.argument as z2.m_2).e))
                return true
            }
            16 -> (this.target as q1.c_2).G.invoke(this.argument as q1.d_2)
            17 -> {
                Log.i("PlayServicesImpl", "During clear credential, signed out successfully!")
                (this.target as Executor).execute(androidx.activity.d_2(this.argument as l4.e_2, 21))
            }
            18 -> {
                val mainViewModel = this.target as MainViewModel
                // Resets to a fresh EditState, clears the app being edited and restores the
                // default app state before navigating to the create_app destination, so that
                // screen starts from an empty state.
                mainViewModel.editState.value = EditState()
                mainViewModel.editingApp.value = null
                mainViewModel.appState.value = AppStateDefault
                androidx.navigation.b0_2.i(this.argument as androidx.navigation.b0_2, "create_app")
                Unit
            }
            19 -> {
                val selectionManager = this.target as r0.i0_2
                val containerSize = ((this.argument as androidx.compose.runtime.MutableState<*>).value as f3.j).a
                val hotkey = selectionManager.e()
                // 9205357640488583168L is the packed unspecified offset (NaN, NaN)
                val position: Long = if (hotkey != null) {
                    val handle = selectionManager.c()
                    // A null handle maps to -1 and gives the unspecified offset. Mapped value 1
                    // uses field a of the result of e(), 2 uses b, 3 throws because a cursor is
                    // not supported, and any other value throws a7.e_2.
                    val mapped = if (handle == null) -1 else r0.j0_2.`$EnumSwitchMapping$0`[handle.ordinal]
                    if (mapped != -1) {
                        when (mapped) {
                            1 -> r0.k0_2.r(selectionManager, containerSize, hotkey.a)
                            2 -> r0.k0_2.r(selectionManager, containerSize, hotkey.b)
                            3 -> throw IllegalStateException("SelectionContainer does not support cursor")
                            else -> throw a7.e_2(0)
                        }
                    } else {
                        9205357640488583168L
                    }
                } else {
                    9205357640488583168L
                }
                return s1.d_2(position)
            }
            20 -> {
                val textLayoutHolder = this.target as r0.v0
                val containerSize = ((this.argument as androidx.compose.runtime.MutableState<*>).value as f3.j).a
                val hotkey2 = textLayoutHolder.g()
                // stays the packed unspecified offset (NaN, NaN) unless a handle position is found
                var index = 9205357640488583168L
                if (hotkey2 != null) {
                    val handlePosition = hotkey2.a
                    var annotatedText: t2.f_2? = null
                    val fieldState = textLayoutHolder.d
                    if (fieldState != null) {
                        annotatedText = fieldState.a.a
                    }
                    // The unspecified offset is kept unless there is non-empty text, a handle
                    // whose mapping is not -1, a layout proxy and text on the field state.
                    if (annotatedText != null && annotatedText.r.length != 0) {
                        val handle2 = textLayoutHolder.p.value as n0.g0_2?
                        val mapped = if (handle2 == null) -1 else r0.x0_2.`$EnumSwitchMapping$0`[handle2.ordinal]
                        if (mapped != -1) {
                            // Values 1 and 2 take the high 32 bits of range b, and 3 takes the low
                            // 32 bits; for a range packed as (5 shl 32) or 9, these give 5 and 9.
                            val rangeEdge: Long = when (mapped) {
                                1, 2 -> {
                                    val range = textLayoutHolder.j().b
                                    t2.h0_2.c
                                    range shr 32
                                }
                                3 -> {
                                    val range = textLayoutHolder.j().b
                                    t2.h0_2.c
                                    range and 0xffffffffL
                                }
                                else -> throw a7.e_2(0)
                            }
                            val transformedOffset = rangeEdge.toInt()
                            val topLeft = textLayoutHolder.d
                            if (topLeft != null) {
                                val layoutProxy = topLeft.d()
                                if (layoutProxy != null) {
                                    val fieldState2 = textLayoutHolder.d
                                    if (fieldState2 != null) {
                                        val text = fieldState2.a.a
                                        if (text != null) {
                                            // The edge is mapped through textLayoutHolder.b and
                                            // clamped into 0 to text length, so an out-of-range
                                            // mapped offset still selects a valid line.
                                            val offset = u0.c_2.e(textLayoutHolder.b.b(transformedOffset), 0, text.r.length)
                                            val handleX = s1.d_2.d(layoutProxy.d(handlePosition))
                                            val layoutResult = layoutProxy.a
                                            val line = layoutResult.f(offset)
                                            val paragraph = layoutResult.b
                                            val lineLeft = layoutResult.g(line)
                                            val lineRight = layoutResult.h(line)
                                            // The handle's x is clamped between the line's two
                                            // edges, whichever of them is smaller.
                                            val clampedX = u0.c_2.d(handleX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The point is used when containerSize equals 0L under
                                            // f3.j.a, or when clamping moved x by no more than
                                            // half of containerSize's high 32 bits. With 200
                                            // there, the limit is 100: a handleX of 130 clamped to
                                            // 20 moves 110 and leaves the offset unspecified. The
                                            // y is lineTop plus half the line height.
                                            if (f3.j.a(containerSize, 0L) || !(Math.abs(handleX - clampedX) > (containerSize shr 32).toInt() / 2)) {
                                                val lineTop = paragraph.d(line)
                                                index = s1.e_2.a(clampedX, (paragraph.b(line) - lineTop) / 2 + lineTop)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return s1.d_2(index)
            }
            21 -> {
                val objectRef = this.target as Ref.ObjectRef<Any?>
                // Stores the result of y0() in the shared ref, so the caller can read it after
                // invoke returns.
                objectRef.element = (this.argument as r1.t_2).y0()
                return Unit
            }
            22 -> (this.target as SwitchLambda1).invoke((this.argument as Ref.ObjectRef<*>).element)
            // The flag is cleared before the action runs, so the action already sees it as false;
            // case 24 keeps the same order.
            23 -> {
                (this.argument as androidx.compose.runtime.MutableState<Boolean>).value = false
                (this.target as LaunchLoaderAction).invoke()
                return Unit
            }
            24 -> {
                (this.argument as androidx.compose.runtime.MutableState<Boolean>).value = false
                (this.target as ActionLambda).invoke()
                return Unit
            }
            25 -> (this.target as AppSettingsCallback).invoke(this.argument as ProviderResult)
            26 -> (this.target as AppSettingsAction).invoke(this.argument as ProviderResult)
            27 -> {
                val mutableState2 = this.argument as androidx.compose.runtime.MutableState<Boolean>
                // While the flag is true, a call only clears it. The navigation action runs only
                // on a call made when the flag is already false.
                if (mutableState2.value) {
                    mutableState2.value = false
                } else {
                    (this.target as NavAction).invoke()
                }
                return Unit
            }
            28 -> {
                val mutableState = this.argument as androidx.compose.runtime.MutableState<CodingType?>
                val codingType = this.target as CodingType?
                mutableState.value = if (mutableState.value !== codingType) codingType else null
                return Unit
            }
            else -> {
                (this.target as SwitchedLambda).invoke((this.argument as AiCodingSession).id)
                return Unit
            }
        }
        return Unit
    }
}
