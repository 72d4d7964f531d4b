/*
 * Resumption frame for KugouKuwoChannel.searchSongsRemote: it keeps the channel, records the
 * resumed value in result and re-enters that method with itself.
 */
package app.music;

import app.kotlin.l_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoLoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final KugouKuwoChannel channel;

    public RepoLoadContinuation(KugouKuwoChannel kugouKuwoChannel, ContinuationImpl continuation) {
        super(continuation);
        this.channel = kugouKuwoChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as one being resumed before searchSongsRemote runs
        // again.
        this.label |= Integer.MIN_VALUE;
        Object objSearchSongsRemote = KugouKuwoChannel.searchSongsRemote(this.channel, null, this);
        // COROUTINE_SUSPENDED passes up unchanged so the caller suspends too; any other result is
        // wrapped in l_2.
        return objSearchSongsRemote == CoroutineSingletons.COROUTINE_SUSPENDED ? objSearchSongsRemote : new l_2(objSearchSongsRemote);
    }
}
