/*
 * Wraps one call of a UI function inside a two-argument function object that can be stored and
 * invoked later with a composer and an int. Each constructor fixes the branch selector r and
 * places its arguments in t, u and v, plus an int in s. invoke switches on r, casts t, u and v
 * back to the types that branch expects, and forwards them with the composer to one target
 * function. Most branches derive the flags they pass from s. Branch 28 does not delegate: it
 * builds a row of a title and an optional count inline.
 */
package androidx.compose.foundation.lazy.layout

import android.net.Uri
import app.ui.util.UiUtils
import bgm.BgmComposables
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.isolation.IsolationConfig
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.util.MediaInfo
import components.ActionComposables
import components.CountText
import components.SelectionCallbacks
import components.SelectionComposables
import components.SnippetActions
import dialogs.DialogComposables
import editor.EditorComposables
import editor.IsolationComposables
import entries.AppEntry
import forms.FormFields
import media.MediaComposables
import models.InfoEntry
import models.ItemDetail
import models.ItemEntry
import models.ItemHandler
import screens.DetailAction
import screens.DetailComposables
import screens.DisplayStyle
import screens.EntryCallbacks
import screens.ListComposables
import screens.ModelActions
import screens.ScreenActions
import screens.StoreCallbacks
import screens.StoreComposables
import screens.TextComposables
import state.ScreenState
import kotlin.jvm.internal.Lambda

/**
 * r picks the branch in invoke. t, u and v hold type-erased arguments whose real types depend on
 * r. s is an int carried through to the target call. The Lambda arity of 2 matches the composer
 * and int parameters of invoke.
 */
class m1_2 private constructor(
    val r: Int,
    val t: Any?,
    val s: Int,
    val u: Any?,
    val v: Any?,
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    constructor(uri: Uri, changed: Int, second: Function1<*, *>, third: () -> Unit, flags: Int) : this(r = 18, t = uri, s = changed, u = second, v = third)

    constructor(state: c0.m_2, second: () -> Unit, third: Function1<*, *>, changed: Int) : this(r = 1, t = state, s = changed, u = second, v = third)

    constructor(model: AuthViewModel, second: () -> Unit, third: () -> Unit, changed: Int) : this(r = 25, t = model, s = changed, u = second, v = third)

    /**
     * The arguments are placed crosswise here: first goes to t and content to v. Branch 3 then
     * calls content.f(u, t), so second becomes the first argument and first becomes the second.
     */
    constructor(content: i1.c_2, second: Any?, first: Any?, changed: Int) : this(r = 3, t = first, s = changed, u = second, v = content)

    constructor(provider: j3.a0_2, second: () -> Unit, third: Function1<*, *>, changed: Int) : this(r = 2, t = provider, s = changed, u = second, v = third)

    /**
     * The caller chooses r directly, so t, u and v must hold what branch r casts to. For example,
     * kind 8 needs a BgmConfig, a () -> Unit and a Function1. A mismatch is not caught here; it
     * surfaces as a ClassCastException only when invoke runs.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) : this(r = kind, t = first, s = changed, u = second, v = third)

    constructor(title: String, changed: Int, list: ArrayList<*>, otherList: ArrayList<*>) : this(r = 28, t = title, s = changed, u = list, v = otherList)

    constructor(title: String, style: DisplayStyle, modifier: m1.q_2, changed: Int, flags: Int) : this(r = 7, t = title, s = changed, u = style, v = modifier)

    constructor(list: List<*>, changed: Int, state: h0.n_2, modifier: m1.q_2, f: Float, flags: Int) : this(r = 14, t = list, s = changed, u = state, v = modifier)

    constructor(icon: y1.e_2, title: String, second: () -> Unit, changed: Int) : this(r = 15, t = icon, s = changed, u = title, v = second)

    /**
     * The incoming changed value is read only in branch 28. Every other branch builds its flags
     * from the stored s or from a constant.
     */
    override fun invoke(composer: a1.n_2, changed: Int) {
        when (r) {
            0 -> {
                val stateProvider = t as n1_2
                val content = v as i1.c_2
                // s or 1 sets the lowest bit before e0. For example, s = 4 becomes 5 and s = 5
                // stays 5. Most branches below use this same pattern.
                val flags = a1.e_2.e0(s or 1)
                stateProvider.b(u, content, composer, flags)
            }
            1 -> {
                val state = t as c0.m_2
                val onDismiss = u as () -> Unit
                val builder = v as Function1<*, *>
                val flags = a1.e_2.e0(s or 1)
                com.google.android.gms.internal.play_billing.a0_2.c(state, onDismiss, m1.n_2.a, builder, composer, flags)
            }
            2 -> {
                c0.p_2.d(t as j3.a0_2, u as () -> Unit, v as Function1<*, *>, composer, a1.e_2.e0(s or 1))
            }
            3 -> {
                val content = v as i1.c_2
                // Unlike most branches, the lowest bit is set on the result of e0 rather than on
                // s.
                val flags = a1.e_2.e0(s) or 1
                content.f(u, t, composer, flags)
            }
            4 -> {
                i2.a1_2.b(t as i2.d1_2, u as m1.q_2, v as Function2<*, *, *>, composer, a1.e_2.e0(s or 1))
            }
            5 -> {
                androidx.compose.ui.viewinterop.a_2.a(t as Function1<*, *>, u as m1.q_2, v as Function1<*, *>, composer, a1.e_2.e0(s or 1))
            }
            6 -> {
                val stateHolder = t as j1.i_2
                val content = v as i1.c_2
                val flags = a1.e_2.e0(s or 1)
                stateHolder.b(u, content, composer, flags)
            }
            7 -> {
                val title = t as String
                val style = u as DisplayStyle
                val modifier = v as m1.q_2
                // Here s is passed to InfoRow as an ordinary argument, and the flags come from the
                // constant 1 instead of from s.
                val flags = a1.e_2.e0(1)
                UiUtils.InfoRow(title, style, modifier, s, composer, flags)
            }
            8 -> {
                BgmComposables.BgmConfigCard(t as BgmConfig, u as () -> Unit, v as Function1<*, *>, composer, a1.e_2.e0(s or 1))
            }
            9 -> {
                BgmComposables.BgmItemRow(t as BgmItem, u as () -> Unit, v as Function1<*, *>, composer, a1.e_2.e0(s or 1))
            }
            10 -> {
                EditorComposables.CodeSnippetItem(t as CodeSnippet, u as a0.g_2, v as SnippetActions, composer, a1.e_2.e0(s or 1))
            }
            11 -> {
                SelectionComposables.SelectableList(t as List<*>, u as Set<*>, v as SelectionCallbacks, composer, a1.e_2.e0(s or 1))
            }
            12 -> {
                BgmComposables.MediaInfoCard(t as MediaInfo, u as () -> Unit, v as b0.i_2, composer, a1.e_2.e0(s or 1))
            }
            13 -> {
                IsolationComposables.IsolationSettings(t as IsolationConfig, u as Function1<*, *>, v as m1.q_2, composer, a1.e_2.e0(s or 1))
            }
            14 -> {
                val items = t as List<*>
                val state = u as h0.n_2
                val modifier = v as m1.q_2
                // s, which holds the changed value given to the list constructor, goes to ItemList
                // as a plain argument, while the flags come from the fixed 3081.
                val flags = a1.e_2.e0(3081)
                EditorComposables.ItemList(items, s, state, modifier, composer, flags)
            }
            15 -> {
                ActionComposables.IconAction(t as y1.e_2, u as String, v as () -> Unit, composer, a1.e_2.e0(s or 1))
            }
            16 -> {
                ActionComposables.ConfirmAction(t as String, u as () -> Unit, v as () -> Unit, composer, a1.e_2.e0(s or 1))
            }
            17 -> {
                FormFields.TextInput(t as String, u as Function1<*, *>, v as m1.q_2, composer, a1.e_2.e0(s or 1))
            }
            18 -> {
                val uri = t as Uri
                val onResult = u as Function1<*, *>
                val onDismiss = v as () -> Unit
                // As in branch 14, s is passed as a positional argument and the flags come from
                // the constant 3081.
                val flags = a1.e_2.e0(3081)
                MediaComposables.ImagePreview(uri, s, onResult, onDismiss, composer, flags)
            }
            19 -> {
                val holder = t as n0.n1_2
                val inputs = u as Array<*>
                // copyOf hands holder.b a new array with the same elements, so the array stored in
                // u is not the one it receives.
                holder.b(inputs.copyOf(), v as Function1<*, *>, composer, a1.e_2.e0(s or 1))
            }
            20 -> {
                r0.k0_2.a(t as r0.j, u as androidx.compose.ui.Alignment, v as i1.c_2, composer, a1.e_2.e0(s or 1))
            }
            21 -> {
                MediaComposables.InfoCard(t as InfoEntry, u as ScreenState, v as ScreenActions, composer, a1.e_2.e0(s or 1))
            }
            22 -> {
                DialogComposables.SavedModelItem(t as SavedModel, u as () -> Unit, v as ModelActions, composer, a1.e_2.e0(s or 1))
            }
            23 -> {
                DetailComposables.EntryCard(t as ItemEntry, u as EntryCallbacks, v as ItemHandler, composer, a1.e_2.e0(s or 1))
            }
            24 -> {
                DetailComposables.DetailSection(t as ItemDetail, u as DetailAction, v as DetailAction, composer, a1.e_2.e0(s or 1))
            }
            25 -> {
                UiUtils.AuthScreen(t as AuthViewModel, u as () -> Unit, v as () -> Unit, composer, a1.e_2.e0(s or 1))
            }
            26 -> {
                StoreComposables.StoreEntryCard(t as AppEntry, u as ScreenState, v as StoreCallbacks, composer, a1.e_2.e0(s or 1))
            }
            27 -> {
                ListComposables.OptionList(t as List<*>, u as String, v as Function1<*, *>, composer, a1.e_2.e0(s or 1))
            }
            28 -> {
                // The mask 0xb keeps bits 0, 1 and 3 of changed. For example, changed = 2 or 6
                // passes the test while 3 does not. Only when that test and C() both hold is P()
                // called instead of emitting the row.
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Row node holding the title and, when the list picked by s has items, a count element
                    val verticalAlignment = m1.b_2.B
                    val arrangement = g0.h_2.h(4)
                    val title = t as String
                    val firstItems = u as ArrayList<*>
                    val secondItems = v as ArrayList<*>
                    // The measure policy combines the 4-unit horizontal spacing with the vertical
                    // alignment chosen above.
                    val measurePolicy = g0.j1_2.b(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as a1.r
                    // The key hash is read before the node is begun, so that the check at the
                    // set-key step can compare it against the composer's current value.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = m1.a_2.c(composer, m1.n_2.a)
                    val factory = k2.j.b
                    composerImpl.Z()
                    // When O is set, a new node is created from the factory. Otherwise i0() is
                    // called instead.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    // The three a0 calls write the measure policy, the local map and the modifier
                    // into the node through the matching k2.j setters.
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    // The key hash is written only for a new node or when L() no longer matches
                    // the hash read earlier, which avoids repeating the write on every pass.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, modifier, k2.j.d)
                    x0.y9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070)
                    // s chooses which list drives the count. For example, with s = 0 and three
                    // items in firstItems, the count is 3. With s = 1 and an empty secondItems,
                    // the size is 0 and no count element is added.
                    val size = if (s == 0) firstItems.size else secondItems.size
                    // The fixed-key call before the size check and p(false) after it enclose the
                    // optional count, so that it appears or disappears between them.
                    composerImpl.V(1250597197)
                    if (size > 0) {
                        x0.x_2.a(null, 0L, 0L, i1.d_2.d(-63070009, true, CountText(size, 3), composer), composer, 3072, 7)
                    }
                    composerImpl.p(false)
                    // p(true) follows the node begun at Z(), after the title and optional count
                    // have been added inside it.
                    composerImpl.p(true)
                }
            }
            else -> {
                // Any r outside 0 to 28 lands here, including values passed through the kind
                // parameter of the general constructor.
                TextComposables.LabeledValue(t as String, u as String, v as m1.q_2, composer, a1.e_2.e0(s or 1))
            }
        }
    }
}
