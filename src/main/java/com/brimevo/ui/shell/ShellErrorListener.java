/*
 * Forwards every MediaPlayer error to ShellGalleryVideoCallbacks.onVideoError and returns its
 * result. A true result tells MediaPlayer the error was handled.
 */
package com.brimevo.ui.shell;

import android.media.MediaPlayer;

public final class ShellErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return ShellGalleryVideoCallbacks.onVideoError(mediaPlayer, what, extra);
    }
}
