package org.webrtc;

import android.util.Log;

/**
 * Stand-in for WebRTC's Logging (WebRTC can't be had here): only the minified log call the callers
 * use, written to the Android log.
 */
public final class Logging {
    private Logging() {
    }

    /** Logs message under tag; severity 1 is verbose, 2 info, 3 warning, 4 error (the library's severities, from 1). */
    public static void b(int severity, String tag, String message) {
        int priority = severity <= 1 ? Log.VERBOSE : severity == 2 ? Log.INFO : severity == 3 ? Log.WARN : Log.ERROR;
        Log.println(priority, tag, message);
    }
}
