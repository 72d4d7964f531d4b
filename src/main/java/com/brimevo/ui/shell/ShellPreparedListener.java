package com.brimevo.ui.shell;

import android.media.MediaPlayer;

import com.brimevo.core.shell.MediaShellConfig;

/**
 * The handlers receive both the player captured at construction and the one MediaPlayer passes in.
 * Kind 0 starts video; any other value starts audio.
 */
public final class ShellPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final MediaShellConfig config;
    public final MediaPlayer player;

    public ShellPreparedListener(MediaShellConfig mediaShellConfig, MediaPlayer mediaPlayer, int kind) {
        this.kind = kind;
        this.config = mediaShellConfig;
        this.player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer preparedPlayer) {
        int kind = this.kind;
        MediaShellConfig config = this.config;
        MediaPlayer player = this.player;
        switch (kind) {
            case 0:
                ShellMediaContentKt$MediaContentDisplay$1$1$1$1$1.startVideo(config, player, preparedPlayer);
                return;
            default:
                ShellMediaContentKt$MediaContentDisplay$1$1$1$1$1.startAudio(config, player, preparedPlayer);
                return;
        }
    }
}
