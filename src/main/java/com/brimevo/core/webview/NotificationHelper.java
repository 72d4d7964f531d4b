/*
 * Static helpers that build Android notification channels with fixed IDs and importance levels,
 * and that adjust channel lights, vibration and descriptions. The class also wraps a few other
 * platform calls: making a view focusable, starting foreground services, and waiting on a process
 * with a timeout. Nothing here posts a notification or keeps state.
 */
package com.brimevo.core.webview;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brimevo.ui.shell.ShellActivity;

import java.util.concurrent.TimeUnit;

public abstract class NotificationHelper {
    /**
     * Importance 2 is NotificationManager.IMPORTANCE_LOW. The ID is the same as in
     * createDownloadChannel, so both methods describe one channel on the device, differing only in
     * the name given.
     */
    public static NotificationChannel createAppDownloadChannel() {
        return new NotificationChannel("download_channel", "应用下载", 2);
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is IMPORTANCE_HIGH. The ID matches the one getAvailabilityChannel looks up.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel createBackgroundRunChannel() {
        return new NotificationChannel("background_run_channel", "Background Run", 2);
    }

    public static NotificationChannel createDepDownloadChannel(String str) {
        return new NotificationChannel("dep_download_channel", str, 2);
    }

    public static NotificationChannel createDownloadChannel(String str) {
        return new NotificationChannel("download_channel", str, 2);
    }

    public static void disableChannelLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void disableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    /**
     * Returns null when no channel with this ID has been created.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void setBackgroundRunChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Keep app running in background");
    }

    public static void setDownloadChannelDescription(NotificationChannel channel) {
        channel.setDescription("应用市场下载进度通知");
    }

    /**
     * focusable takes the View.setFocusable(int) constants, not a boolean. The value comes before
     * the view in the argument order.
     */
    public static void setViewFocusable(int focusable, View view) {
        view.setFocusable(focusable);
    }

    /**
     * The started service must call startForeground soon after starting, or the system stops it.
     */
    public static void startForegroundServiceFromContext(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void startShellForegroundService(ShellActivity shellActivity, Intent intent) {
        shellActivity.startForegroundService(intent);
    }

    /**
     * Returns true if the process exited within timeoutMillis and false on timeout. The process is
     * not destroyed in either case, and an interrupt throws InterruptedException.
     */
    public static boolean waitForProcess(Process process, long timeoutMillis) throws InterruptedException {
        return process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
