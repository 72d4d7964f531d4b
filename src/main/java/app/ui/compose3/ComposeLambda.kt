/*
 * Packs up to five captured values and a variant tag into one two-argument function object, and
 * invoke chooses the body to run from that tag. Most branches cast primary and secondary to the
 * types their target expects, pass flag through, and hand number or 1 through a1.e_2.e0 as the
 * last argument. Branches 9 and 12 instead build a row inline and use number as a tab index or as
 * a count of seconds. The constructors decide which fields hold what. The shorter ones hard-code
 * variant 1, 7, 9 or 12, and the two generic ones take the tag from the caller. The tag and the
 * stored types must agree, or a cast in invoke throws ClassCastException.
 */
package app.ui.compose3

import actions.ListActions
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LrcTheme
import com.brimevo.data.model.SavedModel
import kotlin.jvm.internal.Lambda
import lists.ListViews
import models.ModelViews
import options.OptionItem
import options.OptionViews
import screens.ScreenEntry
import screens.ScreenEntryActions
import sections.SectionViews
import app.ui4.AppScreenUtils
import widgets.LabelViews
import app.ui.editor.LanguageViews

/** Composable content lambdas that forward their captured arguments to a composable. */
class ComposeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own branch, and any other value
     * falls to the last one.
     */
    @JvmField val variant: Int
    /**
     * First captured argument, whose type depends on variant: for example LrcTheme for 0, a List
     * for 9, 10 and 11, and a String for 4 and 12.
     */
    @JvmField val primary: Any?
    @JvmField val flag: Boolean
    /**
     * Second captured argument, also cast per variant: a Function0 for 0, 2, 5, 6 and 10, a String
     * label for 9, and a1.e1_2 for 12.
     */
    @JvmField val secondary: Any?
    @JvmField val number: Int

    /**
     * Builds the variant 1 body. onClick is cast to Lambda here, so an argument that is not a
     * Lambda subclass fails at construction rather than in invoke.
     */
    constructor(module: ExtensionModule, flag: Boolean, onClick: Function0<*>, changed: Int) : super(2) {
        variant = 1
        primary = module
        this.flag = flag
        secondary = onClick as Lambda<*>
        number = changed
    }

    /**
     * In every branch except 9 and 12, changedArg is only unboxed and then ignored, and the flags
     * handed on come from number alone. Every branch returns af.q_2.a.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val theme = primary as LrcTheme
                val onSelect = secondary as Function0<*>
                // number or 1 always sets the lowest bit, so a stored 6 becomes 7 and a stored 7
                // stays 7, before the value goes through a1.e_2.e0.
                val changedFlags = a1.e_2.e0(number or 1)
                AppScreenUtils.LrcThemeItem(theme, flag, onSelect, composer, changedFlags)
                return af.q_2.a
            }
            1 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val module = primary as ExtensionModule
                val onClick = secondary as Lambda<*>
                val changedFlags = a1.e_2.e0(number or 1)
                ModuleViews.ModuleItem(module, flag, onClick as Function0<*>, composer, changedFlags)
                return af.q_2.a
            }
            2 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val language = primary as AppLanguage
                val onSelect = secondary as Function0<*>
                val changedFlags = a1.e_2.e0(number or 1)
                LanguageViews.LanguageItem(language, flag, onSelect, composer, changedFlags)
                return af.q_2.a
            }
            3 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val model = primary as SavedModel
                val action = secondary as b0.i_2
                val changedFlags = a1.e_2.e0(number or 1)
                ModelViews.SavedModelItem(model, flag, action, composer, changedFlags)
                return af.q_2.a
            }
            4 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val text = primary as String
                val modifier = secondary as m1.q_2
                // StatusLabel takes the flags first and flag last, unlike the other branches, so
                // this argument order must be kept when editing.
                LabelViews.StatusLabel(a1.e_2.e0(number or 1), composer, text, modifier, flag)
                return af.q_2.a
            }
            5 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val option = primary as OptionItem
                val onSelect = secondary as Function0<*>
                val changedFlags = a1.e_2.e0(number or 1)
                OptionViews.OptionRow(option, flag, onSelect, composer, changedFlags)
                return af.q_2.a
            }
            6 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val modifier = primary as m1.q_2
                val onClick = secondary as Function0<*>
                val changedFlags = a1.e_2.e0(number or 1)
                r0.k0_2.e(modifier, onClick, flag, composer, changedFlags)
                return af.q_2.a
            }
            7 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val direction = primary as e3.h_2
                val manager = secondary as r0.v0
                val changedFlags = a1.e_2.e0(number or 1)
                // Here flag comes first, ahead of direction and manager, unlike the forwarding
                // branches where it follows primary.
                r0.k0_2.g(flag, direction, manager, composer, changedFlags)
                return af.q_2.a
            }
            8 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val entry = primary as ScreenEntry
                val actions = secondary as ScreenEntryActions
                val changedFlags = a1.e_2.e0(number or 1)
                SectionViews.SectionItem(entry, flag, actions, composer, changedFlags)
                return af.q_2.a
            }
            9 -> {
                // Tab item: an icon above its label, tinted when selected
                val composer = composerArg as a1.n_2
                // C() is consulted only when changedArg masked with 0xb equals exactly 2, meaning
                // bit 0x2 is set and bits 0x1 and 0x8 are clear. If C() also returns true, P() is
                // the whole body and nothing else is drawn.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val modifierCompanion = m1.n_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 12f, 1)
                    val alignment = m1.b_2.E
                    val arrangement = g0.h_2.h(4f)
                    val tabs = primary as List<*>
                    val label = secondary as String
                    val measurePolicy = g0.t_2.a(arrangement, alignment, composer, 54)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, modifier)
                    val factory = k2.j.b
                    // Z() here pairs with the p(true) at the end of the branch. The icon and label
                    // calls sit between the two, and any new child of the row belongs there as
                    // well.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    // The three a0 calls pass measurePolicy, localMap and materialized with the
                    // k2.j keys f, e and d. The key hash step sits between the second and third
                    // call, and that order is kept.
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    // The key hash is written only when O is true or when the value read back
                    // through L() differs from keyHash.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    val selected = flag
                    // number is the tab index and must lie in 0 until tabs.size, or the lookup
                    // throws. Each entry must be an af.i_2, whose field s is used when selected
                    // and field r otherwise.
                    val icons = tabs[number] as af.i_2<*, *>
                    val icon = (if (selected) icons.s else icons.r) as y1.e_2
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22f)
                    val iconTint: Long
                    // Both branches make the same V/p(false) pair with different keys. They differ
                    // only in which field of the h1_2 they read: a when selected, s otherwise.
                    if (selected) {
                        composerImpl.V(629788578)
                        val colorScheme = x0.j1_2.a
                        iconTint = (composerImpl.k(colorScheme) as x0.h1_2).a
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(629906905)
                        val colorScheme = x0.j1_2.a
                        iconTint = (composerImpl.k(colorScheme) as x0.h1_2).s
                        composerImpl.p(false)
                    }
                    x0.c3_2.b(icon, null, iconModifier, iconTint, composer, 432, 0)
                    val typography = x0.wa_2.a
                    val textStyle = (composerImpl.k(typography) as x0.va_2).n
                    // The label weight follows the same selected switch as the icon, taking x when
                    // selected and v otherwise.
                    val weight = if (selected) y2.k_2.x else y2.k_2.v
                    val textColor: Long
                    // Same pattern as the icon tint: field a when selected, field s otherwise,
                    // each read inside its own keyed V/p(false) pair.
                    if (selected) {
                        composerImpl.V(630387746)
                        textColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).a
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(630506073)
                        textColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).s
                        composerImpl.p(false)
                    }
                    x0.y9.b(
                        label, null, textColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                        composer, 0, 0, 65498
                    )
                    composerImpl.p(true)
                }
                return af.q_2.a
            }
            10 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val items = primary as List<*>
                val onClick = secondary as Function0<*>
                val changedFlags = a1.e_2.e0(number or 1)
                // Same forwarding shape as branch 5, with items, flag and onClick in that order,
                // but the target is a0_2.u.
                com.google.android.gms.internal.play_billing.a0_2.u(items, flag, onClick, composer, changedFlags)
                return af.q_2.a
            }
            11 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val items = primary as List<*>
                val actions = secondary as ListActions
                val changedFlags = a1.e_2.e0(number or 1)
                ListViews.ItemList(items, flag, actions, composer, changedFlags)
                return af.q_2.a
            }
            12 -> {
                // Remaining seconds and, when enabled, a skip hint
                val composer = composerArg as a1.n_2
                // Same early exit as the tab item: changedArg masked with 0xb must equal 2, and
                // C() must return true, for P() to replace the body.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val modifierCompanion = m1.n_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 12f, 6f)
                    val alignment = m1.b_2.B
                    // primary is compared with the literal VIDEO below. For any other value, the
                    // stored number is used as the count.
                    val type = primary as String
                    val remainingMsState = secondary as a1.e1_2
                    val measurePolicy = g0.j1_2.b(g0.h_2.a, alignment, composer, 48)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, modifier)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    val seconds: Int
                    // Videos count down from the remaining milliseconds, rounded up
                    if (type == "VIDEO") {
                        // Worked example: 1500 ms gives (1500 + 999) / 1000 = 2, exactly 1000
                        // gives 1, and 0 or -500 gives 0, so no count is drawn.
                        seconds = (((remainingMsState as ParcelableSnapshotMutableLongState).d() + 999) / 1000).toInt()
                    } else {
                        // For types other than VIDEO the count never changes while the lambda
                        // lives. A zero or negative number hides both the count and the separator.
                        seconds = number
                    }
                    composerImpl.V(-1587746482)
                    // The count is drawn only when it is positive. The V/p(false) pair around this
                    // check runs either way.
                    if (seconds > 0) {
                        val text = p0.w_2.h(seconds, "s")
                        val white = t1.w_2.f
                        val typography = x0.wa_2.a
                        x0.y9.b(
                            text, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composerImpl.k(typography) as x0.va_2).k, composer, 384, 0, 65530
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.V(-1587737625)
                    // When flag is false nothing more is drawn, yet the V opened just above is
                    // still closed by the p(false) after this block.
                    if (flag) {
                        composerImpl.V(-1587736663)
                        // The separator and its two 8f spacers appear only when both a count and
                        // the skip text are shown. For example, seconds 3 with flag true gives
                        // count, separator, skip, while seconds 0 gives the skip text alone.
                        if (seconds > 0) {
                            val f2 = 8f
                            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, f2))
                            x0.y9.b(
                                "|", null, t1.w_2.b(0.5f, t1.w_2.f), 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 390, 0, 131066
                            )
                            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, f2))
                        }
                        composerImpl.p(false)
                        val skip = Strings.skip
                        val white = t1.w_2.f
                        val typography = x0.wa_2.a
                        x0.y9.b(
                            skip, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composerImpl.k(typography) as x0.va_2).k, composer, 384, 0, 65530
                        )
                    }
                    composerImpl.p(false)
                    // The p(false) closes the V opened before the flag check, and p(true) closes
                    // the row begun with Z().
                    composerImpl.p(true)
                }
                return af.q_2.a
            }
            else -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val item = primary as x0.j
                val colors = secondary as x0.ba_2
                val changedFlags = a1.e_2.e0(number or 1)
                // Any variant not listed above lands here. In this call flag sits between colors
                // and the composer.
                x0.pa.b(item, colors, flag, composer, changedFlags)
                return af.q_2.a
            }
        }
    }

    /**
     * Generic constructor in which the caller supplies variant, so it must match the types stored
     * in primary and secondary. It differs from the next constructor only in where flag sits,
     * which keeps the two apart as overloads.
     */
    constructor(primary: Any?, secondary: Any?, flag: Boolean, number: Int, variant: Int) : super(2) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.flag = flag
        this.number = number
    }

    /**
     * Generic overload with flag placed second. Fields are assigned the same way, so which
     * constructor is used does not change behaviour in invoke.
     */
    constructor(primary: Any?, flag: Boolean, secondary: Any?, number: Int, variant: Int) : super(2) {
        this.variant = variant
        this.primary = primary
        this.flag = flag
        this.secondary = secondary
        this.number = number
    }

    /**
     * Variant 12: seconds is stored in number and used only when type is not VIDEO. For VIDEO,
     * remainingMsState must be a ParcelableSnapshotMutableLongState, or the cast in invoke throws.
     */
    constructor(type: String, seconds: Int, flag: Boolean, remainingMsState: a1.e1_2) : super(2) {
        variant = 12
        primary = type
        number = seconds
        this.flag = flag
        secondary = remainingMsState
    }

    /**
     * Variant 7 keeps changed in number, which invoke later ORs with 1 before passing it on.
     */
    constructor(flag: Boolean, direction: e3.h_2, manager: r0.v0, changed: Int) : super(2) {
        variant = 7
        this.flag = flag
        primary = direction
        secondary = manager
        number = changed
    }

    /**
     * Variant 9: index is stored in number and picks the entry of tabs, and label is the text
     * drawn under the icon.
     */
    constructor(flag: Boolean, tabs: List<*>, index: Int, label: String) : super(2) {
        variant = 9
        this.flag = flag
        primary = tabs
        number = index
        secondary = label
    }
}
