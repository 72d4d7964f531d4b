/*
 * Supplies the body of each row in several lazy lists and one pager as a single four-argument
 * function object, and its kind field picks which branch of invoke runs. Every constructor stores
 * its arguments into the same six generic slots, so what items, primary, secondary, tertiary,
 * extra and callbacks hold depends on kind. For example, kind 0 keeps the menu state in tertiary,
 * while kind 2 keeps the info map there. invoke casts its arguments to the item scope, the index
 * or page, the composer and the changed bits. Most list branches then check whether they may skip,
 * read items[index] and build that row.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ModulePreset
import com.brimevo.core.extension.ModulePresetManager
import com.brimevo.data.model.AppCategory
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.jvm.internal.Lambda

/**
 * super(4) in every constructor gives the Lambda arity that matches Function4. The casts in invoke
 * expect each slot to hold the type its kind uses, and a mismatch throws ClassCastException when
 * the row is drawn.
 */
class ListItemContent : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 categories, 1 presets, 2 sources, 3 entries, 4 pager pages
     * and 6 songs. Any other value falls to the post branch, including the 5 set by the last
     * constructor.
     */
    @JvmField
    val kind: Int
    /**
     * List kinds index this directly with position and do no bounds check, so the index must come
     * from the same list. Kind 4 instead casts it to jd.q0_2 for page 0.
     */
    @JvmField
    val items: Any?
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val callbacks: Any?
    @JvmField
    val tertiary: Any?
    @JvmField
    val extra: Any?

    constructor(items: Any?, primary: Any?, secondary: Any?, callbacks: Function1<*, Any?>?, tertiary: Any?, extra: Any?, kind: Int) : super(4) {
        this.kind = kind
        this.items = items
        this.primary = primary
        this.secondary = secondary
        this.callbacks = callbacks
        this.tertiary = tertiary
        this.extra = extra
    }

    /**
     * Kind 6: a row of [ListScreenContent]'s online music list (the songs of the chosen channel); the other holders are
     * carried, and a tap hands the song to [actions].
     */
    constructor(
        items: List<*>, progressState: Any?, settingsState: Any?, visibleState: Any?, enabledState: Any?, hintState: Any?,
        sampleState: Any?, itemsState: Any?, viewModel: Any?, loadingState: Any?, scope: Any?, trackState: Any?,
        selection: Any?, searchState: Any?, sortState: Any?, errorState: Any?, context: Context, actions: ItemActions,
        queueState: Any?, navigator: Any?, playlistState: Any?,
    ) : this(items, actions, context, null, null, null, 6)

    /**
     * position is a row index for the list kinds and a page number for kind 4. Kind 6 and kind 4
     * never cast scope, and only the branches that test for skipping read changedArg.
     */
    override fun invoke(scope: Any?, position: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // These three are read at the start of every call. emptyModifier is the base for the Box
        // and the divider, emptySlot is the marker that the stored-lambda checks compare against
        // by identity, and unit is what every branch returns.
        val emptyModifier = m1.n_2.a
        val emptySlot = a1.m_2.a
        val unit = af.q_2.a
        when (kind) {
            0 -> {
                val itemScope = scope as h0.b_2
                val index = (position as Number).toInt()
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val listener = secondary as re.ie_2
                val selectedId = primary as Long?
                val menuCategory = tertiary as androidx.compose.runtime.MutableState<Any?>
                // Worked example: changed = 128 with f(itemScope) false gives dirty = 130. If the
                // low bits of changed (and 6) are already set, f is not called at all.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as a1.r).f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // Skip when neither the item scope nor the index changed and skipping is allowed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val runtime = composer as a1.r
                    // Skipping still depends on C(). When it returns false, the row is built even
                    // though the bits matched.
                    if (runtime.C()) {
                        runtime.P()
                        return unit
                    }
                }
                // The element is cast to AppCategory, so a list holding anything else fails here
                // rather than at the call site.
                val category = (items as List<*>)[index] as AppCategory
                val runtime = composer as a1.r
                runtime.V(-414905112)
                // Emits the wrapping Box layout node
                val measurePolicy = g0.o_2.e(m1.b_2.r, false)
                val compositeKey = runtime.P
                val localMap = runtime.m()
                val materialized = m1.a_2.c(runtime, emptyModifier)
                val constructor = k2.j.b
                runtime.Z()
                // When runtime.O is true, the node is created with constructor (k2.j.b); otherwise
                // i0 is called. In both cases the following a0 calls then write the measure
                // policy, the local map and the materialized modifier through the k2.j setters.
                if (runtime.O) {
                    runtime.l(constructor)
                } else {
                    runtime.i0()
                }
                a1.e_2.a0(runtime, measurePolicy, k2.j.f)
                a1.e_2.a0(runtime, localMap, k2.j.e)
                val setCompositeKey = k2.j.g
                // The composite key is written only when runtime.O is true or the value read by L
                // differs from the key captured above.
                if (runtime.O || runtime.L() != compositeKey) {
                    t0.a_2.B(compositeKey, runtime, compositeKey, setCompositeKey)
                }
                a1.e_2.a0(runtime, materialized, k2.j.d)
                val id = category.id
                // A row counts as selected only if selectedId is non-null and equals the
                // category's id, so a null selectedId leaves every row unselected. For example,
                // selectedId 7 marks just the category whose id is 7.
                t8.a_2.l(selectedId != null && selectedId == id, h2.s,
                    i1.d_2.d(245991951, true, c2_2(category, 1), runtime), null, false,
                    i1.d_2.d(542561644, true, androidx.compose.foundation.lazy.layout.k0_2(17, selectedId, category),
                        runtime), runtime, 197040, 24)
                val clipped = eh.a_2.z(androidx.compose.foundation.layout.b_2.a.b(), (runtime.k(x0.w6_2.a) as x0.v6_2).b)
                runtime.V(-709786388)
                val categoryChanged = runtime.f(category)
                // Remembered long-press handler (it opens the menu; combinedClickable takes it before
                // the tap), rebuilt only when the category changes or nothing is stored yet.
                var clickSlot = runtime.L()
                if (categoryChanged || clickSlot === emptySlot) {
                    // Writing this category into menuCategory is what makes menuOpen true below.
                    // Rows whose category is not equal to the stored value keep menuOpen false.
                    clickSlot = { menuCategory.value = category }
                    runtime.f0(clickSlot)
                }
                val clickAction = clickSlot as Function0<Any?>
                runtime.p(false)
                runtime.V(-709788912)
                // The tap handler (it selects the category) depends on both the listener and the
                // category, so a change in either replaces it.
                val listenerChanged = runtime.f(listener) or runtime.f(category)
                var longClickSlot = runtime.L()
                if (listenerChanged || longClickSlot === emptySlot) {
                    longClickSlot = { listener(category.id) }
                    runtime.f0(longClickSlot)
                }
                val longClickAction = longClickSlot as Function0<Any?>
                runtime.p(false)
                g0.o_2.a(androidx.compose.foundation.a_2.f(clipped, clickAction, longClickAction), runtime, 0)
                // menuCategory holds one value, so only rows whose category equals it see menuOpen
                // as true on this pass.
                val menuOpen = menuCategory.value == category
                runtime.V(-709778200)
                var dismissSlot = runtime.L()
                // The dismiss handler has no key check. The first one stored, built from
                // menuCategory, is kept on later passes.
                if (dismissSlot === emptySlot) {
                    dismissSlot = c1_2(menuCategory, 4)
                    runtime.f0(dismissSlot)
                }
                val dismissAction = dismissSlot as Function0<Any?>
                runtime.p(false)
                // menuOpen and dismissAction go first. The content lambda captures callbacks, this
                // category, menuCategory and the extra state, so it can reach all three holders.
                x0.n_2.a(menuOpen, dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                    i1.d_2.d(-760595834, true, ie.f_2(callbacks as Function1<Any?, Any?>, category, menuCategory, extra as androidx.compose.runtime.MutableState<Any?>, 2), runtime), runtime,
                    48, 2044)
                runtime.p(true)
                runtime.p(false)
                return unit
            }
            1 -> {
                val itemScope = scope as h0.b_2
                val index = (position as Number).toInt()
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as a1.r).f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val runtime = composer as a1.r
                    if (runtime.C()) {
                        runtime.P()
                        return unit
                    }
                }
                // Kind 1 casts items to ArrayList, so any other List implementation fails at this
                // cast.
                val preset = (items as ArrayList<*>)[index] as ModulePreset
                val runtime = composer as a1.r
                runtime.V(2107339702)
                // A preset is marked active when bf.o_2.D1 of its moduleIds is equal (==) to the
                // Set in secondary. The toggle callback and the action built from the preset
                // manager and context each capture this preset.
                r6_2.h(preset, primary as ExtensionManager, bf.o_2.D1(preset.moduleIds) == (secondary as Set<*>),
                    o6_2(callbacks as Function1<Any?, Any?>, preset, 1),
                    b0.i_2(tertiary as ModulePresetManager, preset, extra as Context, 14), runtime,
                    ModulePreset.`$stable` or (ExtensionManager.`$stable` shl 3))
                runtime.p(false)
                return unit
            }
            2 -> {
                val itemScope = scope as h0.b_2
                val index = (position as Number).toInt()
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val selectedKey: a1.x2_2 = secondary as androidx.compose.runtime.MutableState<Any?>
                val loadingKey: a1.x2_2 = extra as androidx.compose.runtime.MutableState<Any?>
                val infoMap: a1.x2_2 = tertiary as androidx.compose.runtime.MutableState<Any?>
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as a1.r).f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val runtime = composer as a1.r
                    if (runtime.C()) {
                        runtime.P()
                        return unit
                    }
                }
                val item = (items as List<*>)[index] as hd.k_2
                val runtime = composer as a1.r
                runtime.V(-1420411835)
                // Rows are keyed by sourceKey. If the map has no entry for that key, info is null
                // and the row is drawn without it.
                val info = (infoMap.value as Map<*, *>)[item.sourceKey] as hd.f_2?
                val loading = loadingKey.value == item.sourceKey || ((primary as androidx.compose.runtime.MutableState<Any?>).value as Boolean)
                val selected = selectedKey.value == item.sourceKey
                runtime.V(-1431279599)
                val itemChanged = runtime.f(item)
                var clickSlot = runtime.L()
                // The click lambda only writes selectedKey, so it is rebuilt only when the item
                // changes. selected and loading are read fresh on every pass and passed as plain
                // values.
                if (itemChanged || clickSlot === emptySlot) {
                    clickSlot = { (selectedKey as androidx.compose.runtime.MutableState<Any?>).value = item.sourceKey }
                    runtime.f0(clickSlot)
                }
                val clickAction = clickSlot as Function0<Any?>
                runtime.p(false)
                // The second handler receives callbacks (cast to eg.c_2), the item, loadingKey and
                // infoMap. These are the same holders that feed loading and info above.
                sg.m_2.u(item, info, selected, loading, clickAction, a0.q0_2(callbacks as eg.c_2, item, loadingKey, infoMap, 7), runtime, 0)
                runtime.p(false)
                return unit
            }
            3 -> {
                val itemScope = scope as h0.b_2
                val index = (position as Number).toInt()
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as a1.r).f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val runtime = composer as a1.r
                    if (runtime.C()) {
                        runtime.P()
                        return unit
                    }
                }
                val entry = (items as List<*>)[index] as zc.z0_2
                val runtime = composer as a1.r
                runtime.V(-1971000477)
                // Each action pairs one slot's Function1 with this entry. primary, secondary,
                // tertiary and extra all go through re.b2_2 with tags 0 to 3, while callbacks goes
                // through re.x1_2.
                bf.c0_2.v(entry, re.b2_2(primary as Function1<Any?, Any?>, entry, 0),
                    re.x1_2(7, callbacks as Function1<Any?, Any?>, entry), re.b2_2(secondary as Function1<Any?, Any?>, entry, 1),
                    re.b2_2(tertiary as Function1<Any?, Any?>, entry, 2),
                    re.b2_2(extra as Function1<Any?, Any?>, entry, 3), runtime, 8)
                runtime.p(false)
                return unit
            }
            4 -> {
                val page = (position as Number).toInt()
                val composer = composerArg as a1.n_2
                val flagState: a1.x2_2 = extra as androidx.compose.runtime.MutableState<Any?>
                val queryState: a1.x2_2 = tertiary as androidx.compose.runtime.MutableState<Any?>
                // No skip check runs for pages. Page 0 renders from the source in items with the
                // handler in primary, page 1 from the CloudViewModel in secondary with callbacks,
                // and any other page produces only the V and p calls. Both pages read queryState
                // and flagState fresh on every pass.
                if (page != 0) {
                    if (page != 1) {
                        val runtime = composer as a1.r
                        runtime.V(686944294)
                        runtime.p(false)
                    } else {
                        val runtime = composer as a1.r
                        runtime.V(-1363321809)
                        val model = secondary as CloudViewModel
                        re.f9_2.H(model, queryState.value as String?, flagState.value as Boolean, callbacks as qe.v_2, runtime, 8)
                        runtime.p(false)
                    }
                } else {
                    val runtime = composer as a1.r
                    runtime.V(-1363329886)
                    val source = items as jd.q0_2
                    re.f9_2.t(source, queryState.value as String?, flagState.value as Boolean, primary as jd.l_2, runtime, 4104)
                    runtime.p(false)
                }
                return unit
            }
            6 -> {
                // Unlike the other list kinds, this row never reads changedArg and never checks
                // for skipping, so it is built on every call.
                val song = (items as List<*>)[(position as Number).toInt()]
                val actions = primary as ItemActions
                androidx.compose.material3.TextButton(onClick = { actions.onItem(song) }) {
                    // An element that is not an IconWrapper falls back to toString, so any list
                    // element gets a label.
                    androidx.compose.material3.Text((song as? app.music.IconWrapper)?.name ?: song.toString())
                }
                return unit
            }
            else -> {
                val itemScope = scope as h0.b_2
                val index = (position as Number).toInt()
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val handler = primary as qe.n_2
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as a1.r).f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val runtime = composer as a1.r
                    if (runtime.C()) {
                        runtime.P()
                        return unit
                    }
                }
                // Any kind not matched above reaches this branch, including 5 from the last
                // constructor.
                val post = (items as List<*>)[index] as jd.u0_2
                val runtime = composer as a1.r
                runtime.V(-480938244)
                val navigate = secondary as Function1<Any?, Any?>
                // te.j is built twice, with tags 0 and 1, and te.k_2 three times, with tags 0, 1
                // and 2. Each pairs navigate or the view model with this post for a separate
                // action of the row.
                val openAction = te.j(navigate, post, 0)
                val model = tertiary as CommunityViewModel
                val modelAction = te.k_2(model, post, 0)
                val secondModelAction = te.k_2(model, post, 1)
                val secondOpenAction = te.j(navigate, post, 1)
                val thirdModelAction = te.k_2(model, post, 2)
                val shareAction = s4.b_2(8, extra as qe.n_2, post)
                runtime.V(-15495035)
                val handlerChanged = runtime.f(handler)
                var handlerSlot = runtime.L()
                // Only the handler is checked here, because the stored wrapper captures nothing
                // else from the row.
                if (handlerChanged || handlerSlot === emptySlot) {
                    handlerSlot = re.je_2(handler, 13)
                    runtime.f0(handlerSlot)
                }
                val handlerAction = handlerSlot as Function1<Any?, Any?>
                runtime.p(false)
                // The fade-in and fade-out specs are built from identical arguments, while the
                // placement spec also takes the threshold value. The three are passed to
                // LazyLayoutAnimateItemElement in fade-in, placement, fade-out order.
                val fadeInSpec = a0.f_2.q(0.0f, 400.0f, null, 5)
                val threshold = com.google.android.gms.internal.play_billing.a0_2.g(1, 1)
                val placementSpec = a0.f_2.q(0.0f, 400.0f, f3.h_2(threshold), 1)
                val fadeOutSpec = a0.f_2.q(0.0f, 400.0f, null, 5)
                s8.a_2.e(post, openAction, modelAction, secondModelAction, secondOpenAction, thirdModelAction, shareAction, handlerAction,
                    LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec), runtime, 8)
                runtime.V(-15488841)
                // Divider between entries, not after the last one
                if (index < bf.p_2.q0((callbacks as a1.x2_2).value as List<*>)) {
                    x0.w3_2.i(androidx.compose.foundation.layout.a_2.m(emptyModifier, 16f, 0.0f, 2), 0.5f,
                        t1.w_2.b(0.3f, (runtime.k(x0.j1_2.a) as x0.h1_2).B), runtime, 54, 0)
                }
                runtime.p(false)
                runtime.p(false)
                return unit
            }
        }
    }

    /**
     * Sets up kind 2. tertiary holds the info map, extra the loading key, primary the shared
     * loading flag, secondary the selected key, and callbacks the eg.c_2 value passed to each
     * row's handler.
     */
    constructor(items: List<*>?, infoState: androidx.compose.runtime.MutableState<*>?, loadingKeyState: androidx.compose.runtime.MutableState<*>?, loadingState: androidx.compose.runtime.MutableState<*>?, selectedKeyState: androidx.compose.runtime.MutableState<*>?, coroutineScope: eg.c_2?) : super(4) {
        this.kind = 2
        this.items = items
        this.tertiary = infoState
        this.extra = loadingKeyState
        this.primary = loadingState
        this.secondary = selectedKeyState
        this.callbacks = coroutineScope
    }

    /**
     * Sets up kind 0. Passing a null selectedId marks no category as selected, and menuCategory
     * must be a writable state because the stored handlers assign to it.
     */
    constructor(items: List<*>?, selectedId: Long?, listener: re.ie_2?, menuCategory: androidx.compose.runtime.MutableState<*>?, onAction: Function1<*, Any?>?, extraState: androidx.compose.runtime.MutableState<*>?) : super(4) {
        this.kind = 0
        this.items = items
        this.primary = selectedId
        this.secondary = listener
        this.tertiary = menuCategory
        this.callbacks = onAction
        this.extra = extraState
    }

    /**
     * Sets up kind 3. The mainAction goes into callbacks and is wrapped through re.x1_2, while the
     * other four actions are wrapped through re.b2_2.
     */
    constructor(items: List<*>?, primaryAction: Function1<*, Any?>?, mainAction: Function1<*, Any?>?, secondaryAction: Function1<*, Any?>?, tertiaryAction: Function1<*, Any?>?, extraAction: Function1<*, Any?>?) : super(4) {
        this.kind = 3
        this.items = items
        this.primary = primaryAction
        this.callbacks = mainAction
        this.secondary = secondaryAction
        this.tertiary = tertiaryAction
        this.extra = extraAction
    }

    /**
     * Sets up kind 5, which no branch names, so invoke uses its else branch. callbacks holds the
     * state whose list bounds the dividers.
     */
    constructor(items: List<*>?, handler: qe.n_2?, navigate: Function1<*, Any?>?, model: CommunityViewModel?, shareHandler: qe.n_2?, itemsState: a1.x2_2?) : super(4) {
        this.kind = 5
        this.items = items
        this.primary = handler
        this.secondary = navigate
        this.tertiary = model
        this.extra = shareHandler
        this.callbacks = itemsState
    }
}
