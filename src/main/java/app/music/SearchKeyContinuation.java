/*
 * Resumption frame for OnlineMusicApi.testChannel, with a key field that nothing here writes,
 * alongside the resumed value and label.
 */
package app.music;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchKeyContinuation extends ContinuationImpl {

    public String key;
    public Object result;
    public int label;
    public final OnlineMusicApi api;

    public SearchKeyContinuation(OnlineMusicApi onlineMusicApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = onlineMusicApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling frames, the result of testChannel is returned unwrapped.
        return this.api.testChannel(null, this);
    }
}
