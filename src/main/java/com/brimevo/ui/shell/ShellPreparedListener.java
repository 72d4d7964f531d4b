/*
 * A MediaPlayer prepared listener that hands three things to ShellMediaContentCallbacks: the
 * stored MediaConfig, the stored player, and the player reported as prepared. Kind 0 calls
 * startVideo and any other value calls startAudio.
 */
package com.brimevo.ui.shell;

import android.media.MediaPlayer;

import com.brimevo.data.model.MediaConfig;

public final class ShellPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final MediaConfig config;
    public final MediaPlayer player;

    /**
     * The stored player and the one passed to onPrepared are both forwarded, so they need not be
     * the same object.
     */
    public ShellPreparedListener(MediaConfig mediaShellConfig, MediaPlayer mediaPlayer, int kind) {
        this.kind = kind;
        this.config = mediaShellConfig;
        this.player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer preparedPlayer) {
        int kind = this.kind;
        MediaConfig config = this.config;
        MediaPlayer player = this.player;
        switch (kind) {
            case 0:
                ShellMediaContentCallbacks.startVideo(config, player, preparedPlayer);
                return;
            default:
                ShellMediaContentCallbacks.startAudio(config, player, preparedPlayer);
                return;
        }
    }
}
