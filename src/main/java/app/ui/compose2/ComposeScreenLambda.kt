/*
 * Supplies the content bodies for many small screen slots from one two-argument function class.
 * Each ComposeScreenLambda holds one state holder and a switch index, and invoke picks the body by
 * that index. Every body first tests the flags argument against a mask: it either calls only P()
 * on the composer or emits its content. Bodies read state.value as a fixed type per index and
 * build icons, texts, buttons or small layouts from it. Several bodies take a click action from
 * the composer's L(), or build one around the same holder and pass it to f0 when L() returns the
 * sentinel. Index 1 nests a fresh instance with index 0 over the same holder, and indexes 27 and
 * 28 delegate to the private helpers.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.semantics.AppendedSemanticsElement
import app.ai.agent.AiCodingSession
import app.community.ui.ArrowDownIconProvider
import app.community.ui.ChevronDownIcon
import actionicons.CommunityIconsAndScreens
import app.community.ui.CommunityScreenParts
import app.community.ui.SearchIconProvider
import app.ui.common.MediaIcons
import app.ui.common.ToolbarIcons
import app.ui.compose3.BooleanStateAction
import app.ui.compose3.BooleanStateToggle
import app.ui.compose3.ClearIconContents
import app.ui6.StateActionLambda as ClickLambda
import app.ui.compose3.ColorToken
import app.ui.compose3.DialogTextContents
import app.ui.compose3.HardeningDefaults
import pages.InputPatterns
import app.ui.compose3.ResetIconContents
import app.ui.compose3.ScreenListDefaults
import app.ui.screen2.DefaultSettingsHolder
import app.ui.screen2.ScreenLazyValues
import app.ui6.StateActionLambda
import com.brimevo.core.forcedrun.NativeHardwareController
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiProvider
import kotlin.jvm.internal.Lambda
import x0.c3_2
import x0.h1_2
import x0.h2
import x0.j1_2
import x0.q5_2
import x0.va_2
import x0.w3_2
import x0.wa_2
import x0.y9

/**
 * Composable content lambdas sharing one class: [switchIndex] selects the body,
 * [state] supplies the value it reads.
 */
class ComposeScreenLambda(@JvmField val state: a1.g1_2, @JvmField val switchIndex: Int) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Body for index 27, matching indexes 10 and 26. With flags 6 (6 and 0xb = 2) and C() true,
     * only P() runs. Otherwise h2.a.a gets state.value cast to Boolean, which throws
     * ClassCastException if the holder stores any other type.
     */
    private fun booleanStateContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            h2.a.a(state.value as Boolean, null, composer, 0)
        }
        return Unit
    }

    /**
     * Body for index 28: a single y9.b text whose wording depends on the AiProvider held in state,
     * with every other argument left at the values passed here.
     */
    private fun apiKeyLabelContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // Worked case: a provider with requiresApiKey true shows "API Key". One with
            // requiresApiKey false shows "API Key (" + Strings.optionalLabel + ")". A holder that
            // does not contain an AiProvider fails the cast before any text is emitted.
            y9.b(
                if ((state.value as AiProvider).requiresApiKey)
                    "API Key"
                else
                    "API Key (${Strings.optionalLabel})",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070
            )
        }
        return Unit
    }

    /**
     * Dispatches on switchIndex after casting p1 to a1.n_2 and p2 to Number. A p2 that is not a
     * Number throws ClassCastException before any branch runs. The result is always Unit,
     * whichever branch runs, including the helper calls for 27 and 28.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Sentinel compared by identity (===) with the composer's L() result in the click-action
        // blocks below. A new action is built and passed to f0 only when the two are the same
        // object.
        val empty = a1.m_2.a
        // Base modifier that every sized or padded element below starts from: c_2.m(modifier, n)
        // and a_2.k(modifier, 12) each extend this same value, not one another's results.
        val modifier = m1.n_2.a
        val unit = Unit
        val composer = p1 as a1.n_2
        // Worked mask values for the tests below: flags 6 gives 6 and 0xb = 2 and 6 and 3 = 2, so
        // both tests can pass. Flags 3 gives 3 under either mask, so content is always emitted for
        // it.
        val flags = (p2 as Number).toInt()

        // Each index expects a fixed type in state.value. Indexes 0 to 2 expect a two-argument
        // function. Indexes 3, 7, 10, 12, 13, 15, 18 to 21, 26, 27 and the else branch expect
        // Boolean. Indexes 4, 6, 8, 9, 14 and 17 expect String. Indexes 23 and 25 expect
        // AiCodingSession or null, and 28 expects AiProvider. Indexes 5, 11, 16, 22 and 24 pass
        // only the holder on.
        return when (switchIndex) {
            0 -> {
                // Indexes 0 to 2 mask with 3 rather than 0xb. Flags 10 gives 10 and 3 = 2, which
                // passes here, while 10 and 0xb = 10 would fail the test used by the other
                // indexes.
                if ((flags and 3) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    (state.value as (Any?, Any?) -> Any?).invoke(composer, 0)
                }
                unit
            }

            1 -> {
                if ((flags and 3) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Index 1 wraps the content of a new index-0 instance over the same holder.
                    // The semantics element is built from ScreenSemanticsLambda.INSTANCE with
                    // false. The index-0 body is passed through i1.d_2.d together with the
                    // composer and the fixed key.
                    val semantics = ScreenSemanticsLambda.INSTANCE
                    sg.e_2.w(
                        AppendedSemanticsElement(semantics, false),
                        i1.d_2.d(-533674951, true, ComposeScreenLambda(state, 0), composer),
                        composer,
                        48
                    )
                }
                unit
            }

            2 -> {
                if ((flags and 3) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val local = ScreenLocals.LOCAL
                    (state.value as (Any?, Any?) -> Any?).invoke(composer, 0)
                }
                unit
            }

            3 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Both the icon and its description follow the same Boolean: true gives the
                    // filled pause icon with Strings.pause, and false gives the play icon with
                    // Strings.play. The icon is sized through c_2.m(modifier, 32).
                    c3_2.b(
                        if (state.value as Boolean) CommunityIconsAndScreens.getFilledPauseIcon() else ArrowDownIconProvider.getPlayIcon(),
                        if (state.value as Boolean) Strings.pause else Strings.play,
                        c_2.m(modifier, 32),
                        0L,
                        composer,
                        384,
                        8
                    )
                }
                unit
            }

            4 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // isBlank treats whitespace-only text as empty. "SOS" shows the fixed prefix
                    // followed by NativeHardwareController.textToMorseDisplay("SOS"), while "   "
                    // falls to the fixed hint text in the else branch.
                    if (!(state.value as String).isBlank()) {
                        val r1 = composer as a1.r
                        // Each V(...) in this method is followed by exactly one p(false) on the
                        // same path, with a different key per branch. Keep them paired and keyed
                        // separately when adding branches.
                        r1.V(1421623544)
                        StringBuilder()
                            .append("摩斯码: ")
                            .append(
                                NativeHardwareController.textToMorseDisplay(state.value as String)
                            )
                            .toString()
                            .let {
                                // Both texts in this index use field o of the va_2 value returned
                                // by r1.k(wa_2.a). Only the string and the fourth-from-last
                                // argument differ between the two branches.
                                y9.b(
                                    it,
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    (r1.k(wa_2.a) as va_2).o,
                                    r1,
                                    0,
                                    0,
                                    65534
                                )
                            }
                        r1.p(false)
                    } else {
                        val r1 = composer as a1.r
                        r1.V(1422066410)
                        // Shown only when the input is empty or whitespace. It is a fixed literal
                        // rather than an entry from Strings.
                        y9.b(
                            "支持 A-Z、0-9、空格和常见标点",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            (r1.k(wa_2.a) as va_2).o,
                            r1,
                            6,
                            0,
                            65534
                        )
                        r1.p(false)
                    }
                }
                unit
            }

            5 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val r1 = composer as a1.r
                    r1.V(-1121639126)
                    // Remember step: L() returns the stored value. Only when that is the sentinel
                    // is a new BooleanStateAction built and handed to f0, so any other value
                    // returned by L() is used as is.
                    var remembered = r1.L()
                    if (remembered === empty) {
                        // The action receives the holder itself, not its current value, plus the
                        // number 6 as given. The number differs per index (6, 7, 21 here; 18 and
                        // 28 for BooleanStateToggle).
                        remembered = BooleanStateAction(state, 6)
                        r1.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    r1.p(false)
                    // The button gets the remembered action as its click handler and
                    // DialogTextContents.actionText as content, with the remaining arguments at
                    // the values passed here.
                    w3_2.q(onClick, null, false, null, null, null, null, DialogTextContents.actionText, r1, 805306374, 510)
                }
                unit
            }

            6 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Index 6 emits nothing at all for blank text. Neither V nor p runs then, so
                    // the pairing still holds.
                    if (!(state.value as String).isBlank()) {
                        val r1 = composer as a1.r
                        r1.V(953962521)
                        var remembered = r1.L()
                        if (remembered === empty) {
                            remembered = BooleanStateAction(state, 7)
                            r1.f0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        r1.p(false)
                        w3_2.j(onClick, null, false, null, HardeningDefaults.textButtonColors, r1, 196614, 30)
                    }
                }
                unit
            }

            7 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Indexes 7 and 12 are identical: the collapse icon when true and the expand
                    // icon when false, with no description and size 18 through c_2.m.
                    c3_2.b(
                        if (state.value as Boolean) ArrowDownIconProvider.getCollapseIcon() else ChevronDownIcon.getExpandIcon(),
                        null,
                        c_2.m(modifier, 18),
                        0L,
                        composer,
                        432,
                        8
                    )
                }
                unit
            }

            8 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val items = ScreenListDefaults.items
                    if (!(state.value as String).isBlank()) {
                        val r1 = composer as a1.r
                        r1.V(1980918932)
                        var remembered = r1.L()
                        if (remembered === empty) {
                            // Same shape as index 6, but the action number is 21 and the button
                            // content is ClearIconContents.clearIcon instead of
                            // HardeningDefaults.textButtonColors.
                            remembered = BooleanStateAction(state, 21)
                            r1.f0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        r1.p(false)
                        w3_2.j(onClick, null, false, null, ClearIconContents.clearIcon, r1, 196614, 30)
                    }
                }
                unit
            }

            9 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val items = ScreenListDefaults.items
                    val value = state.value as String
                    val fontSize = ld.l_2.e0(32)
                    // Index 9 shows the raw string from state, with the a_2.k(modifier, 12)
                    // modifier and the value from ld.l_2.e0(32) as the fourth argument. An empty
                    // string is still emitted, because nothing here checks for blank.
                    y9.b(
                        value,
                        a_2.k(modifier, 12),
                        0L,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3120,
                        0,
                        131060
                    )
                }
                unit
            }

            10 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Same body as index 26 and the index-27 helper. Changing one without the
                    // others makes these indexes render differently.
                    h2.a.a(state.value as Boolean, null, composer, 0)
                }
                unit
            }

            11 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val r1 = composer as a1.r
                    r1.V(1707738555)
                    var remembered = r1.L()
                    if (remembered === empty) {
                        // Index 11 remembers a BooleanStateToggle with number 18 rather than a
                        // BooleanStateAction. The button content is ColorToken.none.
                        remembered = BooleanStateToggle(state, 18)
                        r1.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    r1.p(false)
                    w3_2.q(onClick, null, false, null, null, null, null, ColorToken.none, r1, 805306374, 510)
                }
                unit
            }

            12 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    c3_2.b(
                        if (state.value as Boolean) ArrowDownIconProvider.getCollapseIcon() else ChevronDownIcon.getExpandIcon(),
                        null,
                        c_2.m(modifier, 18),
                        0L,
                        composer,
                        432,
                        8
                    )
                }
                unit
            }

            13 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val pattern = InputPatterns.pattern
                    // Matches index 3 except for the descriptions, which here are Strings.cdPause
                    // and Strings.cdPlay.
                    c3_2.b(
                        if (state.value as Boolean) CommunityIconsAndScreens.getFilledPauseIcon() else ArrowDownIconProvider.getPlayIcon(),
                        if (state.value as Boolean) Strings.cdPause else Strings.cdPlay,
                        c_2.m(modifier, 32),
                        0L,
                        composer,
                        384,
                        8
                    )
                }
                unit
            }

            14 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Unlike the isBlank checks elsewhere, this tests length only. "   " (three
                    // spaces) shows the reset button here, while index 8 would hide its clear
                    // button for the same text.
                    if ((state.value as String).length > 0) {
                        val r1 = composer as a1.r
                        r1.V(-1431224605)
                        var remembered = r1.L()
                        if (remembered === empty) {
                            remembered = BooleanStateToggle(state, 28)
                            r1.f0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        r1.p(false)
                        w3_2.j(onClick, null, false, null, ResetIconContents.resetIcon, r1, 196614, 30)
                    }
                }
                unit
            }

            15 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // True emits q5_2.b with size 20 and colour field b of the h1_2 value returned
                    // by r1.k(j1_2.a). False emits the search icon described by Strings.search.
                    // Each branch uses its own V key.
                    if (state.value as Boolean) {
                        val r1 = composer as a1.r
                        r1.V(-1417462806)
                        val indicatorModifier = c_2.m(modifier, 20)
                        q5_2.b(2, 0, 390, 24, (r1.k(j1_2.a) as h1_2).b, 0L, r1, indicatorModifier)
                        r1.p(false)
                    } else {
                        val r1 = composer as a1.r
                        r1.V(-1417137399)
                        c3_2.b(SearchIconProvider.getSearchIcon(), Strings.search, null, 0L, r1, 0, 12)
                        r1.p(false)
                    }
                }
                unit
            }

            16 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val r1 = composer as a1.r
                    r1.V(-972781851)
                    var remembered = r1.L()
                    if (remembered === empty) {
                        // ClickLambda is an import alias of StateActionLambda. Indexes 16, 22 and
                        // 24 therefore build the same action class, differing only in the numbers
                        // 11, 24 and 23.
                        remembered = ClickLambda(state, 11)
                        r1.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    r1.p(false)
                    w3_2.q(onClick, null, false, null, null, null, null, DefaultSettingsHolder.nothing, r1, 805306374, 510)
                }
                unit
            }

            17 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val addIcon = CommunityScreenParts.getAddIcon()
                    val add = Strings.add
                    val r1: a1.r
                    val tint: Long
                    // Only the tint depends on the text: field a of h1_2 for non-blank text and
                    // field A for blank or whitespace-only text. The icon and the Strings.add
                    // description stay the same.
                    if (!(state.value as String).isBlank()) {
                        r1 = composer as a1.r
                        r1.V(-442367283)
                        tint = (r1.k(j1_2.a) as h1_2).a
                    } else {
                        r1 = composer as a1.r
                        r1.V(-442366035)
                        tint = (r1.k(j1_2.a) as h1_2).A
                    }
                    r1.p(false)
                    // Emitted after p(false) closes the tint block, so the icon itself sits
                    // outside the V-keyed section on both paths.
                    c3_2.b(addIcon, add, null, tint, composer, 0, 4)
                }
                unit
            }

            18 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val lazyValue = ScreenLazyValues.lazyValue
                    val icon: y1.e_2
                    // True uses the collapse icon. False uses a history vector kept in s6.r.e,
                    // tinted with field A of h1_2 and described by Strings.versionHistory.
                    if (state.value as Boolean) {
                        icon = ArrowDownIconProvider.getCollapseIcon()
                    } else {
                        // Builds the "Filled.History" vector once and caches it
                        var history = s6.r.e
                        // Built only when s6.r.e reads null. Any later call, from any instance,
                        // reuses whatever the field then holds.
                        if (history == null) {
                            // The builder is named "Filled.History" with the sizes given here. The
                            // path commands that follow are fixed coordinates, filled through fill
                            // with alpha 1.0 and passed to y1.d_2.a.
                            val builder = y1.d_2("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = y1.f0_2.a
                            val fill = t1.a1_2(t1.w_2.b)
                            val path = p0.w_2.e(13.0f, 3.0f)
                            path.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                            path.g(1.0f, 12.0f)
                            path.h(3.89f, 3.89f)
                            path.h(0.07f, 0.14f)
                            path.g(9.0f, 12.0f)
                            path.g(6.0f, 12.0f)
                            path.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                            path.l(7.0f, 3.13f, 7.0f, 7.0f)
                            path.l(-3.13f, 7.0f, -7.0f, 7.0f)
                            path.d(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                            path.h(-1.42f, 1.42f)
                            path.c(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                            path.d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                            path.l(-4.03f, -9.0f, -9.0f, -9.0f)
                            path.b()
                            path.i(12.0f, 8.0f)
                            path.n(5.0f)
                            path.h(4.28f, 2.54f)
                            path.h(0.72f, -1.21f)
                            path.h(-3.5f, -2.08f)
                            p0.w_2.r(path, 13.5f, 8.0f, 12.0f, 8.0f)
                            y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                            history = builder.b()
                            // Storing the result makes later false states skip the whole path
                            // build above.
                            s6.r.e = history
                        }
                        icon = history
                    }
                    val versionHistory = Strings.versionHistory
                    val iconModifier = c_2.m(modifier, 18)
                    val colorLocal = j1_2.a
                    c3_2.b(icon, versionHistory, iconModifier, ((composer as a1.r).k(colorLocal) as h1_2).A, composer, 384, 0)
                }
                unit
            }

            19 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Index 19 wraps a single icon in a layout node whose measure policy comes
                    // from g0.o_2.e(m1.b_2.v, false). The icon follows the Boolean and is tinted
                    // with field j of h1_2.
                    val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                    val r1 = composer as a1.r
                    val keyHash = r1.P
                    val localMap = r1.m()
                    val materialized = m1.a_2.c(composer, modifier)
                    // Emits the layout node and sets its measure policy, locals and modifier
                    val factory = k2.j.b
                    // Z() opens the node and the closing p(true) ends it. Everything emitted
                    // between them, here the icon, belongs to this node.
                    r1.Z()
                    // Exactly one of l(factory) and i0() runs, chosen by r1.O. The a0 setters for
                    // policy, locals and modifier then run in that fixed order on both paths.
                    if (r1.O) {
                        r1.l(factory)
                    } else {
                        r1.i0()
                    }
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    // The key-hash setter runs when r1.O is true or when L() differs from r1.P
                    // read above. When neither holds, it is skipped.
                    if (r1.O || r1.L() != keyHash) {
                        t0.a_2.B(keyHash, r1, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    val lazyValue = ScreenLazyValues.lazyValue
                    val icon = if (state.value as Boolean) ArrowDownIconProvider.getCollapseIcon() else ChevronDownIcon.getExpandIcon()
                    val iconModifier = c_2.m(modifier, 20)
                    val colorLocal = j1_2.a
                    c3_2.b(icon, null, iconModifier, ((composer as a1.r).k(colorLocal) as h1_2).j, composer, 432, 0)
                    // Closes the node opened by Z(). Removing it or moving the icon after it
                    // changes which node the icon belongs to.
                    r1.p(true)
                }
                unit
            }

            20 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The larger play/pause variant: size 36, a fixed tint t1.w_2.f, and
                    // Strings.galleryPlayerPause or Strings.galleryPlayerPlay as description.
                    c3_2.b(
                        if (state.value as Boolean) CommunityIconsAndScreens.getFilledPauseIcon() else ArrowDownIconProvider.getPlayIcon(),
                        if (state.value as Boolean) Strings.galleryPlayerPause else Strings.galleryPlayerPlay,
                        c_2.m(modifier, 36),
                        t1.w_2.f,
                        composer,
                        3456,
                        0
                    )
                }
                unit
            }

            21 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The plain play/pause variant: size 24 and no description, so the icon
                    // carries no text of its own.
                    c3_2.b(
                        if (state.value as Boolean) CommunityIconsAndScreens.getFilledPauseIcon() else ArrowDownIconProvider.getPlayIcon(),
                        null,
                        c_2.m(modifier, 24),
                        0L,
                        composer,
                        432,
                        8
                    )
                }
                unit
            }

            22 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val r1 = composer as a1.r
                    r1.V(-870229691)
                    var remembered = r1.L()
                    if (remembered === empty) {
                        remembered = ClickLambda(state, 24)
                        r1.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    r1.p(false)
                    // Same button as index 16 with DefaultSettingsHolder.nothing as content. Only
                    // the remembered action's number (24) and the V key differ.
                    w3_2.q(onClick, null, false, null, null, null, null, DefaultSettingsHolder.nothing, r1, 805306374, 510)
                }
                unit
            }

            23 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Index 23 builds a column-policy node through g0.t_2.a and fills it with a
                    // title line and an optional details line. The node open and close follow the
                    // same order as index 19.
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val r1 = composer as a1.r
                    val keyHash = r1.P
                    val localMap = r1.m()
                    val materialized = m1.a_2.c(composer, modifier)
                    // Emits the layout node and sets its measure policy, locals and modifier
                    val factory = k2.j.b
                    r1.Z()
                    if (r1.O) {
                        r1.l(factory)
                    } else {
                        r1.i0()
                    }
                    a1.e_2.a0(composer, columnPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (r1.O || r1.L() != keyHash) {
                        t0.a_2.B(keyHash, r1, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    // Worked cases: a null session or a title of "" or "  " shows
                    // Strings.aiCodingAssistant, while "Demo" shows "Demo". Index 25 differs by
                    // keeping blank titles.
                    val session = state.value as AiCodingSession?
                    val title = session?.title?.takeIf { it.isNotBlank() } ?: Strings.aiCodingAssistant
                    val typographyLocal = wa_2.a
                    val r2 = composer as a1.r
                    y9.b(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (r2.k(typographyLocal) as va_2).h,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // The holder is read a second time here. The details line depends on this
                    // read, not on the session used for the title.
                    val currentSession = state.value as AiCodingSession?
                    r1.V(812428190)
                    if (currentSession != null) {
                        val codingType = currentSession.codingType
                        // Worked case: label "A", display name "Web" and 3 messages give "A Web ·
                        // " followed by messagesCount with every "%d" replaced by "3".
                        val details = codingType.label + " " + codingType.displayName + " · " +
                                Strings.messagesCount.replace("%d", currentSession.messages.size.toString())
                        val detailsStyle = (r2.k(typographyLocal) as va_2).o
                        y9.b(
                            details,
                            null,
                            (r2.k(j1_2.a) as h1_2).A,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            detailsStyle,
                            composer,
                            0,
                            0,
                            65530
                        )
                    }
                    // p(false) closes V(812428190), which runs even when the session is null.
                    // p(true) then closes the node opened by Z().
                    r1.p(false)
                    r1.p(true)
                }
                unit
            }

            24 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val r1 = composer as a1.r
                    r1.V(1450395487)
                    var remembered = r1.L()
                    if (remembered === empty) {
                        remembered = StateActionLambda(state, 23)
                        r1.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    r1.p(false)
                    w3_2.q(onClick, null, false, null, null, null, null, DefaultSettingsHolder.nothing, r1, 805306374, 510)
                }
                unit
            }

            25 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Index 25 has the same column node and two-line structure as index 23, but a
                    // different fallback title and a shorter details line.
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val r1 = composer as a1.r
                    val keyHash = r1.P
                    val localMap = r1.m()
                    val materialized = m1.a_2.c(composer, modifier)
                    // Emits the layout node and sets its measure policy, locals and modifier
                    val factory = k2.j.b
                    r1.Z()
                    if (r1.O) {
                        r1.l(factory)
                    } else {
                        r1.i0()
                    }
                    a1.e_2.a0(composer, columnPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (r1.O || r1.L() != keyHash) {
                        t0.a_2.B(keyHash, r1, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    // Only a null session or a null title falls back to
                    // Strings.htmlCodingAssistant. An empty title is shown as an empty text,
                    // unlike index 23.
                    val session = state.value as AiCodingSession?
                    val title = session?.title ?: Strings.htmlCodingAssistant
                    val typographyLocal = wa_2.a
                    val r2 = composer as a1.r
                    y9.b(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (r2.k(typographyLocal) as va_2).h,
                        composer,
                        0,
                        0,
                        65534
                    )
                    val session2 = state.value as AiCodingSession?
                    r1.V(-1826816598)
                    if (session2 != null) {
                        // The details line is just the message count. For example, 0 messages turn
                        // "%d" into "0", and no coding-type label is shown.
                        val details = Strings.messagesCount.replace("%d", session2.messages.size.toString())
                        val detailsStyle = (r2.k(typographyLocal) as va_2).o
                        y9.b(
                            details,
                            null,
                            (r2.k(j1_2.a) as h1_2).A,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            detailsStyle,
                            composer,
                            0,
                            0,
                            65530
                        )
                    }
                    r1.p(false)
                    r1.p(true)
                }
                unit
            }

            26 -> {
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    h2.a.a(state.value as Boolean, null, composer, 0)
                }
                unit
            }

            // Index 27 runs through booleanStateContent, which gives the same output as indexes 10
            // and 26.
            27 -> booleanStateContent(p1, p2)

            // Index 28 runs through apiKeyLabelContent, which expects an AiProvider in the holder.
            28 -> apiKeyLabelContent(p1, p2)

            else -> {
                // Reached by any index not listed above, including negative values and values
                // above 28. It emits a close icon for true and a more icon for false, with no
                // description or modifier.
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    c3_2.b(
                        if (state.value as Boolean) ToolbarIcons.close() else MediaIcons.more(),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                }
                unit
            }
        }
    }
}
