/*
 * Resumption frame for OnlineMusicApi.testAllChannels, re-entering it with itself once the resumed
 * value and the sign-bit flag are stored.
 */
package app.music;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchMapContinuation extends ContinuationImpl {
    /**
     * Nothing in this class sets results, iterator or channel; they are public for testAllChannels
     * to use.
     */
    public Map results;
    public Iterator iterator;
    public MusicChannel channel;

    public Object result;
    public int label;
    public final OnlineMusicApi api;

    public SearchMapContinuation(OnlineMusicApi onlineMusicApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = onlineMusicApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.testAllChannels(this);
    }
}
