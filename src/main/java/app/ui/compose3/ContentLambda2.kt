/*
 * ContentLambda2 is one four-argument function class whose kind field chooses one of nine item
 * renderers: log rows, code-block pager pages, record detail boxes, pending-media tiles, three
 * typed community list rows and one untyped row, and a navigation destination host. Each branch
 * casts its arguments to a scope, an index or back-stack entry, a composer and an int flags value.
 * It then takes its data from captured and its callback or helper from extra. Most list branches
 * first derive a changed-bits value from the flags and may return early. They then emit content
 * between an opening impl.V or impl.Z call and a closing impl.p call.
 */
package app.ui.compose3

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.community.render.ChatRenderer
import codeview.CodeBlockHandler
import codeview.CodeCards
import app.community.ui4.ComposeLambda
import community.MediaComposables
import app.community.ui4.PendingMedia
import components.ActionContentLambda
import components.DetailComponents
import components.ItemContentLambda
import components.SelectorLambda
import app.ai.agent.CodeBlock
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Lambda
import app.community2.ActionTarget
import community.CommunityListEntry
import app.community2.CommunityModuleDetail
import app.community2.CommunityPostItem
import app.community2.RecordInfo
import app.navigation.RouteArgAction
import theme.AppColors

/**
 * The meaning of captured and extra depends on kind. 0 takes a List of DownloadLogEntry and a
 * SimpleDateFormat, 1 a List of CodeBlock and a CodeBlockHandler, 2 RecordInfo items and an
 * ActionTarget, 3 a state holding PendingMedia items and a Context. Kinds 4, 5 and 6 take a list
 * and a RouteArgAction, and 7 takes CommunityPostItem items and a Function1. Any other kind takes
 * a j1.i_2 and a state holding the back stack. A wrong pairing fails with ClassCastException
 * inside invoke, not at construction.
 */
class ContentLambda2(val kind: Int, val captured: Any?, val extra: Any?) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Always builds kind 7, so the items are rendered as CommunityPostItem rows and onItemClick
     * reaches ComposeLambda as the Function1 in that branch.
     */
    constructor(items: List<*>, onItemClick: Function1<*, *>) : this(7, items, onItemClick)

    /**
     * In every branch arg1 is a scope and arg3 a composer. arg2 is an item index, except in the
     * else branch, where it is a NavBackStackEntry. arg4 is an int flags value, read through
     * Number.toInt().
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?) {
        when (kind) {
            0 -> {
                val lazyItemScope = arg1 as h0.b_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as a1.n_2
                var idx = (arg4 as Number).toInt()
                val impl = composer as a1.r
                // If bits 0x70 of the incoming flags are clear, one of them is filled in here: 32
                // when impl.d(index) is true, otherwise 16. For example, idx 0 with d false
                // becomes 16.
                if ((idx and 0x70) == 0) {
                    idx = idx or (if (impl.d(index)) 32 else 16)
                }
                // Nothing changed for this item: skip recomposition
                if ((idx and 0x2d1) == 144) {
                    // The 0x2d1 test (721) passes only when bits 16 and 128 are set and bits 1, 64
                    // and 512 are clear. For example, 146 masks to 144 and passes, while 160 masks
                    // to 128 and fails. Only then, and only if impl.C() is true, is impl.P()
                    // called and the method left with nothing emitted.
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                // An index outside the list throws IndexOutOfBoundsException, and an element of
                // another type throws ClassCastException.
                val entry = (captured as List<*>)[index] as DownloadLogEntry
                // Ordinals 0, 2 and 3 read fields s, w and j of the value returned by
                // impl.k(x0.j1_2.a), and ordinal 1 uses AppColors.success. Each arm opens with
                // impl.V and closes with impl.p(false) before yielding its colour, and the else
                // arm does the same before throwing.
                val color: Long = when (entry.type.ordinal) {
                    0 -> {
                        impl.V(311724961)
                        val primary = (impl.k(x0.j1_2.a) as x0.h1_2).s
                        impl.p(false)
                        primary
                    }
                    1 -> {
                        impl.V(311716120)
                        impl.p(false)
                        AppColors.success
                    }
                    2 -> {
                        impl.V(311719062)
                        val error = (impl.k(x0.j1_2.a) as x0.h1_2).w
                        impl.p(false)
                        error
                    }
                    3 -> {
                        impl.V(311722009)
                        val warning = (impl.k(x0.j1_2.a) as x0.h1_2).j
                        impl.p(false)
                        warning
                    }
                    else -> {
                        impl.V(310034961)
                        impl.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                // These ordinals must stay in step with the colour mapping above. An ordinal past
                // 3 never reaches this point, because the colour when throws first.
                val prefixText = when (entry.type.ordinal) {
                    0 -> "\u203a"
                    1 -> "\u2713"
                    2 -> "\u2717"
                    3 -> "\u26a0"
                    else -> throw NoWhenBranchMatchedException()
                }
                val modifierCompanion = m1.n_2.a
                val rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val verticalAlignment = m1.b_2.A
                // extra must be a SimpleDateFormat for this kind. The same formatter instance is
                // used for every row that shares this lambda.
                val formatter: DateFormat = extra as SimpleDateFormat
                val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(composer, rowModifier)
                val nodeFactory = k2.j.b
                // This starts the row's node: impl.l(nodeFactory) when impl.O is true, otherwise
                // impl.i0(). Then come the measure policy, local map, key hash and modifier, in
                // that order. The three text calls must follow, and impl.p(true) at the end of
                // this branch closes it, so an early return between them leaves the calls
                // unbalanced.
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                // The key-hash setter runs only when impl.O is true or impl.L() differs from the
                // hash read from impl.P above.
                if (impl.O || impl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                // Date(long) reads entry.timestamp as milliseconds since the epoch, so the field
                // must be in that unit.
                val dateText = formatter.format(Date(entry.timestamp))
                val typography = x0.wa_2.a
                val dateStyle = (impl.k(typography) as x0.va_2).o
                val dateSize = ld.l_2.e0(9)
                // The date colour is derived from field s, the same one used for ordinal 0, with
                // 0.5f passed in. Font sizes rise from 9 for the date to 10 for the prefix and 11
                // for the message.
                val dateColor = t1.w_2.b(0.5f, (impl.k(x0.j1_2.a) as x0.h1_2).s)
                val datePadding = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 1.0f, 0.0f, 0.0f, 13)
                val fontWeight = y2.n_2.c
                x0.y9.b(dateText, datePadding, dateColor, dateSize, null, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, composer, 3120, 0, 65456)
                // One space on each side keeps the prefix apart from the date before it and the
                // message after it.
                val prefixLabel = " $prefixText "
                val prefixStyle = (impl.k(typography) as x0.va_2).o
                x0.y9.b(prefixLabel, null, color, ld.l_2.e0(10), null, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, prefixStyle, composer, 3072, 0, 65458)
                val message = entry.message
                val messageStyle = (impl.k(typography) as x0.va_2).o
                val messageSize = ld.l_2.e0(11)
                // With the constant 1.0f this check never throws. If the weight becomes a
                // variable, zero or a negative value throws IllegalArgumentException here, before
                // the message is emitted.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Only the message carries LayoutWeightElement, with fill true, so it alone takes
                // the row's leftover width. The date and prefix keep their natural size. The row's
                // colour is shared with the prefix.
                x0.y9.b(message, LayoutWeightElement(1.0f, true), color, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 3072, 0, 65520)
                impl.p(true)
            }
            1 -> {
                val pagerScope = arg1 as androidx.compose.foundation.pager.PagerScope
                val index = (arg2 as Number).toInt()
                val composer = arg3 as a1.n_2
                (arg4 as Number).toInt()
                val blocks = captured as List<*>
                // Each pager page shows the CodeBlock at its own index, passing content and
                // language separately together with the shared handler from extra.
                CodeCards.AdCardHolder(
                    (blocks[index] as CodeBlock).content,
                    (blocks[index] as CodeBlock).language,
                    extra as CodeBlockHandler,
                    null,
                    composer,
                    0
                )
            }
            2 -> {
                val lazyItemScope = arg1 as h0.b_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as a1.n_2
                val idx = (arg4 as Number).toInt()
                val impl = composer as a1.r
                // If bits 6 of idx are clear, this adds 4 when impl.f(lazyItemScope) is true,
                // otherwise 2. Bits 32 or 16 for the index are then added as in kind 0.
                var changed = if ((idx and 6) == 0) idx or (if (impl.f(lazyItemScope)) 4 else 2) else idx
                if ((idx and 0x30) == 0) {
                    changed = changed or (if (impl.d(index)) 32 else 16)
                }
                // 0x93 is 147, so the test passes only when bits 2, 16 and 128 are set and bit 1
                // is clear. For example, 0x92 passes, but 0x94 masks to 0x90 and fails, so a
                // changed scope never skips.
                if ((changed and 0x93) == 146) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val item = (captured as List<*>)[index] as RecordInfo
                impl.V(-1473208268)
                DetailComponents.ShowDetailBox(item, extra as ActionTarget, impl, 64)
                impl.p(false)
            }
            3 -> {
                val lazyItemScope = arg1 as h0.b_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as a1.n_2
                var idx = (arg4 as Number).toInt()
                val centerAlignment = m1.b_2.v
                val mediaState = captured as a1.g1_2
                val impl = composer as a1.r
                if ((idx and 0x70) == 0) {
                    idx = idx or (if (impl.d(index)) 32 else 16)
                }
                if ((idx and 0x2d1) == 144) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                // The list is read from mediaState.value on every call, so the tile reflects the
                // state's current list. An index past its end throws IndexOutOfBoundsException.
                val mediaItem = (mediaState.value as List<*>)[index] as PendingMedia
                val modifierCompanion = m1.n_2.a
                val boxModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 80.0f)
                val context = extra as Context
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(composer, boxModifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, localMap, setLocalMap)
                val setCompositeKeyHash = k2.j.g
                if (impl.O || impl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, materialized, setModifier)
                val requestBuilder = b7.h_2(context)
                val uri: Uri = mediaItem.uri
                val uploading = mediaItem.uploading
                // The uri is stored on builder field c before b() and a() are called. A new
                // request is built on every call that reaches this line.
                requestBuilder.c = uri
                requestBuilder.b()
                val request = requestBuilder.a()
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val cornerRadius = 8.0f
                // The 8.0f cornerRadius given to m0.f_2.a here is reused for both overlays, so all
                // three layers get shapes built from the same value.
                r6.p_2.a(request, null, eh.a_2.z(fillMaxSize, m0.f_2.a(cornerRadius)), i2.i_2.a, composer, 1572920, 952)
                impl.V(-1727912530)
                // Dimmed overlay with a progress indicator while uploading
                if (uploading) {
                    val overlayModifier = androidx.compose.foundation.a_2.b(fillMaxSize, t1.w_2.b(0.5f, t1.w_2.b), m0.f_2.a(cornerRadius))
                    val overlayPolicy = g0.o_2.e(centerAlignment, false)
                    val overlayKeyHash = impl.P
                    val overlayLocalMap = impl.m()
                    val overlayMaterialized = m1.a_2.c(composer, overlayModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, overlayPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, overlayLocalMap, setLocalMap)
                    if (impl.O || impl.L() != overlayKeyHash) {
                        t0.a_2.B(overlayKeyHash, impl, overlayKeyHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, overlayMaterialized, setModifier)
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 28.0f)
                    val white = t1.w_2.f
                    x0.q5_2.a(SelectorLambda(mediaItem, 7), indicatorModifier, white, 2.5f, 0L, 0, 0.0f, composer, 3504, 112)
                    impl.p(true)
                }
                impl.p(false)
                impl.V(-1727898125)
                // Red overlay with an error icon when the upload failed
                if (mediaItem.error) {
                    val overlayModifier = androidx.compose.foundation.a_2.b(fillMaxSize, t1.w_2.b(0.3f, t1.w_2.g), m0.f_2.a(cornerRadius))
                    val overlayPolicy = g0.o_2.e(centerAlignment, false)
                    val overlayKeyHash = impl.P
                    val overlayLocalMap = impl.m()
                    val overlayMaterialized = m1.a_2.c(composer, overlayModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, overlayPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, overlayLocalMap, setLocalMap)
                    if (impl.O || impl.L() != overlayKeyHash) {
                        t0.a_2.B(overlayKeyHash, impl, overlayKeyHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, overlayMaterialized, setModifier)
                    // The vector is built only when static field s1.b_2.d is null and is then
                    // stored there. Every later tile, and every later call, reuses that one
                    // instance.
                    var errorIcon = s1.b_2.d
                    if (errorIcon == null) {
                        val iconBuilder = y1.d_2("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = y1.f0_2.a
                        val fill = t1.a1_2(t1.w_2.b)
                        val path = com.android.billingclient.api.i_2()
                        path.i(11.0f, 15.0f)
                        path.f(2.0f)
                        path.n(2.0f)
                        path.f(-2.0f)
                        path.b()
                        p0.w_2.t(path, 11.0f, 7.0f, 2.0f, 6.0f)
                        path.f(-2.0f)
                        path.b()
                        path.i(11.99f, 2.0f)
                        path.c(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.l(4.47f, 10.0f, 9.99f, 10.0f)
                        path.c(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                        path.k(17.52f, 2.0f, 11.99f, 2.0f)
                        path.b()
                        path.i(12.0f, 20.0f)
                        path.d(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                        path.l(3.58f, -8.0f, 8.0f, -8.0f)
                        path.l(8.0f, 3.58f, 8.0f, 8.0f)
                        path.l(-3.58f, 8.0f, -8.0f, 8.0f)
                        path.b()
                        y1.d_2.a(iconBuilder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                        errorIcon = iconBuilder.b()
                        s1.b_2.d = errorIcon
                    }
                    x0.c3_2.b(errorIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24.0f), t1.w_2.f, composer, 3504, 0)
                    impl.p(true)
                }
                impl.p(false)
                impl.V(-1727885522)
                val uploadedUrl = mediaItem.uploadedUrl
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Small green badge once the upload has finished
                if (uploadedUrl != null && !uploading) {
                    val badgeShape = m0.f_2.a
                    val badgeColor = t1.s0.d(4283215696L)
                    x0.p8.a(
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.a_2.k(boxScope.a(modifierCompanion, m1.b_2.z), 2.0f),
                            16.0f
                        ),
                        badgeShape,
                        badgeColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        MediaComposables.uploadedBadge,
                        composer,
                        12583296,
                        120
                    )
                }
                impl.p(false)
                impl.V(-1727871733)
                // Bit 32 is set when impl.d(index) was true at the top of this branch, or when the
                // caller already passed it in arg4.
                val indexChanged = (idx and 0x70) == 32
                var removeAction = impl.L()
                // A new StateIndexLambda over mediaState and this index is built and stored with
                // impl.f0 only when bit 32 is set or impl.L() returned a1.m_2.a. Otherwise the
                // stored instance is reused together with the index it was built with.
                if (indexChanged || removeAction === a1.m_2.a) {
                    removeAction = StateIndexLambda(mediaState, index, 6)
                    impl.f0(removeAction)
                }
                val onRemove = removeAction as Function0<*>
                impl.p(false)
                x0.w3_2.j(
                    onRemove,
                    androidx.compose.foundation.layout.c_2.m(boxScope.a(modifierCompanion, m1.b_2.t), 20.0f),
                    false,
                    null,
                    MediaComposables.removeButtonIcon,
                    composer,
                    196608,
                    28
                )
                // This closes the outer node opened by the first impl.Z of this branch, after the
                // remove button has been emitted.
                impl.p(true)
            }
            4 -> {
                val lazyItemScope = arg1 as h0.b_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as a1.n_2
                val idx = (arg4 as Number).toInt()
                val impl = composer as a1.r
                var changed = if ((idx and 6) == 0) idx or (if (impl.f(lazyItemScope)) 4 else 2) else idx
                if ((idx and 0x30) == 0) {
                    changed = changed or (if (impl.d(index)) 32 else 16)
                }
                if ((changed and 0x93) == 146) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val item = (captured as List<*>)[index] as CommunityModuleDetail
                impl.V(-1632821807)
                // The last argument moves the index bits down three places. For example, changed
                // with bit 32 gives 32 shr 3 = 4, and 4 or 0x180 = 388. With bit 16 instead the
                // result is 2 or 384 = 386.
                ChatRenderer.render(
                    index,
                    0L,
                    i1.d_2.d(-1484123425, true, ItemContentLambda(23, item, extra as RouteArgAction), impl),
                    impl,
                    (((changed and 0x7e) shr 3) and 0xe) or 0x180
                )
                ChatRenderer.renderEmpty(null, impl, 0, 1)
                impl.p(false)
            }
            5 -> {
                val lazyItemScope = arg1 as h0.b_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as a1.n_2
                val idx = (arg4 as Number).toInt()
                val impl = composer as a1.r
                var changed = if ((idx and 6) == 0) idx or (if (impl.f(lazyItemScope)) 4 else 2) else idx
                if ((idx and 0x30) == 0) {
                    changed = changed or (if (impl.d(index)) 32 else 16)
                }
                if ((changed and 0x93) == 146) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val item = (captured as List<*>)[index] as CommunityListEntry
                impl.V(1267799906)
                // The position passed is index + 2, and kind 7 uses index + 3, so these rows never
                // share the first positions with kinds 4 and 6, which pass the bare index. Here
                // the flags argument is the fixed 384.
                ChatRenderer.render(
                    index + 2,
                    0L,
                    i1.d_2.d(-1881778737, true, ItemContentLambda(24, item, extra as RouteArgAction), impl),
                    impl,
                    384
                )
                // Unlike the other community kinds, this divider gets a modifier with 62.0f in its
                // first padding slot and arguments 6 and 0, instead of null, 0 and 1.
                ChatRenderer.renderEmpty(androidx.compose.foundation.layout.a_2.o(m1.n_2.a, 62.0f, 0.0f, 0.0f, 0.0f, 14), impl, 6, 0)
                impl.p(false)
            }
            6 -> {
                val lazyItemScope = arg1 as h0.b_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as a1.n_2
                val idx = (arg4 as Number).toInt()
                val impl = composer as a1.r
                var changed = if ((idx and 6) == 0) idx or (if (impl.f(lazyItemScope)) 4 else 2) else idx
                if ((idx and 0x30) == 0) {
                    changed = changed or (if (impl.d(index)) 32 else 16)
                }
                if ((changed and 0x93) == 146) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                // The item is read without a cast. It is only checked against null, and nothing
                // else from it reaches ChatRenderer.
                val item = (captured as List<*>)[index]
                val maskedChanged = changed and 0x7e
                // The list's element type has no instances, so any non-null item is a bad cast
                if (item != null) {
                    throw ClassCastException()
                }
                impl.V(-1216982136)
                // The rendered content depends only on extra, through ActionContentLambda, so
                // every null item in the list renders the same content at its own index.
                ChatRenderer.render(
                    index,
                    0L,
                    i1.d_2.d(23363410, true, ActionContentLambda(extra as RouteArgAction, 22), impl),
                    impl,
                    ((maskedChanged shr 3) and 0xe) or 0x180
                )
                ChatRenderer.renderEmpty(null, impl, 0, 1)
                impl.p(false)
            }
            7 -> {
                val lazyItemScope = arg1 as h0.b_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as a1.n_2
                val idx = (arg4 as Number).toInt()
                val impl = composer as a1.r
                var changed = if ((idx and 6) == 0) idx or (if (impl.f(lazyItemScope)) 4 else 2) else idx
                if ((idx and 0x30) == 0) {
                    changed = changed or (if (impl.d(index)) 32 else 16)
                }
                if ((changed and 0x93) == 146) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val item = (captured as List<*>)[index] as CommunityPostItem
                impl.V(439679200)
                // extra is passed through as the click callback for every post row that this
                // instance renders.
                ChatRenderer.render(
                    index + 3,
                    0L,
                    i1.d_2.d(602148867, true, ComposeLambda(item, extra as Function1<Any?, Unit>), impl),
                    impl,
                    384
                )
                ChatRenderer.renderEmpty(null, impl, 0, 1)
                impl.p(false)
            }
            else -> {
                // This branch handles any kind outside 0 to 7. Instances from the secondary
                // constructor never reach it.
                val animatedScope = arg1 as androidx.compose.animation.AnimatedContentScope
                val entry = arg2 as androidx.navigation.NavBackStackEntry
                val composer = arg3 as a1.n_2
                (arg4 as Number).toInt()
                // The back-stack list is read from the state on every call. The lookup uses
                // equals, so if several entries are equal, the one nearest the end of the list
                // wins.
                val backStack = (extra as a1.x2_2).value as List<*>
                // Most recent matching entry in the back stack
                val last = backStack.lastOrNull { it as androidx.navigation.NavBackStackEntry == entry } as androidx.navigation.NavBackStackEntry?
                if (last != null) {
                    // When no entry in the list equals arg2, nothing is emitted for this
                    // destination. Otherwise the found entry, not arg2, is handed on together with
                    // captured and a ComposeLambda built from it and the animated scope.
                    u0.a_2.a(
                        last,
                        captured as j1.i_2,
                        i1.d_2.b(composer, -1425390790, ComposeLambda(7, last, animatedScope)),
                        composer,
                        456
                    )
                }
            }
        }
    }
}
