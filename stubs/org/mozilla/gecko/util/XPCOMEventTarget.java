package org.mozilla.gecko.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for GeckoView's XPCOMEventTarget (GeckoView can't be had here): the launcher thread, as one executor thread. */
public final class XPCOMEventTarget {
    private static final Executor LAUNCHER = Executors.newSingleThreadExecutor();

    private XPCOMEventTarget() {
    }

    public static Executor launcherThread() {
        return LAUNCHER;
    }
}
