package org.mozilla.gecko.process;

import android.content.Context;

/** Stand-in for GeckoView's ServiceAllocator (GeckoView can't be had here): only the binding priorities and their flags. */
public final class ServiceAllocator {
    private ServiceAllocator() {
    }

    public enum PriorityLevel {
        FOREGROUND(Context.BIND_IMPORTANT), BACKGROUND(0), IDLE(Context.BIND_WAIVE_PRIORITY);

        private final int androidFlag;

        PriorityLevel(int androidFlag) {
            this.androidFlag = androidFlag;
        }

        public int getAndroidFlag() {
            return androidFlag;
        }
    }
}
