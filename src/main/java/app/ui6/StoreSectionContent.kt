/*
 * Renders one of seven composable bodies for a store screen, chosen by caseIndex, from a shared
 * pair of states: valueState, whose value is read as a different type in each case, and
 * countState, read as an integer. Cases 0, 1, 3 and 5 emit layout nodes through the same impl.Z, l
 * or i0, a0 and B sequence and end them with impl.p(true). The default case wraps a new instance
 * with caseIndex 5 inside an EnhancedElevatedCard, so one state pair drives both the card and its
 * body.
 */
package app.ui6

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import components.AuthDialog.EnhancedElevatedCard
import com.brimevo.core.i18n.Strings
import components.ratingIcon
import helpers.IntStateLambda
import helpers.spacerThenValue
import inputs.IntStateInputLambda
import kotlin.jvm.internal.Lambda
import app.community2.AppStoreItem as StoreItem
import app.ui6.CountFormatter.format as formatCount
import com.brimevo.ui.viewmodel.FormState.Loading as RequestLoading
import com.brimevo.ui.viewmodel.FormState as RequestState
import java.util.Locale

// Several composable content bodies in one class; caseIndex selects the body that runs.
class StoreSectionContent(
    @JvmField val valueState: a1.g1_2,
    @JvmField val countState: a1.d1_2,
    @JvmField val caseIndex: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Takes the two states in the opposite order and forwards them unchanged, so
     * StoreSectionContent(countState, valueState, 5) builds the same object as the primary
     * constructor with the states swapped; the parameter types let overload resolution pick
     * between them.
     */
    constructor(countState: a1.d1_2, valueState: a1.g1_2, caseIndex: Int) : this(valueState, countState, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeObj: Any?, composerObj: Any?, flagsObj: Any?): Any {
        // Read once and shared by every branch; empty is the object that impl.L() results are
        // compared against before a callback is built.
        val unit = Unit
        val empty = a1.m_2.a
        val valueState = this.valueState
        val countState = this.countState
        val modifierCompanion = m1.n_2.a
        when (caseIndex) {

            0 -> {
val composer = composerObj as a1.n_2
val flags = (flagsObj as Number).toInt()
val impl = composer as a1.r
// Kotlin evaluates this as ((flags and 0x51) xor 0x10) != 0: flags 0x10 gives 0 and defers to
// !impl.C(), while 0x11 or 0x50 gives a nonzero value and the body runs regardless. The same test
// guards every case.
if (flags and 0x51 xor 0x10 != 0 || !impl.C()) {
    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16f)
    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
    val keyHash = impl.P
    val localMap = impl.m()
    val materialized = m1.a_2.c(composer, paddedModifier)
    val factory = k2.j.b
    // Every impl.Z() in this class is paired with a later impl.p(true) in the same branch; between
    // them l(factory) is taken when impl.O is true and i0 otherwise, then policy, locals, hash and
    // modifier go to a1.e_2.a0 in this fixed order.
    impl.Z()
    if (impl.O) {
        impl.l(factory)
    } else {
        impl.i0()
    }
    a1.e_2.a0(composer, columnPolicy, k2.j.f)
    a1.e_2.a0(composer, localMap, k2.j.e)
    val setHash = k2.j.g
    // B runs only when impl.O is true or impl.L() differs from the keyHash read from impl.P, so an
    // unchanged hash skips it.
    if (impl.O || impl.L() != keyHash) {
        t0.a_2.B(keyHash, impl, keyHash, setHash)
    }
    a1.e_2.a0(composer, materialized, k2.j.d)
    impl.V(1716236147)
    // The progress lambda is built once: when impl.L() returns the empty object a new
    // IntStateLambda over countState is stored with impl.f0, and any other result is reused as is,
    // all bracketed by impl.V and impl.p(false).
    var progress = impl.L()
    if (progress === empty) {
        progress = IntStateLambda(countState, 6)
        impl.f0(progress)
    }
    val progressLambda = progress as () -> Float
    impl.p(false)
    x0.q5_2.c(progressLambda, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 54, 124)
    // The result of spacerThenValue is cast to String; any other type throws here.
    val label = spacerThenValue(modifierCompanion, 8f, composer, valueState) as String
    val labelStyle = (impl.k(x0.wa_2.a) as x0.va_2).l
    x0.y9.b(label, null, (impl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, labelStyle, composer, 0, 0, 65530)
    impl.p(true)
} else {
    impl.P()
}
            }

            1 -> {
val composer = composerObj as a1.n_2
val flags = (flagsObj as Number).toInt()
val impl = composer as a1.r
if (flags and 0x51 xor 0x10 != 0 || !impl.C()) {
    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
    val rowPolicy = g0.j1_2.b(g0.h_2.h(8f), m1.b_2.A, composer, 6)
    val keyHash = impl.P
    val localMap = impl.m()
    val materialized = m1.a_2.c(composer, rowModifier)
    val factory = k2.j.b
    impl.Z()
    if (impl.O) {
        impl.l(factory)
    } else {
        impl.i0()
    }
    a1.e_2.a0(composer, rowPolicy, k2.j.f)
    a1.e_2.a0(composer, localMap, k2.j.e)
    val setHash = k2.j.g
    if (impl.O || impl.L() != keyHash) {
        t0.a_2.B(keyHash, impl, keyHash, setHash)
    }
    a1.e_2.a0(composer, materialized, k2.j.d)
    val ratingIcon = ratingIcon()
    // valueState must hold a StoreItem here; the rating is formatted to one decimal in the default
    // locale, so 3.76 becomes "3.8", and a ratingCount of 120 yields "120 " followed by
    // Strings.storeReviews.
    val rating = String.format("%.1f", (valueState.value as StoreItem).rating)
    val reviewCount = (valueState.value as StoreItem).ratingCount
    InfoChip(ratingIcon, rating, "$reviewCount ${Strings.storeReviews}", com.android.billingclient.api.f_2.O(), composer, 0)
    InfoChip(s1.b_2.t(), formatCount((valueState.value as StoreItem).downloads), Strings.storeDownloads,
            com.android.billingclient.api.f_2.O(), composer, 0)
    // The third chip shows countState's current integer rather than a field of the store item.
    InfoChip(u0.d_2.h(), (countState as ParcelableSnapshotMutableIntState).d().toString(),
            Strings.storeLikes, com.android.billingclient.api.f_2.O(), composer, 0)
    impl.p(true)
} else {
    impl.P()
}
            }

            2 -> {
val composer = composerObj as a1.n_2
val flags = (flagsObj as Number).toInt()
val impl = composer as a1.r
if (flags and 0x51 xor 0x10 != 0 || !impl.C()) {
    x0.y9.b(Strings.storeLoadMore, null, 0L, 0L, null, y2.k_2.w, null, ld.l_2.d0(0.3),
            null, null, 0L, 0, false, 0, 0, null, composer, 12779520, 0, 130910)
    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 4f))
    // valueState holds a List here; its size and countState's integer are both passed to ke.p_2.i
    // with "(", "/" and ")". Unlike the other layout cases, this branch calls neither impl.Z nor
    // impl.p(true).
    val counter = ke.p_2.i((valueState.value as List<*>).size, "(", "/", ")",
            (countState as ParcelableSnapshotMutableIntState).d())
    val counterStyle = (impl.k(x0.wa_2.a) as x0.va_2).o
    x0.y9.b(counter, null, (impl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, counterStyle, composer, 0, 0, 65530)
} else {
    impl.P()
}
            }

            3 -> {
val composer = composerObj as a1.n_2
val flags = (flagsObj as Number).toInt()
val impl = composer as a1.r
if (flags and 0x51 xor 0x10 != 0 || !impl.C()) {
    // The same 12f value sets the row spacing and feeds both m0.f_2.a calls for the text fields
    // below.
    val gap = 12f
    val rowPolicy = g0.j1_2.b(g0.h_2.h(gap), m1.b_2.A, composer, 6)
    val keyHash = impl.P
    val localMap = impl.m()
    val materialized = m1.a_2.c(composer, modifierCompanion)
    val factory = k2.j.b
    impl.Z()
    if (impl.O) {
        impl.l(factory)
    } else {
        impl.i0()
    }
    a1.e_2.a0(composer, rowPolicy, k2.j.f)
    a1.e_2.a0(composer, localMap, k2.j.e)
    val setHash = k2.j.g
    if (impl.O || impl.L() != keyHash) {
        t0.a_2.B(keyHash, impl, keyHash, setHash)
    }
    a1.e_2.a0(composer, materialized, k2.j.d)
    // valueState holds a String here, and its change callback is cached the same way as in case 0
    // under its own impl.V key.
    val text = valueState.value as String
    val textModifier = com.android.billingclient.api.f_2.O()
    val textShape = m0.f_2.a(gap)
    impl.V(1447475269)
    var textCallback = impl.L()
    if (textCallback === empty) {
        textCallback = StateInputLambda(valueState, 4)
        impl.f0(textCallback)
    }
    val onTextChange = textCallback as (String) -> Unit
    impl.p(false)
    x0.d5_2.a(text, onTextChange, textModifier, false, false, null, FieldLabels.textLabel, null, null, null, null, null, null, false,
            null, null, null, true, 0, 0, null, textShape, null, composer, 1572912, 12582912, 0, 6160312)
    // The second field shows countState's integer as text and gets an IntStateInputLambda over
    // countState as its callback, cached under a separate impl.V key.
    val countText = (countState as ParcelableSnapshotMutableIntState).d().toString()
    val countModifier = com.android.billingclient.api.f_2.O()
    val countShape = m0.f_2.a(gap)
    impl.V(1447488632)
    var countCallback = impl.L()
    if (countCallback === empty) {
        countCallback = IntStateInputLambda(countState, 2)
        impl.f0(countCallback)
    }
    val onCountChange = countCallback as (String) -> Unit
    impl.p(false)
    x0.d5_2.a(countText, onCountChange, countModifier, false, false, null, FieldLabels.numberLabel, null, null, null, null, null, null, false,
            null, null, null, true, 0, 0, null, countShape, null, composer, 1572912, 12582912, 0, 6160312)
    impl.p(true)
} else {
    impl.P()
}
            }

            4 -> {
val composer = composerObj as a1.n_2
val flags = (flagsObj as Number).toInt()
val impl = composer as a1.r
if (flags and 0x51 xor 0x10 != 0 || !impl.C()) {
    // valueState holds a RequestState here; while it is RequestLoading only the x0.q5_2.b
    // indicator is drawn, otherwise text is shown, and both arms open with their own impl.V key
    // and end with impl.p(false).
    if ((valueState.value as RequestState) is RequestLoading) {
        impl.V(1691862811)
        val indicatorModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16f)
        x0.q5_2.b(2f, 0, 390, 24, (impl.k(x0.j1_2.a) as x0.h1_2).b, 0L, impl, indicatorModifier)
        impl.p(false)
    } else {
        impl.V(1692290518)
        val state = countState as ParcelableSnapshotMutableIntState
        // A positive count is passed to p0.w_2.h with "s"; zero or a negative count shows the
        // fixed literal instead.
        x0.y9.b(if (state.d() > 0) p0.w_2.h(state.d(), "s") else "\u53d1\u9001\u9a8c\u8bc1\u7801", null, 0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, (impl.k(x0.wa_2.a) as x0.va_2).n,
                impl, 0, 3072, 57342)
        impl.p(false)
    }
} else {
    impl.P()
}
            }

            5 -> {
val composer = composerObj as a1.n_2
val flags = (flagsObj as Number).toInt()
val impl = composer as a1.r
if (flags and 0x51 xor 0x10 != 0 || !impl.C()) {
    // Case 5 nests a column inside a row, so the Z and p(true) pairs close inner first: the
    // impl.p(true) after the sources text ends the column and the final one ends the row.
    val cardModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 20f)
    val rowPolicy = g0.j1_2.b(g0.h_2.g, m1.b_2.B, composer, 54)
    val rowHash = impl.P
    val rowLocals = impl.m()
    val rowModifier = m1.a_2.c(composer, cardModifier)
    val factory = k2.j.b
    impl.Z()
    if (impl.O) {
        impl.l(factory)
    } else {
        impl.i0()
    }
    val setPolicy = k2.j.f
    a1.e_2.a0(composer, rowPolicy, setPolicy)
    val setLocals = k2.j.e
    a1.e_2.a0(composer, rowLocals, setLocals)
    val setHash = k2.j.g
    if (impl.O || impl.L() != rowHash) {
        t0.a_2.B(rowHash, impl, rowHash, setHash)
    }
    val setModifier = k2.j.d
    a1.e_2.a0(composer, rowModifier, setModifier)
    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
    val columnHash = impl.P
    val columnLocals = impl.m()
    val columnModifier = m1.a_2.c(composer, modifierCompanion)
    impl.Z()
    if (impl.O) {
        impl.l(factory)
    } else {
        impl.i0()
    }
    a1.e_2.a0(composer, columnPolicy, setPolicy)
    a1.e_2.a0(composer, columnLocals, setLocals)
    if (impl.O || impl.L() != columnHash) {
        t0.a_2.B(columnHash, impl, columnHash, setHash)
    }
    a1.e_2.a0(composer, columnModifier, setModifier)
    val locale = Locale.getDefault()
    val hostsRulesCount = Strings.hostsRulesCount
    val state = countState as ParcelableSnapshotMutableIntState
    // hostsRulesCount serves as a format pattern in the default locale, with countState's integer
    // as its only argument.
    val rulesText = String.format(locale, hostsRulesCount, state.d())
    val typographyLocal = x0.wa_2.a
    val rulesStyle = (impl.k(typographyLocal) as x0.va_2).g
    x0.y9.b(rulesText, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, rulesStyle, composer, 196608,
            0, 65502)
    impl.V(-1468245485)
    // valueState holds a Set here; the sources line appears only when it is non-empty, so three
    // entries give "3 " followed by Strings.enabledSources.
    if ((valueState.value as Set<*>).isNotEmpty()) {
        val sourcesText = "${(valueState.value as Set<*>).size} ${Strings.enabledSources}"
        val sourcesStyle = (impl.k(typographyLocal) as x0.va_2).k
        x0.y9.b(sourcesText, null, t1.w_2.b(0.7f, (impl.k(x0.j1_2.a) as x0.h1_2).d), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, sourcesStyle, composer, 0, 0, 65530)
    }
    impl.p(false)
    impl.p(true)
    impl.V(-880963705)
    // The trailing x0.c3_2.b call is drawn only when the count is above zero, but its impl.V key
    // and impl.p(false) are emitted either way.
    if (state.d() > 0) {
        x0.c3_2.b(u0.c_2.l(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 48f),
                (impl.k(x0.j1_2.a) as x0.h1_2).a, composer, 432, 0)
    }
    impl.p(false)
    impl.p(true)
} else {
    impl.P()
}
            }

            else -> {
val composer = composerObj as a1.n_2
val flags = (flagsObj as Number).toInt()
val impl = composer as a1.r
if (flags and 0x51 xor 0x10 != 0 || !impl.C()) {
    // This branch serves caseIndex 6 and any value outside 0 to 5, passing a full-width modifier
    // and a color derived from the c field of the x0.j1_2.a local into the card.
    val cardModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
    val colorsLocal = x0.j1_2.a
    // The card body is case 5 of this class.
    EnhancedElevatedCard(cardModifier, null, x0.w3_2.r((impl.k(colorsLocal) as x0.h1_2).c, composer, 0), null, null,
            i1.d_2.d(19918992, true, StoreSectionContent(countState, valueState, 5), composer), composer, 196614, 26)
} else {
    impl.P()
}
            }
        }
        // Every branch falls through to here, so invoke returns Unit for all cases.
        return unit
    }
}
