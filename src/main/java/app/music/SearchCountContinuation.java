/*
 * Resumption frame for MultiSourceChannel.resolveSong: it saves the resumed value in result and
 * calls resolveSong again with itself as the continuation.
 */
package app.music;

import app.kotlin.l_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchCountContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MultiSourceChannel channel;

    public SearchCountContinuation(MultiSourceChannel multiSourceChannel, ContinuationImpl continuation) {
        super(continuation);
        this.channel = multiSourceChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        Object objResolveSong = this.channel.resolveSong(null, this);
        // Suspension passes through to the caller; a completed value is wrapped in l_2.
        return objResolveSong == CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveSong : new l_2(objResolveSong);
    }
}
