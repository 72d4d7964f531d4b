package app.music;

import java.util.Iterator;
import java.util.Map;

import gf.c_2;

/**
 * Resumes testAllChannels on the stored OnlineMusicApi.
 */
public final class SearchMapContinuation extends c_2 {
    public Map results;
    public Iterator iterator;
    public MusicChannel channel;

    public Object result;
    public int label;
    public final OnlineMusicApi api;

    public SearchMapContinuation(OnlineMusicApi onlineMusicApi, c_2 continuation) {
        super(continuation);
        this.api = onlineMusicApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike most frames here, the result is returned without wrapping, whether suspended or
        // finished.
        return this.api.testAllChannels(this);
    }
}
