/*
 * Resumption frame for KugouKuwoChannel.fetchPlayUrl, holding the channel and re-entering that
 * method with itself when the suspended call resumes.
 */
package app.music;

import app.kotlin.l_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoSearchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final KugouKuwoChannel channel;

    public RepoSearchContinuation(KugouKuwoChannel kugouKuwoChannel, ContinuationImpl continuation) {
        super(continuation);
        this.channel = kugouKuwoChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the label as resumed before fetchPlayUrl is called again.
        this.label |= Integer.MIN_VALUE;
        Object objFetchPlayUrl = KugouKuwoChannel.fetchPlayUrl(this.channel, null, this);
        // The suspension marker goes back as is; any finished value is boxed in l_2.
        return objFetchPlayUrl == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchPlayUrl : new l_2(objFetchPlayUrl);
    }
}
