/*
 * A MediaPlayer completion listener whose selector picks which shell callback receives the stored
 * Function0 and the finished player. Kind 0 goes to ShellGalleryVideoCallbacks.onVideoComplete, 1
 * goes to ShellSplashOverlayPrepared.finishSplash, and any other value goes to
 * finishSplashAndRelease.
 */
package com.brimevo.ui.shell;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class ShellCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Function0 onComplete;

    public ShellCompletionListener(int kind, Function0 onComplete) {
        this.kind = kind;
        this.onComplete = onComplete;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int kind = this.kind;
        Function0 onComplete = this.onComplete;
        switch (kind) {
            case 0:
                ShellGalleryVideoCallbacks.onVideoComplete(onComplete, mediaPlayer);
                return;
            case 1:
                ShellSplashOverlayPrepared.finishSplash(onComplete, mediaPlayer);
                return;
            default:
                ShellSplashOverlayPrepared.finishSplashAndRelease(onComplete, mediaPlayer);
                return;
        }
    }
}
