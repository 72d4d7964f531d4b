/*
 * Keeps the suspension state for AnnouncementManager.isNeverShow. On resume it stores the incoming
 * result and calls the method again.
 */
package announcement;

import com.brimevo.core.announcement.AnnouncementManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NeverShowContinuation extends ContinuationImpl {
    public long timeArg;
    public Object result;
    public int label;

    public final AnnouncementManager manager;

    public NeverShowContinuation(AnnouncementManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label to mark the call as a resumption; 0L stands in for the real
        // argument.
        this.label |= Integer.MIN_VALUE;
        return manager.isNeverShow(0L, this);
    }
}
