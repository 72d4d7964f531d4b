package app.music

import android.media.MediaPlayer

/**
 * The player of the online track being previewed, once prepared; the ticker reads its position.
 */
class PreviewHandle {
    @Volatile
    var player: MediaPlayer? = null
}
