package announcement;

import com.brimevo.core.announcement.AnnouncementManager;

import ef.e_2;

import gf.c_2;

public final class IntervalAnnouncementContinuation extends c_2 {
    public Object result;
    public int labelBits;
    public int label;
    public long triggerTime;
    public AnnouncementManager managerRef;

    public final AnnouncementManager manager;

    public IntervalAnnouncementContinuation(AnnouncementManager manager, e_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the sign bit goes on labelBits, not label; label keeps the saved resume point.
        this.labelBits |= Integer.MIN_VALUE;
        return manager.shouldTriggerIntervalAnnouncement(0L, null, this);
    }
}
