/*
 * Resumption frame for OnlineMusicApi.search; on resume it stores the value and calls search again
 * with two nulls, 0 and itself.
 */
package app.music;

import app.kotlin.l_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFilterContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final OnlineMusicApi api;

    public SearchFilterContinuation(OnlineMusicApi onlineMusicApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = onlineMusicApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        Object objSearch = this.api.search(null, null, 0, this);
        // The suspended marker is returned unchanged; otherwise the result is wrapped in l_2.
        return objSearch == CoroutineSingletons.COROUTINE_SUSPENDED ? objSearch : new l_2(objSearch);
    }
}
