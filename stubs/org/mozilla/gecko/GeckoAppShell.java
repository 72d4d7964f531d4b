package org.mozilla.gecko;

import android.content.Context;

/**
 * Stand-in for GeckoView's GeckoAppShell (GeckoView can't be had here): only the application context
 * the callers ask it for, which is the running application's.
 */
public final class GeckoAppShell {
    private GeckoAppShell() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
