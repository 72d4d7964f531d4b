/*
 * Five shared one-argument callbacks, told apart by kind. Each casts its argument and either makes
 * one call with it or does nothing with it. Kinds 0 to 3 return Unit; kind 4 returns a new
 * ScrollState.
 */
package app.config

import kotlin.jvm.internal.Lambda

/**
 * arity is handed to Lambda; every companion instance uses 1.
 */
class SingletonInvoker(arity: Int, val kind: Int) : Lambda<Any?>(arity), kotlin.jvm.functions.Function1<Any?, Any?> {

    companion object {
        @JvmField
        val drawContent = SingletonInvoker(1, 0)

        @JvmField
        val ignorePlacement = SingletonInvoker(1, 1)

        @JvmField
        val ignoreLong = SingletonInvoker(1, 2)

        @JvmField
        val applySemantics = SingletonInvoker(1, 3)

        @JvmField
        val restorePositionState = SingletonInvoker(1, 4)
    }

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                (p0 as k2.f0_2).a()
                return Unit
            }

            1 -> {
                // Only the cast runs, so an argument of the wrong type throws ClassCastException;
                // nothing else happens.
                p0 as i2.s0
                return Unit
            }

            2 -> {
                (p0 as Number).toLong()
                return Unit
            }

            3 -> {
                // Applies r2.s_2.h with the fixed second argument r2.f_2.d.
                r2.s_2.h(p0 as r2.j, r2.f_2.d)
                return Unit
            }

            else -> {
                // Every kind above 3 builds a ScrollState (its saver's restore), truncating the number to Int.
                return androidx.compose.foundation.ScrollState((p0 as Number).toInt())
            }
        }
    }
}
