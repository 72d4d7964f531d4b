/*
 * Holds the suspension state of AiCodingRepository.store: on resumption invokeSuspend saves the
 * result, sets the top bit of stateBits and calls store again with null arguments and this object,
 * so that call resumes from the state kept here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ai.agent

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StoreContinuation(@JvmField val owner: AiCodingRepository, completion: ContinuationImpl) : ContinuationImpl(completion) {
    @JvmField
    var callbackState: kotlin.jvm.internal.Ref.LongRef? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return owner.store(null, null, this)
    }
}
