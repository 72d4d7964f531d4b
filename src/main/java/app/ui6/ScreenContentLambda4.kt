/*
 * Runs the bodies of ten small composable or layout lambdas, picked by switchId and fed by one
 * captured value. Branches 0 to 7 share a guard: they do nothing but call P() when the change mask
 * allows skipping. Otherwise each casts captured to its own type and emits UI. Branches 2 and 6
 * build nested layouts with the same sequence of Z, then l(factory) or i0(), then four a0 setter
 * calls. Branch 8 returns a Modifier, branch 9 returns a measure result, and the else branch
 * returns captured itself.
 */
package app.ui6

import app.auth.UserProfile
import aimoduleui.ComposeNodeHolder
import aimoduleui.GeneratedModuleLambda
import app.ui.compose3.MenuIconDrawLambda
import actionicons.ViewModelCallback
import authui.AuthComponents
import authui.SignOutAction as ActionLambda
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.extension.agent.GeneratedModuleData
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import com.brimevo.ui.viewmodel.AuthViewModel
import app.community2.TeamItem
import app.community2.UserActivityInfo
import app.community.ui4.CommunityStatsContent
import kotlin.jvm.internal.Lambda
import app.ui.helpers.UiHelpers

// Several composable lambdas merged into one class; switchId selects the body that runs.
class ScreenContentLambda4(
    val captured: Any?,
    val switchId: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The scope argument is read only by branches 8 and 9. Branches 0 to 7 return Unit through the
     * trailing return, while branches 8, 9 and else return their own values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (switchId) {
            0 -> {
                val composer = composer as a1.n_2
                val changed = (changed as Number).toInt()
                // The mask 0x51 keeps bits 0, 4 and 6. The branch can skip only when bit 4 alone
                // of those is set and C() is true; for example, changed 18 gives 16 and may skip,
                // while 19 gives 17 and always renders.
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // captured must be a ModuleRunTime. It is wrapped in ModuleRunTimeLambda with
                    // id 11, keyed by i1.d_2.d, and placed between the ModuleCardStyle title and
                    // supporting slots.
                    x0.k3_2.a(
                        ModuleCardStyle.titleContent,
                        null,
                        i1.d_2.d(-843897548, true, ModuleRunTimeLambda(captured as ModuleRunTime, 11), composer),
                        ModuleCardStyle.supportingContent,
                        ModuleCardStyle.leadingContent,
                        null,
                        0.0f,
                        0.0f,
                        composer,
                        224262,
                        454,
                    )
                }
            }

            1 -> {
                val composer = composer as a1.n_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // captured must be an AuthViewModel. It is wrapped as ActionLambda with id 1
                    // in the first slot, and EditorSettingKeys.editorAutoIndentKey fills the
                    // fifth.
                    x0.w3_2.j(
                        ActionLambda(captured as AuthViewModel, 1),
                        null,
                        false,
                        null,
                        EditorSettingKeys.editorAutoIndentKey,
                        composer,
                        196608,
                        30,
                    )
                }
            }

            2 -> {
                val composer = composer as a1.n_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The full-width modifier from c_2.e with 1.0f is wrapped by a_2.k with 20;
                    // the result is materialized below for the row.
                    val mod = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f),
                        20f,
                    )
                    val rowArrangement = g0.h_2.f
                    val profile = captured as UserProfile
                    val rowPolicy = g0.j1_2.b(rowArrangement, m1.b_2.A, composer, 6)
                    val gs = (composer as a1.r).P
                    val localMap = composer.m()
                    val materialized = m1.a_2.c(composer, mod)
                    val factory = k2.j.b
                    composer.Z()
                    // When composer.O is true a node is created through l(factory); otherwise i0()
                    // is called. The a0 calls that follow then apply the row policy, local map,
                    // group value and modifier through the k2.j setters.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val groupSetter = k2.j.g
                    // The group setter runs only when O is true or the value read by L() differs
                    // from gs, so an unchanged gs skips it.
                    if (composer.O || composer.L() != gs) {
                        t0.a_2.B(gs, composer, gs, groupSetter)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    // The three columns appear in a fixed order: apps, APKs, devices. Each count
                    // is turned into text with toString, so 3 shows as "3".
                    val appsCreated = profile.appsCreated.toString()
                    AuthComponents.StatColumn(appsCreated, Strings.authStatsAppsCreated, composer, 0)
                    AuthComponents.StatColumn(profile.apksBuilt.toString(), Strings.authStatsApksBuilt, composer, 0)
                    AuthComponents.StatColumn(profile.maxDevices.toString(), Strings.authStatsMaxDevices, composer, 0)
                    composer.p(true)
                }
            }

            // captured must be a () -> Unit and fills the first slot of x0.w3_2.g, with a
            // full-width modifier, a 12 size from m0.f_2.a and ChatRenderer.cardContent.
            3 -> {
                val composer = composer as a1.n_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.w3_2.g(
                        captured as () -> Unit,
                        androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f),
                        false,
                        m0.f_2.a(12f),
                        null,
                        null,
                        null,
                        ChatRenderer.cardContent,
                        composer,
                        805306416,
                        500,
                    )
                }
            }

            4 -> {
                val composer = composer as a1.n_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // captured must be a TeamItem; only memberCount is shown, as text, so 5
                    // becomes "5". Most other arguments are zero or null.
                    val team = captured as TeamItem
                    x0.y9.b(
                        team.memberCount.toString(),
                        null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        composer,
                        0, 0, 131070,
                    )
                }
            }

            5 -> {
                val composer = composer as a1.n_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // captured must be an AiModuleDeveloperViewModel, wrapped as ViewModelCallback
                    // with id 0 for the header's callback.
                    val vm = captured as AiModuleDeveloperViewModel
                    MenuIconDrawLambda.AiDeveloperHeader(ViewModelCallback(vm, 0), composer, 0)
                }
            }

            6 -> {
                val composer = composer as a1.n_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Builds four nested layout blocks: an outer column padded by 16, a row with
                    // 12 gaps, a details column, and a chips row with 8 gaps. Each block repeats
                    // the Z / l-or-i0 / a0 sequence with its own policy, local map and group
                    // value.
                    val cardPadding = 16f
                    val modifierCompanion = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, cardPadding)
                    val data = captured as GeneratedModuleData
                    val colArrangement = g0.h_2.c
                    val colAlignment = m1.b_2.D
                    val colPolicy = g0.t_2.a(colArrangement, colAlignment, composer, 0)
                    val gs = (composer as a1.r).P
                    val localMap = composer.m()
                    val materialized = m1.a_2.c(composer, paddedModifier)
                    val factory = k2.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    // The four setters are held in locals so that every nested block applies its
                    // policy, local map, group value and modifier through the same k2.j slots.
                    val policySetter = k2.j.f
                    a1.e_2.a0(composer, colPolicy, policySetter)
                    val localMapSetter = k2.j.e
                    a1.e_2.a0(composer, localMap, localMapSetter)
                    val groupSetter = k2.j.g
                    if (composer.O || composer.L() != gs) {
                        t0.a_2.B(gs, composer, gs, groupSetter)
                    }
                    val modifierSetter = k2.j.d
                    a1.e_2.a0(composer, materialized, modifierSetter)

                    // Icon surface tinted with the primary color
                    val smallSpacing = 8f
                    // t1.w_2.b combines 0.1f with the theme color z(composer).a to give this
                    // surface's color.
                    x0.p8.a(
                        null,
                        m0.f_2.a(smallSpacing),
                        t1.w_2.b(0.1f, x0.w3_2.z(composer).a),
                        0L, 0.0f, 0.0f, null,
                        ComposeNodeHolder.iconContent,
                        composer, 12582912, 121,
                    )
                    // mediumSpacing 12 is used three times: in the spacing call, as the row gap
                    // through g0.h_2.h, and as the shape size of the following surface.
                    val mediumSpacing = 12f
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, mediumSpacing))
                    val rowAlignment = m1.b_2.B
                    // This row passes 54 as its flag value, while the other row policies in this
                    // class pass 6.
                    val rowPolicy = g0.j1_2.b(g0.h_2.h(mediumSpacing), rowAlignment, composer, 54)
                    val gs1 = composer.P
                    val localMap1 = composer.m()
                    val materialized1 = m1.a_2.c(composer, modifierCompanion)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, policySetter)
                    a1.e_2.a0(composer, localMap1, localMapSetter)
                    if (composer.O || composer.L() != gs1) {
                        t0.a_2.B(gs1, composer, gs1, groupSetter)
                    }
                    a1.e_2.a0(composer, materialized1, modifierSetter)
                    // The inner surface draws GeneratedModuleLambda(data) under key 1948019246 and
                    // passes 2f where the icon surface above passed 0.0f.
                    x0.p8.a(
                        null,
                        m0.f_2.a(mediumSpacing),
                        x0.w3_2.z(composer).c,
                        0L, 0.0f, 2f, null,
                        i1.d_2.d(1948019246, true, GeneratedModuleLambda(data), composer),
                        composer, 12779520, 89,
                    )

                    // Name and category column
                    val detailsPolicy = g0.t_2.a(colArrangement, colAlignment, composer, 0)
                    val gs2 = composer.P
                    val localMap2 = composer.m()
                    val materialized2 = m1.a_2.c(composer, modifierCompanion)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(composer, detailsPolicy, policySetter)
                    a1.e_2.a0(composer, localMap2, localMapSetter)
                    if (composer.O || composer.L() != gs2) {
                        t0.a_2.B(gs2, composer, gs2, groupSetter)
                    }
                    a1.e_2.a0(composer, materialized2, modifierSetter)
                    // The name uses theme text style h and y2.k_2.x, and the category below uses
                    // style o with theme color s.
                    val style = x0.w3_2.E(composer).h
                    x0.y9.b(
                        data.name, null, 0L, 0L, null, y2.k_2.x, null,
                        0L, null, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65502,
                    )
                    val style2 = x0.w3_2.E(composer).o
                    x0.y9.b(
                        data.category, null,
                        x0.w3_2.z(composer).s,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2,
                        composer, 0, 0, 65530,
                    )
                    // The helper gets the composer, true, true, the bare modifier and height 8;
                    // its result is passed to g0.b_2.a. The later call at the chips row passes
                    // false as the first flag.
                    g0.b_2.a(composer, UiHelpers.closeGroupsWithHeight(composer, true, true, modifierCompanion, smallSpacing))

                    // Status chips row
                    val chipsPolicy = g0.j1_2.b(g0.h_2.h(smallSpacing), m1.b_2.A, composer, 6)
                    val gs3 = composer.P
                    val localMap3 = composer.m()
                    val materialized3 = m1.a_2.c(composer, modifierCompanion)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(composer, chipsPolicy, policySetter)
                    a1.e_2.a0(composer, localMap3, localMapSetter)
                    if (composer.O || composer.L() != gs3) {
                        t0.a_2.B(gs3, composer, gs3, groupSetter)
                    }
                    a1.e_2.a0(composer, materialized3, modifierSetter)
                    // Each chip is bracketed by its own V key and emits only when its flag is set.
                    // For example, syntaxValid true with securitySafe false shows one chip.
                    composer.V(300370347)
                    if (data.syntaxValid) {
                        MenuIconDrawLambda.StatusChip(s1.g_2.d(), Strings.syntaxCorrect, x0.w3_2.z(composer).a, composer, 0)
                    }
                    composer.p(false)
                    composer.V(300376902)
                    if (data.securitySafe) {
                        MenuIconDrawLambda.StatusChip(s8.b_2.n(), Strings.secureStatus, x0.w3_2.z(composer).f, composer, 0)
                    }
                    g0.b_2.a(composer, UiHelpers.closeGroupsWithHeight(composer, false, true, modifierCompanion, smallSpacing))
                    val style3 = x0.w3_2.E(composer).k
                    // The description uses style k with theme color s and passes ld.l_2.e0(20) in
                    // the slot after the five leading zero and null values.
                    x0.y9.b(
                        data.description, null,
                        x0.w3_2.z(composer).s,
                        0L, null, null, null, 0L, null, null, ld.l_2.e0(20), 0, false, 0, 0, style3,
                        composer, 0, 6, 64506,
                    )
                    composer.p(true)
                }
            }

            7 -> {
                val composer = composer as a1.n_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // captured must be a UserActivityInfo, wrapped as CommunityStatsContent with
                    // id 1 under key 848203952. A second s6.r.d call follows with a null argument.
                    val activity = captured as UserActivityInfo
                    s6.r.g(
                        1,
                        0L,
                        i1.d_2.d(848203952, true, CommunityStatsContent(activity, 1), composer),
                        composer,
                        390,
                    )
                    s6.r.d(null, composer, 0, 1)
                }
            }

            8 -> {
                // This branch has no skip guard and treats scope as the Modifier to extend. It
                // casts composer straight to a1.r and returns the built modifier instead of Unit.
                val modScope = scope as m1.q_2
                val composer = composer as a1.r
                composer.V(-1541271084)
                val item = captured as x0.b9
                val animSpec = x0.m9_2.c
                // Both states use the same spec x0.m9_2.c: width follows item.b and offset follows
                // item.a.
                val widthState = a0.j.a(item.b, animSpec, composer, 0, 12)
                val offsetState = a0.j.a(item.a, animSpec, composer, 0, 12)
                val mod = androidx.compose.foundation.layout.c_2.u(
                    androidx.compose.foundation.layout.c_2.e(modScope, 1.0f),
                    m1.b_2.x,
                )
                val offsetChanged = composer.f(offsetState)
                var offsetBlock = composer.L()
                // Remembered offset lambda, rebuilt when the offset state changes
                if (offsetChanged || offsetBlock === a1.m_2.a) {
                    offsetBlock = je.a_2(offsetState, 22)
                    composer.f0(offsetBlock)
                }
                // The width comes from the animated value cast to Dp and read through its r field.
                val finalMod = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.a_2.g(mod, offsetBlock as Function1<Any?, Nothing>),
                    (widthState.value as androidx.compose.ui.unit.Dp).r,
                )
                composer.p(false)
                return finalMod
            }

            9 -> {
                val measureScope = scope as androidx.compose.ui.layout.MeasureScope
                // Here the composer argument is the Measurable and changed is an f3.a_2, whose a
                // field is passed to w. The placeable's r and s fields become the layout width and
                // height.
                val placeable = (composer as androidx.compose.ui.layout.Measurable).w((changed as f3.a_2).a)
                val width = placeable.r
                val height = placeable.s
                // captured must be a z.q_2, handed with the placeable and 11 to x0.c5 to make the
                // placement block; no alignment lines are passed.
                val placementBlock = x0.c5(11, placeable, captured as z.q_2)
                return measureScope.g0(width, height, emptyMap(), placementBlock)
            }

            else -> {
                // Every switchId above 9 lands here and returns captured, cast to a0.b2_2, between
                // V(438406499) and p(false).
                val composer = composer as a1.r
                composer.V(438406499)
                val spec = captured as a0.b2_2<*>
                composer.p(false)
                return spec
            }
        }
        // Only branches 0 to 7 reach this line, whether they skipped or rendered.
        return Unit
    }
}
