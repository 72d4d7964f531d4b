package app.ui6

/**
 * AppDetailContent's sheet lambdas. Kind 4: the sheet's confirm-value-change (app, two states carried): every change
 * is confirmed. Kind 14: the sheet state's restore from a saved value. Kind 29: the sheet state's initializer
 * (initial value, density, the two callbacks). Guesses from the compiled sheet-state call they feed. The arity tells the
 * casts which of the two forms a kind is.
 */
class DetailLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(if (kind == 29) 0 else 1), (Any?) -> Any?, () -> Any? {
    constructor(a: Any?, b: Any?, c: Any?, kind: Int) : this(a, b, c, null, kind)

    override fun invoke(value: Any?): Any? = when (kind) {
        14 -> x0.t8_2(value as x0.u8_2)
        else -> true
    }

    override fun invoke(): Any? = x0.t8_2(a as x0.u8_2)
}
