/*
 * Defers one action on an Activity, chosen by an integer selector. Kinds 0 to 4 forward to the
 * matching ForcedRunHardwareController static method, and every other kind recreates the activity.
 * On API 28 and above, the recreate path calls Activity.recreate() directly. Below API 28 it uses
 * the reflected members cached in RecreateHelper when they exist, and it posts CallbackRunnable
 * tasks to RecreateHelper's main handler around the relaunch. Any missing member, null value or
 * thrown error falls back to plain recreate().
 */
package com.brimevo.core.forcedrun;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import handler.CallbackRunnable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import v3.RecreateCallbacks;
import v3.RecreateHelper;

public final class ActivityRestartTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityRestartTask(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                ForcedRunHardwareController.hideSystemBars(activity);
                return;
            case 1:
                ForcedRunHardwareController.showSystemBars(activity);
                return;
            case 2:
                ForcedRunHardwareController.applyKeepScreenOn(activity);
                return;
            case 3:
                ForcedRunHardwareController.clearKeepScreenOn(activity);
                return;
            case 4:
                ForcedRunHardwareController.bringToFront(activity);
                return;
            default:
                // A finishing activity is left untouched and the task does nothing.
                if (!activity.isFinishing()) {
                    Handler handler = RecreateHelper.mainHandler;
                    Method locateDispatchSendKeyEventMethod = RecreateHelper.relaunchMethod;
                    int i2 = Build.VERSION.SDK_INT;
                    if (i2 >= 28) {
                        activity.recreate();
                        return;
                    }
                    // Below API 28 the relaunch goes through the activity thread when the reflected members exist
                    if (!(i2 == 26 || i2 == 27) || locateDispatchSendKeyEventMethod != null) {
                        // At least one of the two cached stop members must be present, or control
                        // drops to the plain recreate() below.
                        if (RecreateHelper.stopMethod != null || RecreateHelper.stopLegacyMethod != null) {
                            try {
                                Field token = RecreateHelper.tokenField;
                                // A null token or main-thread value skips the reflective path. A
                                // null cached Field throws here and is swallowed by the catch.
                                Object tokenValue = token.get(activity);
                                if (tokenValue != null) {
                                    Field mainThread = RecreateHelper.mainThreadField;
                                    Object mainThreadV = mainThread.get(activity);
                                    if (mainThreadV != null) {
                                        Application application = activity.getApplication();
                                        // The callbacks are registered before the relaunch. Kind
                                        // 19 is posted with the callbacks and token, and the
                                        // finally block later posts kind 20 with the application
                                        // and the callbacks.
                                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        handler.post(new CallbackRunnable(19, callbacks, tokenValue));
                                        boolean useDispatchSendKeyEvent = false;
                                        // Only API 26 and 27 relaunch through the reflected method
                                        // with nine arguments. Other levels below 28 call
                                        // recreate() inside the same try.
                                        if (i2 == 26 || i2 == 27) {
                                            useDispatchSendKeyEvent = true;
                                        }
                                        try {
                                            if (useDispatchSendKeyEvent) {
                                                locateDispatchSendKeyEventMethod.invoke(mainThreadV, tokenValue, null, null, 0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                            return;
                                        } finally {
                                            // Runs after a successful relaunch and also when
                                            // invoke throws. In the throwing case, the catch then
                                            // falls through to the recreate() below.
                                            handler.post(new CallbackRunnable(20, application, callbacks));
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Reached when neither stop member is cached, when the token or main
                        // thread is null, or after any exception in the reflective path.
                        activity.recreate();
                        return;
                    }
                    // Reached only on API 26 or 27 when relaunchMethod is null.
                    activity.recreate();
                    return;
                }
                return;
        }
    }
}
