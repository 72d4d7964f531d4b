/*
 * Keeps the state of AnnouncementManager.shouldTriggerIntervalAnnouncement between suspensions,
 * following the Kotlin state-machine layout: label marks the resume point, and the other fields
 * keep values across suspension.
 */
package announcement;

import com.brimevo.core.announcement.AnnouncementManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntervalAnnouncementContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public int label;
    public long triggerTime;
    public AnnouncementManager managerRef;

    public final AnnouncementManager manager;

    public IntervalAnnouncementContinuation(AnnouncementManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Unlike its sibling classes, it sets the resume sign bit in labelBits rather than in
        // label, and then calls the method again with placeholder arguments 0L and null.
        this.labelBits |= Integer.MIN_VALUE;
        return manager.shouldTriggerIntervalAnnouncement(0L, null, this);
    }
}
