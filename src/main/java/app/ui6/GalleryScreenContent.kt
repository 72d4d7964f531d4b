/*
 * Renders one of three parts of a gallery screen from a single three-argument function object: a
 * splash-screen settings card, a pair of top-bar actions, or the gallery body. The primary
 * constructor is private, so every instance comes from one of the three public constructors, which
 * fix kind to 0, 1 or 2 and store their arguments in the same untyped fields. A field such as
 * context or selectedState therefore means something different per kind and is cast back to that
 * kind's type inside invoke. invoke always treats p2 as the composer and p3 as an Int change mask,
 * and uses p1 only for kind 2, where it is the padding. The body stacks an animated panel, a
 * tappable bar, optional item statistics and a box that shows loading, an empty placeholder or a
 * three-column grid.
 */
package app.ui6

import actions.PanelContent
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import callbacks.CapturedCallback
import callbacks.CapturedContent
import callbacks.ValueCallback
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import components.GalleryComponents
import grid.GalleryGridContent
import resources.Drawables
import sections.Sections
import settings.SplashSettings
import java.util.Locale

/**
 * Composable content shared by the splash screen card (kind 0),
 * the top bar actions (kind 1) and the gallery body (kind 2).
 */
class GalleryScreenContent private constructor(
    @JvmField val kind: Int,
    @JvmField val enabled: Boolean,
    @JvmField val panelState: Any?,
    @JvmField val launcher: Any?,
    @JvmField val context: Any?,
    @JvmField val dataState: Any?,
    @JvmField val statusState: Any?,
    @JvmField val optionState: Any?,
    @JvmField val itemsState: Any?,
    @JvmField val gridState: Any?,
    @JvmField val loadingState: Any?,
    @JvmField val addLauncher: Any?,
    @JvmField val modeState: Any?,
    @JvmField val selectedState: Any?
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the gallery body (kind 2). The field types chosen here must match the casts in
     * invoke's else branch, which expects e.h_2 launchers, a Context, an i0.y_2 grid state and
     * a1.g1_2 holders; an argument of any other type fails there with a ClassCastException.
     */
    constructor(
        panelState: a1.g1_2,
        launcher: e.h_2,
        context: Context,
        dataState: a1.g1_2,
        statusState: a1.g1_2,
        optionState: a1.g1_2,
        itemsState: a1.g1_2,
        gridState: i0.y_2,
        enabled: Boolean,
        loadingState: a1.g1_2,
        addLauncher: e.h_2,
        modeState: a1.g1_2,
        selectedState: a1.g1_2
    ) : this(
        2, enabled, panelState, launcher, context, dataState, statusState, optionState,
        itemsState, gridState, loadingState, addLauncher, modeState, selectedState
    )

    /**
     * Builds the top-bar actions (kind 1). The parameter names do not match their use: panelState
     * carries the Function4 handed to TopBarAction, context is a state holder rather than a
     * Context, and selectedState is a nullable Long that is only passed on to the action's inner
     * content.
     */
    constructor(
        panelState: Function4<*, *, *, *, *>,
        enabled: Boolean,
        launcher: a1.g1_2,
        dataState: a1.g1_2,
        statusState: a1.g1_2,
        context: a1.g1_2,
        optionState: a1.d1_2,
        itemsState: a1.g1_2,
        gridState: a1.g1_2,
        loadingState: a1.g1_2,
        addLauncher: a1.g1_2,
        modeState: a1.g1_2,
        selectedState: Long?
    ) : this(
        1, enabled, panelState, launcher, context, dataState, statusState, optionState,
        itemsState, gridState, loadingState, addLauncher, modeState, selectedState
    )

    /**
     * Builds the splash settings card (kind 0). Apart from panelState, which is the
     * SplashSettings, and context, which is a real Context, every argument is a callback that
     * invoke passes through unchanged to ToggleSection or SplashSectionContent.
     */
    constructor(
        panelState: SplashSettings,
        launcher: ConfigCallback,
        enabled: Boolean,
        dataState: CapturedContent,
        statusState: ValueCallback,
        context: Context,
        optionState: CapturedCallback,
        itemsState: CapturedCallback,
        gridState: ConfigCallback,
        loadingState: ConfigCallback,
        addLauncher: ConfigCallback,
        modeState: ConfigCallback,
        selectedState: ConfigCallback
    ) : this(
        0, enabled, panelState, launcher, context, dataState, statusState, optionState,
        itemsState, gridState, loadingState, addLauncher, modeState, selectedState
    )

    /**
     * p1 is ignored by kinds 0 and 1. Each branch returns the shared unit value, including the
     * early exits taken when the change mask allows skipping.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = m1.n_2.a
        val empty = a1.m_2.a
        val unit = af.q_2.a
        val composer = p2 as a1.n_2
        when (kind) {
            0 -> {
                val changed = (p3 as Number).toInt()
                // 0x51 is 81, binary 1010001, so the test passes only when bit 4 is set and bits 0
                // and 6 are clear. For example, changed = 16 gives 16 and 81 = 16, so skipping.C()
                // is consulted; changed = 17 gives 17, so the whole card is always emitted.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return unit
                    }
                }
                // The card content is laid out from cardModifier, built with 16f, and stacked with
                // 12f spacing between its children.
                val cardModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16f)
                val spacing = g0.h_2.h(12f)
                val settings = panelState as SplashSettings
                val onToggle = launcher as ConfigCallback
                val sectionData = dataState as CapturedContent
                val onValueChange = statusState as ValueCallback
                val ctx = context as Context
                val optionCallback = optionState as CapturedCallback
                val itemsCallback = itemsState as CapturedCallback
                val gridCallback = gridState as ConfigCallback
                val loadingCallback = loadingState as ConfigCallback
                val addCallback = addLauncher as ConfigCallback
                val modeCallback = modeState as ConfigCallback
                val selectedCallback = selectedState as ConfigCallback
                val columnPolicy = g0.t_2.a(spacing, m1.b_2.D, composer, 6)
                val row = composer as a1.r
                val compositeKeyHash = row.P
                val attrs = row.m()
                val materialized = m1.a_2.c(composer, cardModifier)
                val factory = k2.j.b
                // The row.Z() here is paired with the row.p(true) just before the return, so any
                // child added to the card must be emitted between those two calls.
                row.Z()
                if (row.O) {
                    row.l(factory)
                } else {
                    row.i0()
                }
                a1.e_2.a0(composer, columnPolicy, k2.j.f)
                a1.e_2.a0(composer, attrs, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (row.O || row.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, row, compositeKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val icon = eh.a_2.O(composer, Drawables.ic_feature_splash_screen)
                val title = Strings.splashScreen
                // settings.enabled both feeds the toggle's displayed value and, read again below,
                // decides whether the detailed section is visible. Flipping the setting through
                // onToggle therefore shows or hides that section on the next pass.
                Sections.ToggleSection(icon, title, settings.enabled, onToggle, composer, 8)
                val visible = settings.enabled
                // The enter transition combines a piece anchored at topCenter with a second piece
                // built from 350 and the points (0.2, 0, 0, 1); the exit uses 280 with (0.4, 0, 1,
                // 1) and then 200, also anchored at topCenter.
                val enterSpring = a0.f_2.q(0.82f, 400.0f, null, 4)
                val topCenter = m1.b_2.A
                val enter = z.v_2.b(enterSpring, topCenter, 12)
                    .a(z.v_2.c(a0.f_2.r(350, 0, a0.y_2(0.2f, 0.0f, 0.0f, 1.0f), 2), 2))
                val exit = z.v_2.f(a0.f_2.r(280, 0, a0.y_2(0.4f, 0.0f, 1.0f, 1.0f), 2), topCenter, 12)
                    .a(z.v_2.d(a0.f_2.r(200, 0, a0.f0_2.a, 2), 2))
                // The fixed key 1148156965 stays the same on every call, and all the card's
                // callbacks plus the instance's enabled flag are handed to SplashSectionContent,
                // so that class sees the same callbacks as the toggle.
                val sectionContent = i1.d_2.d(
                    1148156965, true,
                    SplashSectionContent(
                        settings, enabled, sectionData, onValueChange, ctx, optionCallback, itemsCallback,
                        gridCallback, loadingCallback, addCallback, modeCallback, selectedCallback, 0
                    ),
                    composer
                )
                androidx.compose.animation.a_2.b(
                    g0.x_2.a, visible, null, enter, exit, null, sectionContent, composer, 1575942, 18
                )
                row.p(true)
                return unit
            }

            1 -> {
                // In kind 1 panelState holds the Function4 captured by TopBarAction;
                // row.f(composable) below is passed this value.
                val composable = panelState as Function4<*, *, *, *, *>
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return unit
                    }
                }
                val row = composer as a1.r
                row.V(-377756354)
                val iconState = launcher as a1.g1_2
                // onIconClick is built only when the value read back equals the shared empty
                // marker. Otherwise the stored StateAction for iconState is reused, so the first
                // icon's handler never depends on enabled or on the other fields.
                var onIconClick = row.L()
                if (onIconClick == empty) {
                    onIconClick = StateAction(iconState, 27)
                    row.f0(onIconClick)
                }
                row.p(false)
                x0.w3_2.j(onIconClick as Function0<Unit>, null, false, null, GalleryComposables.actionIcon, row, 196614, 30)
                row.V(-377750006)
                // Unlike the icon handler, TopBarAction is rebuilt either when row.f(composable)
                // returns true or when the read-back value equals empty. A change to data, status,
                // grid or the other holders alone does not rebuild it, because the holders
                // themselves, not their current values, are captured.
                val actionChanged = row.f(composable)
                val data = dataState as a1.g1_2
                val status = statusState as a1.g1_2
                val contextState = context as a1.g1_2
                val option = optionState as a1.d1_2
                val items = itemsState as a1.g1_2
                val grid = gridState as a1.g1_2
                val loading = loadingState as a1.g1_2
                val add = addLauncher as a1.g1_2
                val mode = modeState as a1.g1_2
                var onAction = row.L()
                if (actionChanged || onAction == empty) {
                    onAction = TopBarAction(composable, data, status, contextState, option, items, grid, loading, add, mode)
                    row.f0(onAction)
                }
                row.p(false)
                // selectedState is the nullable Long from the kind-1 constructor; it reaches the
                // second action only through CapturedContent.
                val content = i1.d_2.d(-471933607, true, CapturedContent(selectedState as Long?, 20), row)
                // enabled is passed only to this second action; the first action at the earlier
                // call always receives false in that position.
                x0.w3_2.q(onAction as Function0<Unit>, null, enabled, null, null, null, null, content, row, 805306368, 506)
                return unit
            }

            else -> {
                // p1 is the padding supplied by the caller, and contentModifier applies it around
                // the full-size column that holds the whole body.
                val padding = p1 as g0.e1_2
                val changed = (p3 as Number).toInt()
                // When bits 1 to 3 of changed are all clear, 4 or 2 is or-ed in depending on
                // row.f(padding). For example, changed = 16 becomes 20 when row.f returns true and
                // 18 when it returns false.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as a1.r).f(padding)) 4 else 2)
                } else {
                    changed
                }
                // 0x5b is 91, binary 1011011. Continuing the example, dirty = 18 gives 18 and 91 =
                // 18, so skipping is considered, while dirty = 20 gives 16 and the body is always
                // rebuilt.
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return unit
                    }
                }
                val contentModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c, padding
                )
                val panel = panelState as a1.g1_2
                val pickLauncher = launcher as e.h_2
                val ctx = context as Context
                val data = dataState as a1.g1_2
                val status = statusState as a1.g1_2
                val option = optionState as a1.g1_2
                val items = itemsState as a1.g1_2
                val lazyGridState = gridState as i0.y_2
                val loading: a1.x2_2 = loadingState as a1.g1_2
                val add = addLauncher as e.h_2
                val mode = modeState as a1.g1_2
                val selected = selectedState as a1.g1_2
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val row = composer as a1.r
                val compositeKeyHash = row.P
                val attrs = row.m()
                val materialized = m1.a_2.c(composer, contentModifier)
                val factory = k2.j.b
                row.Z()
                if (row.O) {
                    row.l(factory)
                } else {
                    row.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, attrs, setLocals)
                val setCompositeKeyHash = k2.j.g
                if (row.O || row.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, row, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, materialized, setModifier)
                // panel.value must be a Boolean; it decides whether PanelContent, which receives
                // the pick launcher, context, data, status and option holders, is shown at the top
                // of the column.
                val showPanel = panel.value as Boolean
                val enter = z.v_2.b(null, null, 15)
                val exit = z.v_2.f(null, null, 15)
                val panelContent = i1.d_2.d(
                    1917536805, true,
                    PanelContent(pickLauncher as Any, ctx as Any, data as Any, status as Any, option as Any, 13),
                    composer
                )
                val columnScope = g0.x_2.a
                androidx.compose.animation.a_2.b(
                    columnScope, showPanel, null, enter, exit, null, panelContent, composer, 1600518, 18
                )
                val barModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                row.V(245650735)
                // The bar's click handler is built once, when the read-back value equals empty,
                // and then reused. StateAction(panel, 28) shares the same panel holder that
                // controls the animated panel above.
                var onBarClick = row.L()
                if (onBarClick == empty) {
                    onBarClick = StateAction(panel, 28)
                    row.f0(onBarClick)
                }
                row.p(false)
                val clickableBar = androidx.compose.foundation.a_2.d(barModifier, false, null, onBarClick as Function0<Unit>, 7)
                val colorScheme = x0.j1_2.a
                val composerImpl = composer as a1.r
                // The bar's color comes from 0.3f combined with field r of the color scheme read
                // through composerImpl.k. Its content is StateContent bound to the same panel
                // holder.
                x0.p8.a(
                    clickableBar, null, t1.w_2.b(0.3f, (composerImpl.k(colorScheme) as x0.h1_2).r), 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(-371012478, true, StateContent(panel, 18), composer), composer, 12582912, 122
                )
                row.V(245663446)
                // The statistics row appears only when the item list is non-empty, so an empty
                // gallery shows no chips and no size text.
                if (!(items.value as List<*>).isEmpty()) {
                    val statsWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                    val horizontal = 16f
                    val statsModifier = androidx.compose.foundation.layout.a_2.l(statsWidth, horizontal, 8f)
                    val outerRowPolicy = g0.j1_2.b(g0.h_2.g, m1.b_2.B, composer, 54)
                    val outerHash = row.P
                    val outerLocals = row.m()
                    val outerModifier = m1.a_2.c(composer, statsModifier)
                    row.Z()
                    if (row.O) {
                        row.l(factory)
                    } else {
                        row.i0()
                    }
                    a1.e_2.a0(composer, outerRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, outerLocals, setLocals)
                    if (row.O || row.L() != outerHash) {
                        t0.a_2.B(outerHash, row, outerHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, outerModifier, setModifier)
                    val innerRowPolicy = g0.j1_2.b(g0.h_2.h(horizontal), m1.b_2.A, composer, 6)
                    val innerHash = row.P
                    val innerLocals = row.m()
                    val innerModifier = m1.a_2.c(composer, modifierCompanion)
                    row.Z()
                    if (row.O) {
                        row.l(factory)
                    } else {
                        row.i0()
                    }
                    a1.e_2.a0(composer, innerRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, innerLocals, setLocals)
                    if (row.O || row.L() != innerHash) {
                        t0.a_2.B(innerHash, row, innerHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, innerModifier, setModifier)
                    val imageIcon = s8.d_2.o()
                    // Every element must be a GalleryItem or the cast throws. Items whose type is
                    // neither IMAGE nor VIDEO, if any exist, are counted by neither chip but still
                    // add to the total size below.
                    val imageCount = (items.value as List<*>).count {
                        (it as GalleryItem).type == GalleryItemType.IMAGE
                    }
                    GalleryComponents.StatChip(imageIcon, imageCount, composer, 0)
                    val videoIcon = u0.h_2.k()
                    val videoCount = (items.value as List<*>).count {
                        (it as GalleryItem).type == GalleryItemType.VIDEO
                    }
                    GalleryComponents.StatChip(videoIcon, videoCount, composer, 0)
                    // This row.p(true) closes the inner row holding the two chips. The size text
                    // is then emitted into the outer row beside it, and the row.p(true) after the
                    // text closes that outer row.
                    row.p(true)
                    // sumOf over fileSize yields a Long, so the comparisons below use Long limits
                    // of 1024, 1024² and 1024³.
                    val totalSize = (items.value as List<*>).sumOf { (it as GalleryItem).fileSize }
                    // Human-readable total size of all items
                    val sizeText = if (totalSize < 1024L) {
                        "$totalSize B"
                    } else if (totalSize < 1048576L) {
                        // Sizes from 1024 up to 1048575 bytes are shown in KB with one decimal.
                        // For example, 1536 becomes 1.5 KB, and 1023 stays "1023 B" in the branch
                        // above.
                        String.format(Locale.getDefault(), "%.1f KB", totalSize / 1024.0)
                    } else if (totalSize < 1073741824L) {
                        // For example, 5242880 bytes is 5242880 / 1024 / 1024 = 5.0 MB.
                        // Locale.getDefault() controls the decimal separator, so some locales show
                        // 5,0 MB.
                        String.format(Locale.getDefault(), "%.1f MB", totalSize / 1024.0 / 1024.0)
                    } else {
                        // From 1073741824 bytes upward the value uses two decimals, so 3221225472
                        // bytes becomes 3.00 GB.
                        String.format(Locale.getDefault(), "%.2f GB", totalSize / 1024.0 / 1024.0 / 1024.0)
                    }
                    val textStyle = (composerImpl.k(x0.wa_2.a) as x0.va_2).n
                    x0.y9.b(
                        sizeText, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530
                    )
                    row.p(true)
                }
                row.p(false)
                // The box is created with columnScope.b(modifierCompanion, true) and fills the
                // rest of the column below the panel, bar and statistics.
                val boxModifier = columnScope.b(modifierCompanion, true)
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val boxHash = row.P
                val boxLocals = row.m()
                val boxMaterialized = m1.a_2.c(composer, boxModifier)
                val boxFactory = k2.j.b
                row.Z()
                if (row.O) {
                    row.l(boxFactory)
                } else {
                    row.i0()
                }
                val boxSetMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, boxPolicy, boxSetMeasurePolicy)
                val boxSetLocals = k2.j.e
                a1.e_2.a0(composer, boxLocals, boxSetLocals)
                val boxSetCompositeKeyHash = k2.j.g
                if (row.O || row.L() != boxHash) {
                    t0.a_2.B(boxHash, row, boxHash, boxSetCompositeKeyHash)
                }
                val boxSetModifier = k2.j.d
                a1.e_2.a0(composer, boxMaterialized, boxSetModifier)
                // The loading flag is checked first, so while loading is true the indicator is
                // shown even when the list is empty, and neither the placeholder nor the grid
                // appears.
                if (loading.value as Boolean) {
                    row.V(1180447960)
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val centerPolicy = g0.o_2.e(m1.b_2.v, false)
                    val centerHash = row.P
                    val centerLocals = row.m()
                    val centerModifier = m1.a_2.c(composer, fill)
                    row.Z()
                    if (row.O) {
                        row.l(boxFactory)
                    } else {
                        row.i0()
                    }
                    a1.e_2.a0(composer, centerPolicy, boxSetMeasurePolicy)
                    a1.e_2.a0(composer, centerLocals, boxSetLocals)
                    if (row.O || row.L() != centerHash) {
                        t0.a_2.B(centerHash, row, centerHash, boxSetCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, centerModifier, boxSetModifier)
                    x0.q5_2.b(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                    row.p(true)
                    row.p(false)
                } else if ((items.value as List<*>).isEmpty()) {
                    row.V(1180616507)
                    GalleryComponents.EmptyGallery(CapturedCallback(add, 26), composer, 0)
                    row.p(false)
                } else {
                    row.V(1180796059)
                    // GridCells.Fixed(3) always lays the items out in three columns whatever the
                    // screen width, with 8f padding on every edge and a gap of 4f between rows and
                    // between cells.
                    val columns = androidx.compose.foundation.lazy.grid.GridCells.Fixed(3)
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val edge = 8f
                    val contentPadding = g0.f1_2(edge, edge, edge, edge)
                    val gap = 4f
                    val rowSpacing = g0.h_2.h(gap)
                    val cellSpacing = g0.h_2.h(gap)
                    // gridContent is rebuilt only when row.g(enabled) returns true or the
                    // read-back value equals empty. items, mode and selected are passed as
                    // holders, so later changes to their values do not rebuild this object.
                    row.V(-377538520)
                    val flag = enabled
                    val flagChanged = row.g(flag)
                    var gridContent = row.L()
                    if (flagChanged || gridContent == empty) {
                        gridContent = GalleryGridContent(items, flag, mode, selected)
                        row.f0(gridContent)
                    }
                    row.p(false)
                    com.google.android.gms.internal.play_billing.a0_2.i(
                        columns, fill, lazyGridState, contentPadding, cellSpacing, rowSpacing, null, false,
                        gridContent as Function1<*, *>, composer, 1772592, 400
                    )
                    row.p(false)
                }
                // These two calls close the box and then the outer column, which were the last two
                // containers opened with row.Z() and left open.
                row.p(true)
                row.p(true)
                return unit
            }
        }
    }
}
