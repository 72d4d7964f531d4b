/*
 * Supplies the content lambda for one item and picks the layout by mode: 0 renders a pager page
 * from GalleryItem data, 1 an Entry row, 2 an Announcement card and any other value a Notice card.
 * The three constructors fill the same generic fields with different objects, so each branch of
 * invoke casts them back to the types its constructor stored. Modes 1 and up use the change-flag
 * test of lazy item content and may skip the body. Mode 0 never skips and emits nothing for a
 * missing item. The callbacks for each item are built from the stored states, scope and managers
 * and handed to GalleryMediaViews, EntryListItems or the card content.
 */
package app.gallery

import a1.g1_2
import a1.x2_2
import android.content.Context
import announcementcards.AnnouncementCardContent
import announcements.Announcement
import announcements.AnnouncementManager
import announcements.AnnouncementRepository
import announcements.Notice
import callbacks.CallbackAction
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import common.ContextAction
import common.EntryManagerAction
import common.EntrySelectAction
import common.NoticeColors
import entries.Entry
import entries.EntryManager
import entrylist.EntryListItems
import kotlin.jvm.internal.Lambda
import media.GalleryMediaViews
import noticecards.NoticeCardContent
import com.brimevo.ui.shell.SetPlayingState
import shared.ScopedContextAction
import app.ui6.StateToggleAction
import x0.h1_2
import x0.j1_2
import x0.p8

// Item content: a gallery pager page (mode 0) or a lazy list item (modes 1-3).
class GalleryPageContent : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The first two constructors fix mode at 0 or 1; the third stores whatever the caller passes.
     */
    val mode: Int
    val items: List<*>
    val playing: g1_2
    val muted: g1_2
    /**
     * config, pagerState, context and callback are Any? because their meaning depends on the
     * constructor; config, for example, holds a GalleryConfig in mode 0, a zf.y_2 in mode 1 and an
     * AnnouncementManager otherwise.
     */
    val config: Any?
    val pagerState: Any?
    val context: Any?
    val callback: Any?

    constructor(
        items: List<*>,
        config: GalleryConfig,
        pagerState: x2_2,
        playing: g1_2,
        muted: g1_2,
        scope: eg.c_2,
        pager: j0.e_2,
    ) : super(4) {
        // In the pager constructor the coroutine scope goes into context and the pager object into
        // callback, and the VIDEO branch casts both back.
        mode = 0
        this.items = items
        this.config = config
        this.pagerState = pagerState
        this.playing = playing
        this.muted = muted
        context = scope
        callback = pager
    }

    constructor(
        items: List<*>,
        playing: g1_2,
        scope: zf.y_2,
        manager: EntryManager,
        context: Context,
        callback: Function2<*, *, *>,
        muted: g1_2,
    ) : super(4) {
        // In the entry-list constructor the scope goes into config and the EntryManager into
        // pagerState.
        mode = 1
        this.items = items
        this.playing = playing
        config = scope
        pagerState = manager
        this.context = context
        this.callback = callback
        this.muted = muted
    }

    constructor(
        items: List<*>,
        scope: eg.c_2,
        config: AnnouncementManager,
        repository: AnnouncementRepository,
        a: g1_2,
        b: g1_2,
        c: g1_2,
        mode: Int,
    ) : super(4) {
        // Mode 2 gives announcement cards and any other value, such as 3, gives notice cards; the
        // three g1_2 states land in playing, muted and callback.
        this.mode = mode
        this.items = items
        context = scope
        this.config = config
        pagerState = repository
        playing = a
        muted = b
        callback = c
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                p1 as androidx.compose.foundation.pager.PagerScope
                // p4 is read but unused, so this branch has no skip path.
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                (p4 as Number).toInt()
                val pageState = pagerState as x2_2
                // When the lookup yields null, no group is emitted for this page.
                val item = bf.o_2.f1(index, items) as GalleryItem?
                if (item != null) {
                    when (item.type) {
                        GalleryItemType.IMAGE -> {
                            val composerImpl = composer as a1.r
                            // Each type branch opens its own group with a distinct key and closes
                            // it with p(false), so image, video and unsupported pages keep
                            // separate group structure.
                            composerImpl.V(-1484496344)
                            GalleryMediaViews.ImageItem(item, androidx.compose.foundation.layout.c_2.c, composerImpl, 48)
                            composerImpl.p(false)
                        }

                        GalleryItemType.VIDEO -> {
                            val composerImpl = composer as a1.r
                            composerImpl.V(-1484224040)
                            // current only compares the page index with pageState, while isCurrent
                            // also needs playing; for index 2 with pageState 2 and playing false,
                            // current is true and isCurrent is false.
                            val current = index == (pageState.value as Number).toInt()
                            val isCurrent = (playing.value as Boolean) &&
                                index == (pageState.value as Number).toInt()
                            val enableAudio = (config as GalleryConfig).enableAudio
                            val mutedValue = muted.value as Boolean
                            // Remembered callbacks are created once and cached in the composition
                            composerImpl.V(921964568)
                            var remembered = composerImpl.L()
                            val empty = a1.m_2.a
                            // The identity comparison with the a1.m_2.a sentinel fills the slot
                            // only when it is empty; later passes reuse the stored
                            // SetPlayingState.
                            if (remembered === empty) {
                                remembered = SetPlayingState(playing as androidx.compose.runtime.MutableState<Boolean>)
                                composerImpl.f0(remembered)
                            }
                            val onSelect = remembered as Function1<Any?, Any?>
                            composerImpl.p(false)
                            // Unlike the remembered callbacks, this action is built again on every
                            // pass; 3 is passed as its mode, with config, scope, items, pager and
                            // pageState as inputs.
                            val onAction = CallbackAction(
                                config,
                                context as eg.c_2,
                                items,
                                callback as j0.b0_2,
                                pageState,
                                3,
                            )
                            composerImpl.V(921986902)
                            var rememberedToggle = composerImpl.L()
                            if (rememberedToggle === empty) {
                                // Remembered the same way, the toggle gets the muted state and
                                // mode 18.
                                rememberedToggle = StateToggleAction(muted, 18)
                                composerImpl.f0(rememberedToggle)
                            }
                            val onToggle = rememberedToggle as Function0<Any?>
                            composerImpl.p(false)
                            // 113442816 is passed as is; VideoItemContent makes the same call with
                            // a value derived from 113442817.
                            GalleryMediaViews.VideoItem(
                                item,
                                current,
                                isCurrent,
                                enableAudio,
                                mutedValue,
                                onSelect,
                                onAction,
                                onToggle,
                                androidx.compose.foundation.layout.c_2.c,
                                composerImpl,
                                113442816,
                            )
                            composerImpl.p(false)
                        }

                        else -> {
                            // Any other item type opens and closes an empty group, so the page
                            // shows nothing.
                            val composerImpl = composer as a1.r
                            composerImpl.V(-1483018388)
                            composerImpl.p(false)
                        }
                    }
                }
                return af.q_2.a
            }

            1 -> {
                val itemScope = p1 as h0.b_2?
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                // Compose change flags: skip when neither the scope nor the index changed
                var dirty = changed
                // Bits 1-2 (mask 6) describe itemScope and bits 4-5 (mask 0x30) the index. When
                // the caller leaves them unset they are filled here: 4 or 32 when the f or d call
                // returns true, else 2 or 16.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as a1.r).d(index)) 32 else 16)
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7, and the body is skipped only on exactly 146.
                // With changed 128 and both calls false, dirty is 128 or 2 or 16 = 146, so C()
                // decides; without bit 7 the body always runs.
                if ((dirty and 0x93) == 146 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // An index outside the list throws IndexOutOfBoundsException, and the cast
                    // fails if the element is not an Entry.
                    val entry = items[index] as Entry
                    val composerImpl = composer as a1.r
                    composerImpl.V(885458279)
                    // The row actions are created on every pass through this branch, each fed from
                    // the stored fields cast to their mode 1 types.
                    val onSelect = EntrySelectAction(entry, playing, 1)
                    val scope = config as zf.y_2
                    val manager = pagerState as EntryManager
                    val ctx = context as Context
                    val managerAction = EntryManagerAction(scope, manager, ctx, 2)
                    val contextAction = ContextAction(ctx, 1)
                    val scopedAction = ScopedContextAction(scope, ctx, 1)
                    val onResult = callback as Function2<*, *, *>
                    EntryListItems.EntryItem(
                        entry,
                        onSelect,
                        managerAction,
                        contextAction,
                        scopedAction,
                        CallbackAction(scope, ctx, onResult, manager, muted, 7),
                        null,
                        composerImpl,
                        8,
                    )
                    composerImpl.p(false)
                }
                return af.q_2.a
            }

            2 -> {
                val itemScope = p1 as h0.b_2?
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                // Compose change flags: skip when neither the scope nor the index changed
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as a1.r).d(index)) 32 else 16)
                }
                // This is the same skip test as in the entry branch; only the drawn item differs.
                if ((dirty and 0x93) == 146 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Items must be Announcement here, or the cast fails.
                    val entry = items[index] as Announcement
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1117882492)
                    val modifier = androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f)
                    val shape = m0.f_2.a(14)
                    // The colour comes from t1.w_2.b with 0.5f and field G of the h1_2 value read
                    // through composerImpl.k(j1_2.a).
                    val color = t1.w_2.b(0.5f, (composerImpl.k(j1_2.a) as h1_2).G)
                    val scope = context as eg.c_2
                    val manager = config as AnnouncementManager
                    val repository = pagerState as AnnouncementRepository
                    val extra = callback as g1_2
                    // The card body is wrapped by i1.d_2.d with a fixed key and true, and
                    // AnnouncementCardContent gets the item, scope, both managers and all three
                    // states, with mode 12.
                    p8.a(
                        modifier,
                        shape,
                        color,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        i1.d_2.d(
                            -1838953513,
                            true,
                            AnnouncementCardContent(entry, scope, manager, repository, playing, muted, extra, 12),
                            composerImpl,
                        ),
                        composerImpl,
                        12582918,
                        120,
                    )
                    composerImpl.p(false)
                }
                return af.q_2.a
            }

            else -> {
                val itemScope = p1 as h0.b_2?
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                // Compose change flags: skip when neither the scope nor the index changed
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as a1.r).d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val entry = items[index] as Notice
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1910847444)
                    val type = entry.type
                    // type picks both the colours and the label: "warning" and "event" get their
                    // own, and any other value, including null, falls back to the info colours and
                    // the third label.
                    val list =
                        if (type == "warning") NoticeColors.warning else if (type == "event") NoticeColors.event else NoticeColors.info
                    val label = if (type == "warning") "\u26a0\ufe0f \u8b66\u544a" else {
                        if (type == "event") "\ud83c\udf81 \u6d3b\u52a8" else "\u2139\ufe0f \u901a\u77e5"
                    }
                    val modifier = androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f)
                    // Notice cards pass 16 to m0.f_2.a where announcement cards pass 14; otherwise
                    // the surface setup matches mode 2.
                    val shape = m0.f_2.a(16)
                    val color = t1.w_2.b(0.5f, (composerImpl.k(j1_2.a) as h1_2).G)
                    val scope = context as eg.c_2
                    val manager = config as AnnouncementManager
                    val repository = pagerState as AnnouncementRepository
                    val extra = callback as g1_2
                    p8.a(
                        modifier,
                        shape,
                        color,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        i1.d_2.d(
                            -672563548,
                            true,
                            NoticeCardContent(
                                entry,
                                list,
                                label,
                                scope,
                                manager,
                                repository,
                                playing,
                                muted,
                                extra,
                            ),
                            composerImpl,
                        ),
                        composerImpl,
                        12582918,
                        120,
                    )
                    composerImpl.p(false)
                }
                return af.q_2.a
            }
        }
    }
}
