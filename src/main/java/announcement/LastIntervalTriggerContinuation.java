/*
 * Keeps the suspension state for AnnouncementManager.getLastIntervalTriggerTime. On resume it
 * stores the result and calls the method again, passing itself so the state can be recovered.
 */
package announcement;

import com.brimevo.core.announcement.AnnouncementManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LastIntervalTriggerContinuation extends ContinuationImpl {
    public long timeArg;
    public Object result;
    public int label;

    public final AnnouncementManager manager;

    public LastIntervalTriggerContinuation(AnnouncementManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative while the low bits still hold the resume
        // point; 0L is only a placeholder argument.
        this.label |= Integer.MIN_VALUE;
        return manager.getLastIntervalTriggerTime(0L, this);
    }
}
