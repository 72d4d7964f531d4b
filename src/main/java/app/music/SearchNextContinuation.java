/*
 * Resumption frame for MultiSourceChannel.search: it records the resumed value, marks the label
 * and calls search again with null, 0 and itself.
 */
package app.music;

import app.kotlin.l_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchNextContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MultiSourceChannel channel;

    public SearchNextContinuation(MultiSourceChannel multiSourceChannel, ContinuationImpl continuation) {
        super(continuation);
        this.channel = multiSourceChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSearch = this.channel.search(null, 0, this);
        // COROUTINE_SUSPENDED returns as is so the caller suspends too; other values are boxed in
        // l_2.
        return objSearch == CoroutineSingletons.COROUTINE_SUSPENDED ? objSearch : new l_2(objSearch);
    }
}
