// Stand-in for Jetpack Compose (androidx.compose.runtime.internal): composable lambda wrappers. A ComposableLambda
// (the one class is i1.c_2) calls its block with the composer and flags, whatever its arity.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

interface ComposableLambda :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer? = null): ComposableLambda =
    i1.c_2(block, tracked, key)

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer?, changed: Int): ComposableLambda =
    i1.c_2(block, tracked, key)

fun composableLambda(composer: Composer?, key: Int, tracked: Boolean, block: Any): ComposableLambda = i1.c_2(block, tracked, key)

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = i1.c_2(block, tracked, key)
