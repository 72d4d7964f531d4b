package app.music;

import gf.c_2;

/**
 * Resumes testChannel on the stored OnlineMusicApi.
 */
public final class SearchKeyContinuation extends c_2 {

    public String key;
    public Object result;
    public int label;
    public final OnlineMusicApi api;

    public SearchKeyContinuation(OnlineMusicApi onlineMusicApi, c_2 continuation) {
        super(continuation);
        this.api = onlineMusicApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is returned as is, with no l_2 wrapping.
        return this.api.testChannel(null, this);
    }
}
