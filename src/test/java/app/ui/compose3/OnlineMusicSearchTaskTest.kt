package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf
import app.music.IconWrapper
import app.music.OnlineMusicApi
import download.MusicDownloadTask
import java.io.File
import kotlinx.coroutines.runBlocking
import music.MusicServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The background-music search against the local music stand-in, reached by the host setting. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnlineMusicSearchTaskTest {
    companion object {
        private lateinit var server: MusicServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = MusicServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val channel = mutableStateOf("netease")
    private val query = mutableStateOf("")
    private val results = mutableStateOf<List<IconWrapper>>(emptyList())
    private val error = mutableStateOf<String?>(null)
    private val downloaded = mutableStateOf<Set<String>>(emptySet())

    private fun search(words: String): List<IconWrapper> = runBlocking {
        query.value = words
        OnlineMusicSearchTask(
            channel, query, results, downloaded, RuntimeEnvironment.getApplication(),
            mutableStateOf(false), error, mutableStateOf(false), mutableStateOf<MediaPlayer?>(null),
            mutableStateOf(null), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), mutableStateOf(null)
        ).search()
        results.value
    }

    @Test
    fun twoWordsListTwoDifferentTracksThatResolveToPlayableUrls() {
        val ocean = search("  ocean  ")
        val forest = search("forest")

        assertNull(error.value)
        assertTrue(ocean.isNotEmpty() && ocean.all { it.name.startsWith("ocean") && it.sourceChannelId == "netease" })
        assertNotEquals(ocean.map { it.id }, forest.map { it.id })
        val resolved = runBlocking { OnlineMusicApi.resolveSong(forest.first()) }.getOrThrow()
        assertTrue(resolved.playUrl!!.endsWith("/tracks/${forest.first().id}.mp3"))
    }

    @Test
    fun aDownloadedTrackBecomesBackgroundMusicAndIsMarkedDownloaded() {
        channel.value = "kuwo"
        val track = search("rain song").first()
        assertTrue(downloaded.value.isEmpty())

        val item = runBlocking { MusicDownloadTask(RuntimeEnvironment.getApplication(), track, null, 6).invoke(this) }!!

        assertTrue(File(item.path).length() > 0 && item.name.startsWith(track.name))
        search("rain song")
        assertEquals(setOf(track.id), downloaded.value)
    }

    @Test
    fun unknownChannelReportsTheFailureAndClearsTheList() {
        search("ocean")
        channel.value = "nowhere"
        assertEquals(emptyList<IconWrapper>(), search("ocean"))
        assertTrue(error.value!!.contains("nowhere"))
    }
}
