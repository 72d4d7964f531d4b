/*
 * Keeps the suspension state for AnnouncementManager.shouldShowAnnouncementForTrigger. Besides the
 * result and label, it carries an announcement, a time and three flags, so their values survive a
 * suspension point.
 */
package announcement;

import com.brimevo.core.announcement.AnnouncementManager;
import com.brimevo.data.model.Announcement;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShouldShowContinuation extends ContinuationImpl {
    public Object value;
    public Announcement announcement;
    public long triggerTime;
    public boolean skipInterval;
    public boolean dismissable;
    public boolean isTest;
    public Object result;
    public int label;

    public final AnnouncementManager manager;

    public ShouldShowContinuation(AnnouncementManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label to flag a resumption, and the method is called again with
        // placeholder arguments 0L, null and false plus this object.
        this.label |= Integer.MIN_VALUE;
        return manager.shouldShowAnnouncementForTrigger(0L, null, false, this);
    }
}
