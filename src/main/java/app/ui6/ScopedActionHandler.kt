/*
 * Hands a task to zf.a0_2.t together with coroutineScope, choosing the task by variant. Variant 0
 * takes two Ints and builds a ScopedLoadTask, and any other value takes a name and an optional
 * value and builds a je.f9_2. Both tasks get the same client, scope and seven states. invoke
 * returns Unit right after the hand-off, without any result from the task.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

class ScopedActionHandler : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val variant: Int
    @JvmField val coroutineScope: eg.c_2
    @JvmField val cloudApiClient: jd.q0_2
    @JvmField val loadingState: a1.g1_2
    @JvmField val errorState: a1.g1_2
    @JvmField val stateFirst: a1.d1_2
    @JvmField val stateSecond: a1.d1_2
    @JvmField val stateThird: a1.d1_2
    @JvmField val resultState: a1.g1_2
    @JvmField val queryState: a1.g1_2

    /**
     * This constructor builds variant 1, for String arguments. It lists resultState after
     * stateThird, while the Int constructor lists it before stateFirst, so positional callers must
     * follow the order of the constructor they use.
     */
    constructor(
        coroutineScope: eg.c_2,
        cloudApiClient: jd.q0_2,
        loadingState: a1.g1_2,
        errorState: a1.g1_2,
        stateFirst: a1.d1_2,
        stateSecond: a1.d1_2,
        stateThird: a1.d1_2,
        resultState: a1.g1_2,
        queryState: a1.g1_2
    ) : super(2) {
        variant = 1
        this.coroutineScope = coroutineScope
        this.cloudApiClient = cloudApiClient
        this.loadingState = loadingState
        this.errorState = errorState
        this.stateFirst = stateFirst
        this.stateSecond = stateSecond
        this.stateThird = stateThird
        this.resultState = resultState
        this.queryState = queryState
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (variant) {
            0 -> {
                // Both arguments must be Numbers. They are narrowed with toInt before they reach
                // ScopedLoadTask.
                val first = (p0 as Number).toInt()
                val second = (p1 as Number).toInt()
                // ScopedLoadTask receives resultState right after errorState, while je.f9_2 below
                // takes it after stateThird. Both branches pass null and 3 to zf.a0_2.t in the
                // same positions.
                zf.a0_2.t(
                    coroutineScope, null,
                    ScopedLoadTask(
                        cloudApiClient, first, second, coroutineScope, loadingState, errorState, resultState,
                        stateFirst, stateSecond, stateThird, queryState, null
                    ),
                    3
                )
                return Unit
            }
            else -> {
                // p0 must be a non-null String, or the cast throws. p1 may be null and is passed
                // on as is.
                val name = p0 as String
                val value = p1 as String?
                zf.a0_2.t(
                    coroutineScope, null,
                    je.f9_2(
                        cloudApiClient, name, value, coroutineScope, loadingState, errorState, stateFirst,
                        stateSecond, stateThird, resultState, queryState, null
                    ),
                    3
                )
                return Unit
            }
        }
    }

    /**
     * This constructor builds variant 0, whose invoke expects two Number arguments.
     */
    constructor(
        coroutineScope: eg.c_2,
        cloudApiClient: jd.q0_2,
        loadingState: a1.g1_2,
        errorState: a1.g1_2,
        resultState: a1.g1_2,
        stateFirst: a1.d1_2,
        stateSecond: a1.d1_2,
        stateThird: a1.d1_2,
        queryState: a1.g1_2
    ) : super(2) {
        variant = 0
        this.coroutineScope = coroutineScope
        this.cloudApiClient = cloudApiClient
        this.loadingState = loadingState
        this.errorState = errorState
        this.resultState = resultState
        this.stateFirst = stateFirst
        this.stateSecond = stateSecond
        this.stateThird = stateThird
        this.queryState = queryState
    }
}
