/*
 * Packs the arguments of one of six composable calls into a two-argument function object, so the
 * call can be run again later with a composer. Each constructor stores its arguments in the same
 * generic fields and sets caseIndex. The constructors fix it at 0, 3, 4 or 5, except the first,
 * which takes it from the caller and is the only way to reach cases 1 and 2. invoke casts the
 * fields back to the types the chosen callee needs, so a field name means different things in
 * different cases.
 */
package app.ui6

import model.AppItem
import forms.formSection
import kotlin.jvm.internal.Lambda

/** Re-invokes one of several composables with the captured arguments; [caseIndex] selects which one. */
class ComposableContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Any value other than 0 to 4 falls to the last branch of invoke, so 5 and any unexpected
     * index both call x0.v7_2.d.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds a String (case 0), an AppItem (cases 1 and 2), a List (case 3), an m1.q_2 (case 4) or
     * an f0.l_2 (case 5). A non-null value that doesn't match the stored caseIndex fails with
     * ClassCastException inside invoke.
     */
    @JvmField val primary: Any?
    @JvmField val enabled: Boolean
    /**
     * Holds a String in cases 0 to 3, but a function in case 4 and an m1.q_2 in case 5, so it is
     * typed Any?.
     */
    @JvmField val title: Any?
    @JvmField val subtitle: Any?
    @JvmField val firstLambda: Any?
    @JvmField val secondLambda: Function<*>?
    @JvmField val thirdLambda: Any?
    @JvmField val fourthLambda: Any?
    @JvmField val changedBits: Int

    /**
     * invoke reads these arguments as itemCard's when caseIndex is 1 and as itemRow's when it is
     * 2. super(2) sets the arity that matches Function2.
     */
    constructor(
        item: AppItem?,
        enabled: Boolean,
        title: String?,
        subtitle: String?,
        firstLambda: Lambda<*>?,
        secondLambda: Function0<*>?,
        thirdLambda: Function0<*>?,
        fourthLambda: Lambda<*>?,
        changedBits: Int,
        caseIndex: Int
    ) : super(2) {
        this.caseIndex = caseIndex
        this.primary = item
        this.enabled = enabled
        this.title = title
        this.subtitle = subtitle
        this.firstLambda = firstLambda
        this.secondLambda = secondLambda
        this.thirdLambda = thirdLambda
        this.fourthLambda = fourthLambda
        this.changedBits = changedBits
    }

    /**
     * Stores optionList's arguments with caseIndex 3. The list goes into primary and the trailing
     * string into subtitle, which is the slot invoke reads it back from.
     */
    constructor(
        items: List<*>?,
        title: String?,
        enabled: Boolean,
        firstLambda: Function1<*, *>?,
        secondLambda: Function1<*, *>?,
        thirdLambda: Function1<*, *>?,
        subtitle: String?,
        fourthLambda: Function1<*, *>?,
        changedBits: Int
    ) : super(2) {
        this.caseIndex = 3
        this.primary = items
        this.title = title
        this.enabled = enabled
        this.firstLambda = firstLambda
        this.secondLambda = secondLambda
        this.thirdLambda = thirdLambda
        this.subtitle = subtitle
        this.fourthLambda = fourthLambda
        this.changedBits = changedBits
    }

    /**
     * Case 5: title and subtitle hold non-text values here, and primary shares its type with
     * firstLambda.
     */
    constructor(
        title: m1.q_2?,
        subtitle: x0.x5_2?,
        enabled: Boolean,
        primary: f0.l_2?,
        firstLambda: f0.l_2?,
        secondLambda: i1.c_2?,
        thirdLambda: i1.c_2?,
        fourthLambda: i1.c_2?,
        changedBits: Int
    ) : super(2) {
        this.caseIndex = 5
        this.title = title
        this.subtitle = subtitle
        this.enabled = enabled
        this.primary = primary
        this.firstLambda = firstLambda
        this.secondLambda = secondLambda
        this.thirdLambda = thirdLambda
        this.fourthLambda = fourthLambda
        this.changedBits = changedBits
    }

    /**
     * Case 4: the arguments for x0.u3_2.b, with title and subtitle holding functions rather than
     * text.
     */
    constructor(
        title: Function2<*, *, *>?,
        subtitle: Function0<*>?,
        primary: m1.q_2?,
        firstLambda: Function2<*, *, *>?,
        secondLambda: Function2<*, *, *>?,
        enabled: Boolean,
        thirdLambda: x0.t3_2?,
        fourthLambda: g0.e1_2?,
        changedBits: Int
    ) : super(2) {
        this.caseIndex = 4
        this.title = title
        this.subtitle = subtitle
        this.primary = primary
        this.firstLambda = firstLambda
        this.secondLambda = secondLambda
        this.enabled = enabled
        this.thirdLambda = thirdLambda
        this.fourthLambda = fourthLambda
        this.changedBits = changedBits
    }

    /**
     * Case 0: formSection's arguments, handed back by invoke in the same order.
     */
    constructor(
        enabled: Boolean,
        title: String?,
        subtitle: String?,
        primary: String?,
        firstLambda: Function1<*, *>?,
        secondLambda: Function1<*, *>?,
        thirdLambda: Function1<*, *>?,
        fourthLambda: Function1<*, *>?,
        changedBits: Int
    ) : super(2) {
        this.caseIndex = 0
        this.enabled = enabled
        this.title = title
        this.subtitle = subtitle
        this.primary = primary
        this.firstLambda = firstLambda
        this.secondLambda = secondLambda
        this.thirdLambda = thirdLambda
        this.fourthLambda = fourthLambda
        this.changedBits = changedBits
    }

    /**
     * The second argument is cast to Number, so a non-number fails, but its value is ignored. Each
     * branch instead passes changedBits with the low bit set through a1.e_2.e0 as the last
     * argument: 6 becomes 7, and 7 stays 7.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as a1.n_2
        (o1 as Number).toInt()
        // The when is used as a statement, so whatever a callee returns is discarded.
        when (caseIndex) {
            0 -> formSection(enabled, title as String?, subtitle as String?, primary as String?, firstLambda as Function1<*, *>?, secondLambda as Function1<*, *>?, thirdLambda as Function1<*, *>?, fourthLambda as Function1<*, *>?, composer, a1.e_2.e0(changedBits or 0b1))
            1 -> itemCard(primary as AppItem?, enabled, title as String?, subtitle as String?, firstLambda as ItemAction?, secondLambda as Function0<*>?, thirdLambda as Function0<*>?, fourthLambda as ItemExtraAction?, composer, a1.e_2.e0(changedBits or 0b1))
            2 -> itemRow(primary as AppItem?, enabled, title as String?, subtitle as String?, firstLambda as ItemAction?, secondLambda as Function0<*>?, thirdLambda as Function0<*>?, fourthLambda as ItemExtraAction?, composer, a1.e_2.e0(changedBits or 0b1))
            3 -> optionList(primary as List<*>?, title as String?, enabled, firstLambda as Function1<*, *>?, secondLambda as Function1<*, *>?, thirdLambda as Function1<*, *>?, subtitle as String?, fourthLambda as Function1<*, *>?, composer, a1.e_2.e0(changedBits or 0b1))
            4 -> x0.u3_2.b(title as Function2<*, *, *>?, subtitle as Function0<*>?, primary as m1.q_2?, firstLambda as Function2<*, *, *>?, secondLambda as Function2<*, *, *>?, enabled, thirdLambda as x0.t3_2?, fourthLambda as g0.e1_2?, composer, a1.e_2.e0(changedBits or 0b1))
            else -> x0.v7_2.d(title as m1.q_2?, subtitle as x0.x5_2?, enabled, primary as f0.l_2?, firstLambda as f0.l_2?, secondLambda as i1.c_2?, thirdLambda as i1.c_2?, fourthLambda as i1.c_2?, composer, a1.e_2.e0(changedBits or 0b1))
        }
        // Returns af.q_2.a whichever branch ran.
        return af.q_2.a
    }
}
