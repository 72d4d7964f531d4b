/*
 * Runs one of many unrelated no-argument actions on receiver, chosen by branch, with each branch
 * casting receiver to the type it needs. Some branches change state or call through, such as
 * finishing an activity, refreshing a view model, running callbacks over stored elements or
 * setting layout fields. Others build or fetch a value and return it, and the rest return Unit.
 * The branch and the receiver type must match, or the cast throws ClassCastException on invoke.
 */
package app.ui.compose3

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.ui.gallery.GalleryPlayerActivity
import com.brimevo.ui.media.MediaAppActivity
import com.brimevo.ui.viewmodel.CloudViewModel
import java.security.cert.X509Certificate
import org.koin.java.KoinJavaComponent

class MultiTaskAction(
    private val receiver: Any,
    private val branch: Int
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (branch) {
            0 -> (receiver as HeAction)()
            1 -> (receiver as CfAction)()
            2 -> {
                // Repeats the whole pass while k1.w_2.a(queue) returns true.
                do {
                    val queue = receiver as k1.w_2
                    // Runs under the lock of queue.f. The flag c marks a pass in progress, so the
                    // body is skipped while it is true, and the finally block resets it even when
                    // a task throws.
                    synchronized(queue.f) {
                        if (!queue.c) {
                            queue.c = true
                            try {
                                val storage = queue.f
                                val count = storage.t
                                if (count > 0) {
                                    val taskArray = storage.r
                                    var i = 0
                                    do {
                                        val action = taskArray[i] as k1.v_2
                                        val queueing = action.g
                                        val task = action.a
                                        val elements = queueing.b
                                        val mask = queueing.a
                                        // Each Long in mask packs eight slot bytes. lastIndex is
                                        // the size minus 2, so a mask of four words scans groups 0
                                        // to 2.
                                        val lastIndex = mask.size - 2
                                        // Walks the occupied slots of the set's control bytes and hands each element to the callback
                                        if (lastIndex >= 0) {
                                            var group = 0
                                            while (true) {
                                                val value = mask[group]
                                                // Groups whose masked test equals the constant are
                                                // skipped without looking at their slots.
                                                if (value.inv() shl 7 and
                                                    value and -9187201950435737472L != -9187201950435737472L) {
                                                    // This is 8 for groups before lastIndex and 7 for
                                                    // lastIndex itself. With lastIndex 2, group 0 gives
                                                    // inv(-2) = 1, which shifts to 0; group 2 gives
                                                    // inv(0) = -1, which shifts to 1.
                                                    val groupLength =
                                                        8 - (group - lastIndex).inv().ushr(31)
                                                    for (slot in 0 until groupLength) {
                                                        if (value.ushr(slot * 8) and 0xFFL < 128L) {
                                                            // A slot byte below 128 marks a filled slot, and its
                                                            // element index is group*8 + slot, so group 2 slot 5
                                                            // reads element 21.
                                                            task(elements[group shl 3 or slot])
                                                        }
                                                    }
                                                    // Only the last group is short, so scanning stops
                                                    // there.
                                                    if (groupLength != 8) break
                                                }
                                                if (group == lastIndex) break
                                                group++
                                            }
                                        }
                                        // Called once per action after its elements are handed to
                                        // task, even when there were none.
                                        queueing.b()
                                        i++
                                    } while (i < count)
                                }
                            } finally {
                                queue.c = false
                            }
                        }
                    }
                } while (k1.w_2.a(receiver as k1.w_2))
            }
            3 -> {
                val layoutDelegate = (receiver as k2.d0_2).O
                layoutDelegate.r.N = true
                val lookaheadDelegate = layoutDelegate.s
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.K = true
                }
            }
            4 -> {
                // Makes four separate passes over the children of layoutDelegate.a, refetching v()
                // each time. The passes save and reset per-child fields, clear L.d, run
                // f().s0().d(), compare each child, and finally copy L.d into L.e.
                val measureDelegate = receiver as k2.j0_2
                val layoutDelegate = measureDelegate.Y
                val layoutNode = layoutDelegate.a
                var index = 0
                layoutDelegate.k = 0
                val children = layoutDelegate.a.v()
                val childCount = children.t
                if (childCount > 0) {
                    val childArray = children.r
                    var i = 0
                    do {
                        val child = (childArray[i] as k2.d0_2).O.r
                        // y moves into x and y is set to Int.MAX_VALUE, so the third pass compares
                        // each child's saved x against t().
                        child.x = child.y
                        child.y = Int.MAX_VALUE
                        child.K = false
                        // Only a B of 2 changes, to 3; other values stay as they are.
                        if (child.B == 2) {
                            child.B = 3
                        }
                    } while (++i < childCount)
                }
                val secondChildren = layoutNode.v()
                val secondCount = secondChildren.t
                if (secondCount > 0) {
                    val childArray = secondChildren.r
                    var i = 0
                    do {
                        (childArray[i] as k2.d0_2).O.r.L.d = false
                    } while (++i < secondCount)
                }
                measureDelegate.f().s0().d()
                val thirdChildren = layoutNode.v()
                val thirdCount = thirdChildren.t
                if (thirdCount > 0) {
                    val childArray = thirdChildren.r
                    var i = 0
                    do {
                        val child = childArray[i] as k2.d0_2
                        // A child whose t() differs from its saved x triggers J() and y() on
                        // layoutNode. If t() is also Int.MAX_VALUE, o0() runs on that child's r.
                        if (child.O.r.x != child.t()) {
                            layoutNode.J()
                            layoutNode.y()
                            if (child.t() == Int.MAX_VALUE) {
                                child.O.r.o0()
                            }
                        }
                    } while (++i < thirdCount)
                }
                val fourthChildren = layoutNode.v()
                val fourthCount = fourthChildren.t
                if (fourthCount > 0) {
                    val childArray = fourthChildren.r
                    do {
                        val lines = (childArray[index] as k2.d0_2).O.r.L
                        lines.e = lines.d
                    } while (++index < fourthCount)
                }
            }
            5 -> {
                val layoutDelegate = receiver as k2.k0_2
                layoutDelegate.a().w(layoutDelegate.t)
            }
            // Does nothing when E is null.
            6 -> (receiver as k2.y0_2).E?.P0()
            7 -> {
                val setting = receiver as l0.d_2
                // Passes the inverse of Y, so Y true calls Z(false).
                setting.Z.invoke(!setting.Y)
            }
            8 -> zf.a0_2.f((receiver as l2.r0_2).t, null)
            9 -> (receiver as l2.s0).b = null
            // Hands B a m4.f_2 built from a credential-manager-unsupported message and its type
            // string.
            10 -> (receiver as i0.v_2).B(
                m4.f_2(
                    "Your device doesn't support credential manager",
                    "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION"
                )
            )
            11 -> return receiver as t2.f_2
            12 -> return (receiver as n0.q0_2).d()
            13 -> return n0.h1_2(receiver as d0.r0_2, 0.0f)
            14 -> return (receiver as f3.i_2).let { value ->
                f3.h_2(
                    com.google.android.gms.internal.play_billing.a0_2.g(value.a, value.b)
                )
            }
            15 -> (receiver as GalleryPlayerActivity).finish()
            // Throws NullPointerException when e is null, and ClassCastException if any entry of
            // a() is not an X509Certificate.
            16 -> return (receiver as ng.k_2).e!!
                .a()
                .map { certificate -> certificate as X509Certificate }
            // Mode 0 is Context.MODE_PRIVATE.
            17 -> return (receiver as od.h_2).a.getSharedPreferences("engine_manager", 0)
            18 -> return (receiver as p0.p_2).b.context
                .getSystemService("input_method") as InputMethodManager
            19 -> return (receiver as p0.u_2).let {
                // fullEditor is false, so the connection is not set up as a full text editor.
                BaseInputConnection(it.a, false)
            }
            20 -> (receiver as MediaAppActivity).finish()
            // Follows the same sequence as branch 22, but clears T instead of O. It then calls p,
            // o and n of k2.f_2 on the node and returns true.
            21 -> return (receiver as q0.m_2).let { node ->
                node.T = null
                k2.f_2.p(node)
                k2.f_2.o(node)
                k2.f_2.n(node)
                true
            }
            22 -> return (receiver as q0.p_2).let { node ->
                node.O = null
                k2.f_2.p(node)
                k2.f_2.o(node)
                k2.f_2.n(node)
                true
            }
            23 -> return (receiver as r6.n_2).I.value as b7.i_2
            24 -> (receiver as re.x1_2).invoke()
            25 -> (receiver as od.i_2).e = true
            26 -> return (receiver as xd.b_2).a
            27 -> (receiver as CloudViewModel).refresh()
            28 -> {
                // Looks up CloudViewModel through Koin on every invoke, then launches on its
                // viewModelScope with the ExtensionModule cast from receiver.
                val viewModel = KoinJavaComponent.get<CloudViewModel>(
                    CloudViewModel::class.java
                )
                val model = receiver as ExtensionModule
                zf.a0_2.t(viewModel.viewModelScope, null, p0.b_2(viewModel, model, null, 27), 3)
            }
            else -> return (receiver as bd.b_2).e
                .div(100.0f)
                .let { u0.c_2.d(it, 0.0f, 1.0f) }
        }
        // Branches that return nothing reach this line and yield Unit. Returning branches skip it,
        // including the fallback branch, which passes e / 100 (45 gives 0.45) to u0.c_2.d with
        // 0.0f and 1.0f.
        return Unit
    }
}
