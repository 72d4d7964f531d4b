/*
 * A zero-argument callback that runs one of many unrelated actions chosen by kind, using three
 * untyped slots whose roles change with each kind. Callers build it with the primary constructor
 * and a kind number, or with one of three typed constructors that fix kind to 21, 26 or 28. invoke
 * casts receiver, owner and extra to whatever the chosen branch needs, so a non-null value of the
 * wrong type throws ClassCastException. Most branches act on Compose state, the clipboard, toasts
 * or callbacks and return Unit. Kinds 2, 5, 20 and 21 return a computed value.
 */
package app.config

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.ui.platform.AbstractComposeView
import actionicons.ViewModelCallback
import app.ui.category.CategoryClickHandler
import app.ui.compose3.EditableLrcLine
import app.ui.compose3.PresetColor
import app.ui.screen.ConsoleLogEntry
import app.ai.agent.CodeBlock
import app.events.CoroutineBlock
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.extension.CodeSnippetCategory
import com.brimevo.core.extension.ModulePreset
import com.brimevo.core.extension.ModulePresetManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.isolation.IpRange
import com.brimevo.core.isolation.IsolationConfig
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.SavedModel
import com.brimevo.util.SharedStateHolder as BackgroundWorker
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class MultiStepLambda(
    val receiver: Any?,
    val owner: Any?,
    val extra: Any?,
    val kind: Int
) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    /**
     * Fixes kind 21 and keeps the node, coordinates and bounds provider in that slot order.
     */
    constructor(node: k0.f_2, coordinates: k2.y0_2, boundsProvider: Function0<Any?>) :
        this(node, coordinates, boundsProvider, 21)

    /**
     * Fixes kind 26: select the model, then set the visibility state false.
     */
    constructor(onSelect: Function1<Any?, Any?>, model: SavedModel, visible: androidx.compose.runtime.MutableState<Any?>) :
        this(onSelect, model, visible, 26)

    /**
     * Fixes kind 28, where a null code block makes the call do nothing.
     */
    constructor(codeBlock: CodeBlock?, clipboard: androidx.compose.ui.platform.ClipboardManager, onCopy: Function1<Any?, Any?>) :
        this(codeBlock, clipboard, onCopy, 28)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val unit = Unit
        when (kind) {

            // Used by BorderDrawNode on a cache miss: asks the node's borderShape for an outline
            // at the scope's current size and layout direction and stores it in the ObjectRef; a
            // null borderShape throws NullPointerException.
            0 -> {
                val outlineRef = receiver as Ref.ObjectRef<Any?>
                val shape = (owner as BorderDrawNode).borderShape
                val scope = extra as k2.f0_2
                outlineRef.element = shape!!.a(scope.r.s.D(), scope.layoutDirection, scope)
                return unit
            }

            1 -> {
                val node = receiver as d0.j
                val requests = node.I
                // Works through requests from the end of the vector. Each pass looks at the last
                // element and stops when its bounds are non-null and node.A0 rejects them with
                // node.M. Otherwise it removes that element and resumes its continuation with
                // Unit.
                while (true) {
                    val vector = requests.a
                    if (!vector.n()) {
                        break
                    }
                    if (vector.m()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val lastIndex = vector.t - 1
                    // The bounds are recomputed on each pass by invoking the element's provider;
                    // null bounds do not stop the loop, so only non-null bounds that fail node.A0
                    // leave a request in place.
                    val bounds = (vector.r[lastIndex] as d0.h_2).a.invoke() as s1.f_2?
                    if (if (bounds == null) false else !node.A0(bounds, node.M)) {
                        break
                    }
                    (vector.p(vector.t - 1) as d0.h_2).b.resume(unit)
                }
                // Clears node.L only when node.z0() yields bounds that node.A0 accepts; null
                // bounds leave it set. After this, owner.e is assigned d0.j.y0(node, extra) in
                // every case.
                if (node.L) {
                    val bounds = node.z0()
                    if (bounds != null && node.A0(bounds, node.M)) {
                        node.L = false
                    }
                }
                (owner as d0.f2_2).e = d0.j.y0(node, extra as d0.d_2)
                return unit
            }

            2 -> {
                // Builds an h0.h_2 from the holder, the receiver state's current value, extra, and
                // a wrapper. The wrapper pairs holder.d.f.value, cast to IntRange, with that
                // value. Both states are read again on every call.
                val value = (receiver as a1.j0_2<*>).value as h0.g_2
                val holder = owner as h0.w_2
                val wrapper = androidx.appcompat.widget.b0_2(holder.d.f.value as IntRange, value)
                return h0.h_2(holder, value, extra as h0.b_2, wrapper)
            }

            3 -> {
                // Copies the console entry's message through t2.f_2, then shows a short
                // Strings.copied toast using extra as the Context.
                val clipboard = receiver as androidx.compose.ui.platform.ClipboardManager
                (clipboard as androidx.compose.ui.platform.ClipboardManager).a(t2.f_2(6, (owner as ConsoleLogEntry).message, null))
                Toast.makeText(extra as Context, Strings.copied, Toast.LENGTH_SHORT).show()
                return unit
            }

            4 -> {
                // Same as kind 3, but copies owner as a plain String and shows
                // Strings.copiedSourceCode.
                val clipboard = receiver as androidx.compose.ui.platform.ClipboardManager
                (clipboard as androidx.compose.ui.platform.ClipboardManager).a(t2.f_2(6, owner as String, null))
                Toast.makeText(extra as Context, Strings.copiedSourceCode, Toast.LENGTH_SHORT).show()
                return unit
            }

            5 -> {
                // Reads both state values and invokes extra at call time, so the j0.p_2 gets the
                // latest values. Extra's Number result is truncated to Int, so 2.7 becomes 2.
                return j0.p_2(
                    (receiver as androidx.compose.runtime.MutableState<*>).value as Function4<Any?, Any?, Any?, Any?, Unit>,
                    (owner as androidx.compose.runtime.MutableState<*>).value as Function1<Any?, Any?>,
                    ((extra as Function0<Any?>).invoke() as Number).toInt()
                )
            }

            // Passes a copy of the BgmItem whose tags come from bf.o_2.y1 applied to the current
            // tag set; the item held in owner is left unchanged.
            6 -> {
                (receiver as Function1<Any?, Any?>).invoke(
                    (owner as BgmItem).copy(
                        tags = bf.o_2.y1((extra as androidx.compose.runtime.MutableState<*>).value as Set<com.brimevo.data.model.BgmTag>)
                    )
                )
                return unit
            }

            // The state is cleared before the callback receives the category.
            7 -> {
                (extra as androidx.compose.runtime.MutableState<Any?>).value = null
                (receiver as Function1<Any?, Any?>).invoke(owner as AppCategory)
                return unit
            }

            // Here the category arrives as receiver: the owner state is cleared and the extra
            // state takes the category.
            8 -> {
                (owner as androidx.compose.runtime.MutableState<Any?>).value = null
                (extra as androidx.compose.runtime.MutableState<Any?>).value = receiver as AppCategory
                return unit
            }

            // Reverse order of kind 7: the handler runs first, then the state is cleared.
            9 -> {
                (receiver as CategoryClickHandler).invoke(owner as AppCategory)
                (extra as androidx.compose.runtime.MutableState<Any?>).value = null
                return unit
            }

            10 -> {
                // Copies the snippet's code and sets the extra flag true on every call, even when
                // it is already true.
                val clipboard = receiver as androidx.compose.ui.platform.ClipboardManager
                (clipboard as androidx.compose.ui.platform.ClipboardManager).a(t2.f_2(6, (owner as CodeSnippet).code, null))
                (extra as androidx.compose.runtime.MutableState<Any?>).value = true
                return unit
            }

            // For example, with category A selected, choosing A gives null and choosing B gives B;
            // the extra state is reset in both cases.
            11 -> {
                val selected = owner as androidx.compose.runtime.MutableState<Any?>
                val value = selected.value as CodeSnippetCategory?
                val category = receiver as CodeSnippetCategory
                // Selecting the active category again clears the selection
                selected.value = if (value != category) category else null
                (extra as androidx.compose.runtime.MutableState<Any?>).value = ""
                return unit
            }

            // Invokes the receiver with the string state's value at call time, then runs the owner
            // callback.
            12 -> {
                (receiver as Function1<Any?, Any?>).invoke((extra as androidx.compose.runtime.MutableState<*>).value as String)
                (owner as Function0<Any?>).invoke()
                return unit
            }

            13 -> {
                // The owner state gets the hex text as is; the extra state gets xf.k_2.W(hex,
                // "#").
                val hex = (receiver as PresetColor).hex
                (owner as androidx.compose.runtime.MutableState<Any?>).value = hex
                (extra as androidx.compose.runtime.MutableState<Any?>).value = xf.k_2.W(hex, "#")
                return unit
            }

            // The toast is shown after deletePreset returns, whatever that call did.
            14 -> {
                (receiver as ModulePresetManager).deletePreset((owner as ModulePreset).id)
                Toast.makeText(extra as Context, Strings.deleted, Toast.LENGTH_SHORT).show()
                return unit
            }

            // Stores the chosen model first, then sets the extra flag false.
            15 -> {
                (owner as androidx.compose.runtime.MutableState<Any?>).value = receiver as SavedModel
                (extra as androidx.compose.runtime.MutableState<Any?>).value = false
                return unit
            }

            16 -> {
                // Passes receiver, null, a CoroutineBlock of kind 21 carrying the context and
                // worker, and 3 to zf.a0_2.t.
                zf.a0_2.t(
                    receiver as eg.c_2,
                    null,
                    CoroutineBlock(owner as Context, extra as BackgroundWorker, null, 21),
                    3
                )
                return unit
            }

            17 -> {
                // Only ipSpoofConfig.ipRange is replaced; every other field of both configs is
                // carried over by the copies into the callback.
                val config = owner as IsolationConfig
                (receiver as Function1<Any?, Any?>).invoke(
                    config.copy(
                        ipSpoofConfig = config.ipSpoofConfig.copy(ipRange = extra as IpRange)
                    )
                )
                return unit
            }

            18 -> {
                // A null player skips the seek, but the position state is still set. seekTo gets
                // startTimeMs as an Int while the state keeps the Long, so 5000 reaches both.
                val line = receiver as EditableLrcLine
                val player = (owner as androidx.compose.runtime.MutableState<*>).value as MediaPlayer?
                player?.seekTo(line.startTimeMs.toInt())
                (extra as ParcelableSnapshotMutableLongState).e(line.startTimeMs)
                return unit
            }

            19 -> {
                // Same call shape as kind 16, with an a1.w1_2 block built from the two states.
                zf.a0_2.t(
                    receiver as eg.c_2,
                    null,
                    a1.w1_2(owner as androidx.compose.runtime.MutableState<*>, extra as androidx.compose.runtime.MutableState<*>, null, 16),
                    3
                )
                return unit
            }

            20 -> {
                // When receiver's b is present, the list is first replaced by b.d(extra, list).
                // Every element of the final list is then cast to X509Certificate, so any other
                // certificate type throws ClassCastException.
                var certificates = owner as List<Certificate>
                val cleaner = (receiver as jg.k_2).b
                if (cleaner != null) {
                    certificates = cleaner.d(extra as String, certificates)
                }
                return certificates.map { it as X509Certificate }
            }

            21 -> {
                // Returns null when k0.f_2.y0 finds no bounds. Otherwise requester.M must differ
                // from 0L or IllegalStateException is thrown, and the result is bounds.j applied
                // to C0's value with both sign bits flipped.
                val node = receiver as k0.f_2
                val coordinates = owner as k2.y0_2
                val boundsProvider = extra as Function0<Any?>
                var result: Any? = null
                val bounds = k0.f_2.y0(node, coordinates, boundsProvider)
                if (bounds != null) {
                    val requester = node.E
                    if (f3.j.a(requester.M, 0L)) {
                        throw IllegalStateException(
                            "Expected BringIntoViewRequester to not be used before parents are placed."
                        )
                    }
                    // Flipping the sign bits negates both packed coordinates
                    result = bounds.j(requester.C0(bounds, requester.M) xor 0x8000000080000000UL.toLong())
                }
                return result
            }

            22 -> {
                val layoutState = extra as k2.k0_2
                val measureDelegate = receiver as k2.i0_2

                // layoutDelegate.j is reset to 0 first. Then each child moves y into x, sets y to
                // Int.MAX_VALUE as a marker, and turns z from 2 into 3.
                val layoutDelegate = measureDelegate.P
                layoutDelegate.j = 0
                val children = layoutDelegate.a.v()
                val size = children.t
                if (size > 0) {
                    val array = children.r
                    var index = 0
                    do {
                        val child = (array[index] as k2.d0_2).O.s!!
                        child.x = child.y
                        child.y = Int.MAX_VALUE
                        if (child.z == 2) {
                            child.z = 3
                        }
                    } while (++index < size)
                }
                // firstNode and layoutNode are the same object, layoutDelegate.a; this pass clears
                // I.d on every child.
                val firstNode = layoutDelegate.a
                val layoutNode = layoutDelegate.a
                val children2 = firstNode.v()
                val size2 = children2.t
                if (size2 > 0) {
                    val array = children2.r
                    var index = 0
                    do {
                        val child = (array[index] as k2.d0_2).O.s!!
                        child.I.d = false
                    } while (++index < size2)
                }
                // If a lookahead exists, each node from layoutState.a.n() has its child
                // lookahead's y set to the lookahead's own y before owner.s0().d() runs.
                val lookahead = measureDelegate.f().c0
                if (lookahead != null) {
                    val flag = lookahead.y
                    val nodes = layoutState.a.n() as c1.a_2
                    val count = nodes.r.t
                    for (index in 0 until count) {
                        val childLookahead = ((nodes.get(index) as k2.d0_2).N.d as k2.y0_2).H0()
                        if (childLookahead != null) {
                            childLookahead.y = flag
                        }
                    }
                }
                (owner as k2.o0_2).s0().d()

                // Re-reads c0 after d(), so the flags are reset to false only when a lookahead
                // exists at this point.
                if (measureDelegate.f().c0 != null) {
                    val nodes = layoutState.a.n() as c1.a_2
                    val count = nodes.r.t
                    for (index in 0 until count) {
                        val childLookahead = ((nodes.get(index) as k2.d0_2).N.d as k2.y0_2).H0()
                        if (childLookahead != null) {
                            childLookahead.y = false
                        }
                    }
                }
                // A child whose y is still Int.MAX_VALUE after d() gets n0(), unless x was also
                // Int.MAX_VALUE. For example, x=2 with y=MAX calls n0(), x=MAX with y=MAX does
                // not, and a child with a real y is skipped.
                val children3 = layoutNode.v()
                val size3 = children3.t
                if (size3 > 0) {
                    val array = children3.r
                    var index = 0
                    do {
                        val child = (array[index] as k2.d0_2).O.s!!
                        val x = child.x
                        val y = child.y
                        if (x != y && y == Int.MAX_VALUE) {
                            child.n0()
                        }
                    } while (++index < size3)
                }
                // Finally copies I.d into I.e for every child, keeping the value d() left in
                // place.
                val children4 = layoutNode.v()
                val size4 = children4.t
                if (size4 > 0) {
                    val array = children4.r
                    var index = 0
                    do {
                        val child = (array[index] as k2.d0_2).O.s!!
                        val alignment = child.I
                        alignment.e = alignment.d
                    } while (++index < size4)
                }
                return unit
            }

            23 -> {
                // Calls coordinator.D0 with the canvas and the layer, nothing more.
                val coordinator = receiver as k2.y0_2
                val canvas = owner as t1.t_2
                val layer = extra as w1.b_2
                coordinator.D0(canvas, layer)
                return unit
            }

            24 -> {
                // Copies the text, then hands that same text to the callback.
                val clipboard = receiver as androidx.compose.ui.platform.ClipboardManager
                val text = owner as String
                (clipboard as androidx.compose.ui.platform.ClipboardManager).a(t2.f_2(6, text, null))
                val callback = extra as ViewModelCallback
                callback.invoke(text)
                return unit
            }

            25 -> {
                // A non-empty list sets the extra flag true instead of running owner; an empty
                // list runs owner at once.
                val items = receiver as List<*>

                if (items.isNotEmpty()) {
                    (extra as androidx.compose.runtime.MutableState<Any?>).value = true
                } else {
                    (owner as Function0<Any?>).invoke()
                }
                return unit
            }

            26 -> {
                // Same order as kind 15's outcome but with a callback: select the model first,
                // then set the flag false.
                val onSelect = receiver as Function1<Any?, Any?>
                val model = owner as SavedModel
                onSelect.invoke(model)
                (extra as androidx.compose.runtime.MutableState<Any?>).value = false
                return unit
            }

            27 -> {
                // Removes two registrations from the view: the attach-state listener in owner and
                // the extra listener held in z4.a_2.a(view).a.
                val view: View = receiver as AbstractComposeView
                view.removeOnAttachStateChangeListener(owner as com.google.android.material.search.b_2)
                val listener = extra as a0.d0_2
                z4.a_2.a(view).a.remove(listener)
                return unit
            }

            28 -> {
                // A null code block does nothing; otherwise the content is copied and then passed
                // to onCopy.
                val codeBlock = receiver as CodeBlock?
                if (codeBlock != null) {
                    val code = codeBlock.content
                    val clipboard = owner as androidx.compose.ui.platform.ClipboardManager
                    val onCopy = extra as Function1<Any?, Any?>
                    (clipboard as androidx.compose.ui.platform.ClipboardManager).a(t2.f_2(6, code, null))
                    onCopy.invoke(code)
                }
                return unit
            }

            else -> {
                (owner as androidx.compose.runtime.MutableState<Any?>).value = false
                // Reached for every kind not listed above. The owner flag was set false just
                // before, whether or not a code block is present, and extra gets the block only
                // when it is non-null.
                val codeBlock = receiver as CodeBlock?
                if (codeBlock != null) {
                    (extra as Function1<Any?, Any?>).invoke(codeBlock)
                }
                return unit
            }
        }
    }
}
