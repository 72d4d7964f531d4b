package com.brimevo.ui.shell;

import android.media.MediaPlayer;

import of.a_2;

/**
 * Kind 0 goes to the gallery video handler. Kind 1 and every other value go to the two splash
 * handlers.
 */
public final class ShellCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final a_2 onComplete;

    public ShellCompletionListener(int kind, a_2 onComplete) {
        this.kind = kind;
        this.onComplete = onComplete;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int kind = this.kind;
        a_2 onComplete = this.onComplete;
        switch (kind) {
            case 0:
                ShellGalleryKt$ShellGalleryVideoPlayer$1$job$1$1.onVideoComplete(onComplete, mediaPlayer);
                return;
            case 1:
                ShellMediaContentKt$ShellSplashOverlay$3$2$1$1$1.finishSplash(onComplete, mediaPlayer);
                return;
            default:
                ShellMediaContentKt$ShellSplashOverlay$3$2$1$1$1.finishSplashAndRelease(onComplete, mediaPlayer);
                return;
        }
    }
}
