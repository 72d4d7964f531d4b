/*
 * Value object pairing an app id with a start time and a list of days, compared field by field.
 */
package app.schedule;

import java.util.ArrayList;

import app.auth2.CommonHelpers;

public final class ScheduledStartConfig {
    public final long appId;
    public final String time;
    public final ArrayList days;

    public ScheduledStartConfig(long appId, String time, ArrayList days) {
        this.appId = appId;
        this.time = time;
        this.days = days;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ScheduledStartConfig)) {
            ScheduledStartConfig scheduledStartConfig = (ScheduledStartConfig) obj;
            // time and days must be non-null on this object, since equals is called on them.
            if (this.appId == scheduledStartConfig.appId && this.time.equals(scheduledStartConfig.time) && this.days.equals(scheduledStartConfig.days)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        long j = this.appId;
        // The long id is folded to an int by XORing its high and low halves, then multiplied by
        // 31. For example, appId 5 gives 155, which goes to hashCombine with time before the days
        // hash is added.
        return this.days.hashCode() + CommonHelpers.hashCombine(((int) (j ^ (j >>> 32))) * 31, 31, this.time);
    }

    public String toString() {
        return "ScheduledStartConfig(appId=" + this.appId + ", time=" + this.time + ", days=" + this.days + ")";
    }
}
