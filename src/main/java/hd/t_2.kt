package hd

import app.music.MusicChannel
import app.music.OnlineMusicApi

/** The channel list FolderPathResolver's row shows: the project's music channels (OnlineMusicApi). */
object t_2 {
    @JvmField val b: List<MusicChannel> = OnlineMusicApi.channels
}
