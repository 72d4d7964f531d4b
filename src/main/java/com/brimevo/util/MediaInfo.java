/*
 * An immutable value holding a width, a height and a duration, with equals, hashCode and toString
 * over all three fields.
 */
package com.brimevo.util;


public final class MediaInfo {

    public final int width;

    public final int height;

    public final long duration;

    /**
     * The argument order is width, duration, height, which differs from the field order.
     */
    public MediaInfo(int width, long duration, int height) {
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaInfo)) {
            return false;
        }
        MediaInfo info = (MediaInfo) obj;
        return this.width == info.width && this.height == info.height && this.duration == info.duration;
    }

    @Override
    public final int hashCode() {
        // Worked example: width 2, height 3 and duration 5 give 2*31+3 = 65, then 65*31 + 5 =
        // 2020. The high and low 32 bits of the duration are folded together with XOR, as
        // Long.hashCode does.
        int result = (this.width * 31) + this.height;
        long duration = this.duration;
        return (result * 31) + ((int) (duration ^ (duration >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = com.android.billingclient.api.f_2.D(this.width, "MediaInfo(width=", ", height=", ", duration=", this.height);
        return sb.append(this.duration).append(")").toString();
    }
}
