/*
 * Bundles thirteen unrelated three-argument callbacks into one class, with caseIndex picking the
 * branch and the captured first and second values cast to whatever that branch needs. Branches 0
 * to 9 and 11 receive a scope, a Composer and an int. When the masked int and C() allow it they
 * call P() and build nothing; otherwise they build UI such as an icon with a close or create
 * label, a health summary, a team card made of nested row and column nodes, a category chip, a
 * menu item, or wrapped post and profile sections. Branch 10 writes a rectangle with four equal
 * corner values into an outline Path, and every other index measures a child and reports its size
 * or zero.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.State
import app.community.ui4.CommunityMenuHandler
import app.community.ui4.CommunityViewModelAction
import app.community.ui4.ParticleSettingKeys2
import app.community.ui4.ProfileSectionLambda
import app.community2.CommunityPostItem
import app.community2.CommunityUserProfile
import app.community2.TeamSearchItem
import actionicons.CommunityIconsAndScreens
import actionicons.ViewModelCallback
import actions.ItemClickAction
import app.navigation.RouteArgAction
import app.billing2.PriceRepository
import app.ui.actions.MenuItemAction
import app.ui.compose2.ComposeUi
import app.ui.layer.IconLayerBlock
import app.ui4.AppScreenUtils
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.jvm.internal.Lambda

/**
 * first and second carry no types, and each branch casts them itself. A pair that does not match
 * the branch fails with a cast exception at invoke, not at construction. The meaning of p1, p2 and
 * p3 also changes from branch to branch.
 */
class ScreenSectionLambda(val caseIndex: Int,
    val first: Any?,
    val second: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes caseIndex at 12, which no numbered branch matches, so these instances always run the
     * measure block. Any other index above 11 or below 0 ends up there too.
     */
    constructor(predicate: Function1<*, *>, state: a0.w1_2) : this(12, predicate, state)

    /**
     * Unchecked casts are needed for the generic List, Map and function types. Their type
     * arguments are not checked at run time, so a wrong element type would only fail where the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
        0 -> {
            val rowScope = p1 as g0.l1_2
            val rowComposer = p2 as Composer
            val marshalResult = (p3 as Number).toInt()
            val iconState = first as State<*>
            // Most Composer branches use this test. p3 = 16 gives 16 and 0x51 = 16, so P() runs
            // when C() is also true. p3 = 17 gives 17, and the content is built.
            if ((marshalResult and 0x51) == 16 && (rowComposer as a1.r).C()) {
                rowComposer.P()
            } else {
                val icon = s1.b_2.m()
                val btnCreate = Strings.btnCreate
                val base = m1.n_2.a
                val sized = androidx.compose.foundation.layout.c_2.m(base, 20f)
                val composerImpl = rowComposer as a1.r
                // This V call is balanced by the p(false) after the cache check. The same
                // V/p(false) bracket wraps the cached callbacks in branches 0, 5 and 7.
                composerImpl.V(-343832620)
                val stateChanged = composerImpl.f(iconState)
                var cached = composerImpl.L()
                // A new IconLayerBlock is made only when f(iconState) returns true or L() returns
                // the a1.m_2.a value. Otherwise the object from L() is reused, so the block
                // follows the current iconState.
                if (stateChanged || cached === a1.m_2.a) {
                    cached = IconLayerBlock(iconState, 17)
                    composerImpl.f0(cached)
                }
                val layerBlock = cached as Function1<Any?, Unit>
                composerImpl.p(false)
                x0.c3_2.b(icon, btnCreate, androidx.compose.ui.graphics.a_2.a(sized, layerBlock), 0L, composerImpl, 0, 8)
                g0.b_2.a(composerImpl, androidx.compose.foundation.layout.c_2.q(base, 8f))
                // second must hold a Boolean. True shows Strings.close and false shows
                // Strings.createApp, placed after the icon drawn with Strings.btnCreate and an 8f
                // spacer.
                x0.y9.b(if ((second as MutableState<*>).value as Boolean) Strings.close else Strings.createApp,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, (composerImpl.k(x0.wa_2.a) as x0.va_2).m, composerImpl, 0, 0, 65534)
            }
            return Unit
        }
        1 -> {
            val lazyListItemScope = p1 as h0.b_2
            val lazyListItemComposer = p2 as Composer
            val lazyMarshalResult = (p3 as Number).toInt()
            if ((lazyMarshalResult and 0x51) == 16 && (lazyListItemComposer as a1.r).C()) {
                lazyListItemComposer.P()
            } else {
                AppScreenUtils.showHealthSummary(first as List<String>,
                        second as Map<String, Int>, lazyListItemComposer, 72)
            }
            return Unit
        }
        2 -> {
            val rowScope = p1 as g0.l1_2
            val rowComposer = p2 as Composer
            val marshalResult = (p3 as Number).toInt()
            if ((marshalResult and 0x51) == 16 && (rowComposer as a1.r).C()) {
                rowComposer.P()
            } else if ((second as ParcelableSnapshotMutableIntState).intValue == 1) {
                x0.w3_2.j(first as () -> Unit,
                        null, false, null,
                        TopBarContent.icon, rowComposer, 196608, 30)
            }
            return Unit
        }
        3 -> {
            val lazyListItemScope = p1 as h0.b_2
            val lazyListItemComposer = p2 as Composer
            val lazyMarshalResult = (p3 as Number).toInt()
            if ((lazyMarshalResult and 0x51) == 16 && (lazyListItemComposer as a1.r).C()) {
                lazyListItemComposer.P()
            } else {
                // Unlike branches 0, 5 and 7, this branch builds a new ItemClickAction on every
                // call instead of reusing one.
                x0.w3_2.q(ItemClickAction(first as eg.c_2, second as PriceRepository, 22),
                        androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), false, null, null, null, null,
                        ModuleFlags.buttonContent, lazyListItemComposer, 805306416, 508)
            }
            return Unit
        }
        4 -> {
            val cardScope = p1 as g0.w_2
            val cardComposer = p2 as Composer
            val marshalResult = (p3 as Number).toInt()
            if ((marshalResult and 0x51) == 16 && (cardComposer as a1.r).C()) {
                cardComposer.P()
            } else {
                val base = m1.n_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val padding = 16f
                val padded = androidx.compose.foundation.layout.a_2.k(fullWidth, padding)
                val verticalAlignment = m1.b_2.B
                val spacing = g0.h_2.h(12f)
                val team = first as TeamSearchItem
                val onClick = second as Function0<Unit>
                val rowPolicy = g0.j1_2.b(spacing, verticalAlignment, cardComposer, 54)
                val composerImpl = cardComposer as a1.r
                // The key hash from P and the locals from m() are read before Z() is called, and
                // both are applied to the node afterwards.
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(cardComposer, padded)
                val nodeFactory = k2.j.b
                // Row node
                composerImpl.Z()
                // O decides between l(nodeFactory) and i0(). The column repeats this exact
                // sequence with the same nodeFactory and k2.j setters.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(cardComposer, rowPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(cardComposer, rowLocals, setLocals)
                val setKeyHash = k2.j.g
                // t0.a_2.B runs only when O is true or L() differs from rowKeyHash, so an
                // unchanged hash is not passed on again.
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(cardComposer, rowModifier, setModifier)
                x0.p8.a(androidx.compose.foundation.layout.c_2.m(base, 48f), m0.f_2.a(14f),
                        t1.w_2.b(0.4f, x0.w3_2.z(cardComposer).l), 0L, 0.0f, 0.0f, null, TeamCardContent.avatar,
                        cardComposer, 12582918, 120)
                // The column is opened while the row is still open. The first p(true) follows the
                // column's texts and the second follows the badge, matching the two Z() calls in
                // reverse order, so moving either one breaks the nesting.
                val columnModifier = com.android.billingclient.api.f_2.O()
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, cardComposer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = m1.a_2.c(cardComposer, columnModifier)
                // Column node
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(cardComposer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(cardComposer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(cardComposer, columnMaterialized, setModifier)
                val teamName = team.name
                val titleStyle = x0.w3_2.E(cardComposer).h
                x0.y9.b(teamName, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle,
                        cardComposer, 196608, 3120, 55262)
                // With memberCount 5 this reads "5 <teamMembers> · <ownerName>", using a middle dot
                // as separator.
                val summary = "${team.memberCount} ${Strings.teamMembers} \u00b7 ${team.ownerName}"
                val summaryStyle = x0.w3_2.E(cardComposer).l
                x0.y9.b(summary, null, x0.w3_2.z(cardComposer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, summaryStyle, cardComposer, 0, 0, 65530)
                val description = team.description
                // Two V calls wrap the description. The inner p(false) balances the second V only
                // when description is non-null, and the outer p(false) always balances the first.
                composerImpl.V(-2007963593)
                if (description != null) {
                    composerImpl.V(-2007962557)
                    // A null or blank description draws nothing, which leaves the summary as the
                    // column's last text.
                    if (!description.isBlank()) {
                        val descriptionStyle = x0.w3_2.E(cardComposer).l
                        val descriptionColor = t1.w_2.b(0.7f, x0.w3_2.z(cardComposer).s)
                        x0.y9.b(description, androidx.compose.foundation.layout.a_2.o(base, 0.0f, 2f, 0.0f, 0.0f, 13),
                                descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                                descriptionStyle, cardComposer, 48, 3120, 55288)
                    }
                    composerImpl.p(false)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                // isOwner is tested first, so an owner who is also a member gets primaryBadge. A
                // team that is neither gets the action button wired to onClick, and each path sits
                // inside its own V key.
                if (team.isOwner) {
                    composerImpl.V(2006403249)
                    x0.p8.a(null, m0.f_2.a(8f), t1.w_2.b(0.5f, x0.w3_2.z(cardComposer).c), 0L, 0.0f, 0.0f, null,
                            TeamCardContent.primaryBadge, cardComposer, 12582912, 121)
                    composerImpl.p(false)
                } else if (team.isMember) {
                    composerImpl.V(2007061224)
                    x0.p8.a(null, m0.f_2.a(8f), t1.w_2.b(0.5f, x0.w3_2.z(cardComposer).h), 0L, 0.0f, 0.0f, null,
                            TeamCardContent.secondaryBadge, cardComposer, 12582912, 121)
                    composerImpl.p(false)
                } else {
                    composerImpl.V(2007705931)
                    val buttonShape = m0.f_2.a(10f)
                    val verticalPadding = 6f
                    // The 16f padding is reused for the first and third padding values, and 6f for
                    // the second and fourth.
                    x0.w3_2.g(onClick, null, false, buttonShape, null, null,
                            g0.f1_2(padding, verticalPadding, padding, verticalPadding), TeamCardContent.actionLabel,
                            cardComposer, 817889280, 374)
                    composerImpl.p(false)
                }
                composerImpl.p(true)
            }
            return Unit
        }
        5 -> {
            val lazyListItemScope = p1 as h0.b_2
            val lazyListItemComposer = p2 as Composer
            val lazyItemComposerLambdaValue = (p3 as Number).toInt()
            val callback = second as ViewModelCallback
            if ((lazyItemComposerLambdaValue and 0x51) == 16 && (lazyListItemComposer as a1.r).C()) {
                lazyListItemComposer.P()
            } else {
                val icon = u0.g_2.e()
                val autoDetect = Strings.autoDetect
                val autoDetectCategoryHint = Strings.autoDetectCategoryHint
                // noCategory is true when first is null. A non-null first that is not a
                // ModuleCategory fails the cast.
                val noCategory = (first as ModuleCategory?) == null
                val composerImpl = lazyListItemComposer as a1.r
                composerImpl.V(-254615557)
                val callbackChanged = composerImpl.f(callback)
                var cached = composerImpl.L()
                // The CategorySelectAction is rebuilt only when f(callback) returns true or L()
                // returns the a1.m_2.a value, so a stable callback keeps the same click object.
                if (callbackChanged || cached === a1.m_2.a) {
                    cached = CategorySelectAction(callback, 5)
                    composerImpl.f0(cached)
                }
                val onSelect = cached as Function0<Unit>
                composerImpl.p(false)
                CommunityIconsAndScreens.CategoryChip(icon, null, autoDetect, autoDetectCategoryHint, noCategory,
                        onSelect, composerImpl, 0, 2)
                x0.w3_2.i(androidx.compose.foundation.layout.a_2.m(m1.n_2.a, 0.0f, 8f, 1), 0.0f, 0L,
                        composerImpl, 6, 6)
            }
            return Unit
        }
        6 -> {
            val rowScope = p1 as h0.b_2
            val rowComposer = p2 as Composer
            val marshalResult = (p3 as Number).toInt()
            if ((marshalResult and 0x51) == 16 && (rowComposer as a1.r).C()) {
                rowComposer.P()
            } else {
                // The chip's first argument is true when first's value is null, and a non-null
                // value must be a String or the cast fails. A new CommunityViewModelAction is made
                // on every call.
                x0.c1_2.c(((first as State<*>).value as String?) == null,
                        CommunityViewModelAction(second as CommunityViewModel, 0), ParticleSettingKeys2.chipLabel,
                        androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 30f), false, null, null, m0.f_2.a(8f),
                        null, null, null, rowComposer, 3456, 3952)
            }
            return Unit
        }
        7 -> {
            val dropdownScope = p1 as g0.w_2
            val dropdownComposer = p2 as Composer
            val marshalResult = (p3 as Number).toInt()
            val menuHandler = first as CommunityMenuHandler
            if ((marshalResult and 0x51) == 16 && (dropdownComposer as a1.r).C()) {
                dropdownComposer.P()
            } else {
                val itemText = ParticleSettingKeys2.menuItemText
                val composerImpl = dropdownComposer as a1.r
                composerImpl.V(-658367517)
                val handlerChanged = composerImpl.f(menuHandler)
                val expanded = second as MutableState<Boolean>
                // Only menuHandler goes through f. When just second changes, a reused
                // MenuItemAction keeps the expanded state it captured when it was built.
                var cached = composerImpl.L()
                if (handlerChanged || cached === a1.m_2.a) {
                    cached = MenuItemAction(10, menuHandler, expanded)
                    composerImpl.f0(cached)
                }
                val onClick = cached as Function0<Unit>
                composerImpl.p(false)
                x0.n_2.b(itemText, onClick, null, ParticleSettingKeys2.menuItemIcon, null, false, null, null,
                        composerImpl, 3078, 500)
            }
            return Unit
        }
        8 -> {
            val lazyListItemScope = p1 as h0.b_2
            val lazyListItemComposer = p2 as Composer
            val lazyMarshalResult = (p3 as Number).toInt()
            if ((lazyMarshalResult and 0x51) == 16 && (lazyListItemComposer as a1.r).C()) {
                lazyListItemComposer.P()
            } else {
                // ScreenParams with index 27 wraps the post and route action as the host's
                // content, and SectionSpacer follows each item.
                ComposeUi.ComposeScreenLambdaHost(0, 0L, i1.d_2.d(-988142, true,
                        ScreenParams(27, first as CommunityPostItem, second as RouteArgAction),
                        lazyListItemComposer), lazyListItemComposer, 390)
                ComposeUi.SectionSpacer(null, lazyListItemComposer, 0, 1)
            }
            return Unit
        }
        9 -> {
            val lazyListItemScope = p1 as h0.b_2
            val lazyListItemComposer = p2 as Composer
            val lazyMarshalResult = (p3 as Number).toInt()
            if ((lazyMarshalResult and 0x51) == 16 && (lazyListItemComposer as a1.r).C()) {
                lazyListItemComposer.P()
            } else {
                // This uses the same host pattern as branch 8, with index 3 and a
                // ProfileSectionLambda over the state and profile, but no spacer afterwards.
                ComposeUi.ComposeScreenLambdaHost(3, 0L, i1.d_2.d(1067040270, true,
                        ProfileSectionLambda(0, first as State<*>, second as CommunityUserProfile),
                        lazyListItemComposer), lazyListItemComposer, 390)
            }
            return Unit
        }
        10 -> {
            // Branch 10 takes a Path, a size and a layout direction instead of a Composer.
            val outline = p1 as androidx.compose.ui.graphics.Path
            val size = (p2 as s1.j).a
            val layoutDirection = p3 as f3.k_2
            val density = first as f3.b_2
            val progress = second as a0.e_2<*, *>
            val maxRadius = x0.r6_2.a
            // corner radius shrinks as the animated progress grows
            val radiusPx = density.S((1 - (progress.d() as Number).toFloat()) * maxRadius)
            val bounds = s1.g_2.a(0L, size)
            val cornerRadius = t8.a_2.f(radiusPx, radiusPx)
            val cornerX = s1.a_2.b(cornerRadius)
            val cornerY = s1.a_2.c(cornerRadius)
            val left = bounds.a
            val top = bounds.b
            val right = bounds.c
            val bottom = bounds.d
            val corner = t8.a_2.f(cornerX, cornerY)
            // All four corners get the same value. The rectangle edges come from the a, b, c and d
            // fields of the bounds built from 0L and size.
            t0.a_2.e(outline, s1.h_2(left, top, right, bottom, corner, corner, corner, corner))
            return Unit
        }
        11 -> {
            val generated = p1 as g0.w_2
            val generatedComposer = p2 as Composer
            // This branch masks with 0x11 rather than 0x51. p3 = 16 gives 16, and p3 = 80 also
            // gives 16 here, though it would give 80 under 0x51. p3 = 17 gives 17.
            if (((p3 as Number).toInt() and 0x11) == 16
                    && (generatedComposer as a1.r).C()) {
                generatedComposer.P()
            } else {
                x0.a9_2.d(first as Function2<Composer, Int, Unit>,
                        second as Function2<Composer, Int, Unit>,
                        generatedComposer, 0)
            }
            return Unit
        }
        else -> {
            // measure block: reports a zero size during lookahead when the predicate rejects the current value
            val measureScope = p1 as androidx.compose.ui.layout.MeasureScope
            // The child is measured on every call, even when a zero size is reported below.
            val placeable = (p2 as androidx.compose.ui.layout.Measurable).w((p3 as f3.a_2).a)
            val packedSize: Long
            // The predicate runs only when measureScope.P() is true, because && stops at a false
            // left side.
            if (measureScope.P() && !((first as Function1<Any?, Boolean>).invoke((second as a0.w1_2).d.value))) {
                packedSize = 0L
            } else {
                packedSize = AppScreenUtils.packSize(placeable.r, placeable.s)
            }
            // Width comes from the upper 32 bits and height from the lower 32 bits. packedSize
            // 0x0000006400000028 gives 100 by 40, and 0L gives 0 by 0.
            val width = (packedSize shr 32).toInt()
            val height = (packedSize and 0xffffffffL).toInt()
            val placement = g0.i_2(placeable, 14)
            return measureScope.g0(width, height, emptyMap(), placement)
        }
        }
    }

}
