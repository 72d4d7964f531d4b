package app.ui6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.Screen
import com.brimevo.BrimeVoApplication
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import music.MusicServer
import com.brimevo.util.getMusicDirectory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** From the start: an app's background music searched online with two words, listed tracks picked, ordered, removed and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EditorBackgroundMusicTest {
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

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 200, pauseMs = 20, condition = condition)

    private fun search(words: String): List<String> {
        Screen.type(com.brimevo.core.i18n.Strings.searchSongName, words)
        until { Screen.text().contains("value=\"$words\"") }
        Screen.click("搜索")
        until { Screen.text().lines().any { it.trim().startsWith("Text \"$words") } }
        return Screen.text().lines().map { it.trim() }.filter { it.startsWith("Text \"$words") }
    }

    /** Picks the first listed track for download as the app's music; the search closes and the form lists its row. */
    private fun pick(listed: List<String>): String {
        val track = listed.first().removePrefix("Text \"").removeSuffix("\"")
        Screen.click("选择", 0)
        Screen.click("下载为背景音乐")
        // The download's message shows its few seconds, then the search closes with the track in the playlist.
        until {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            "在线音乐搜索" !in Screen.text() && Screen.text().lines().any { it.trim().startsWith("Text \"$track") }
        }
        return track
    }

    /** The online search opens from the library (its first button: the choose or modify label, by the playlist). */
    private fun openSearch() {
        Screen.click(if (Screen.text().contains("Text \"修改配置\"")) "修改配置" else "选择音乐", 0)
        Screen.click(com.brimevo.core.i18n.Strings.onlineMusic)
    }

    @Test
    fun twoWordsListDifferentTracksWhosePickedRowsAreOrderedRemovedAndSaved() {
        newAppWithMusic()
        openSearch()
        until { Screen.text().contains("placeholder=\"${com.brimevo.core.i18n.Strings.searchSongName}\"") }

        val ocean = search("ocean")
        val forest = search("forest")
        assertNotEquals(ocean, forest)
        val track = pick(forest)
        // A second track from another search; its row (the first commit's picked-track row) moves it up, then the
        // first row is removed: only the first pick stays, which it would not without the move.
        openSearch()
        until { Screen.text().contains("placeholder=\"${com.brimevo.core.i18n.Strings.searchSongName}\"") }
        val second = pick(search("ocean"))
        assertTrue(Screen.text().contains("Text \"2/2\""))
        Screen.click("↑")
        val rows = Screen.text().lines().map { it.trim() }
        assertTrue(rows.indexOfFirst { it.startsWith("Text \"$second") } < rows.indexOfFirst { it.startsWith("Text \"$track") })
        Screen.click("移除", 0)
        until { "Text \"$second" !in Screen.text() }
        Screen.click("保存")
        until { Screen.text().contains("Text \"Radio\"") }

        val app = runBlocking { BrimeVoApplication.instance.webAppRepository.getWebApp(1L) }!!
        assertTrue(app.bgmEnabled)
        assertTrue(app.bgmConfig!!.playlist.single().name.startsWith(track))
        assertTrue(File(app.bgmConfig!!.playlist.single().path).length() > 0)
    }

    /** An app "Radio" with [track] as its music, opened from the start in the editor. */
    private fun editRadioWith(track: BgmItem) {
        runBlocking {
            BrimeVoApplication.instance.webAppRepository.createWebApp(WebApp(name = "Radio", url = "https://radio.example/",
                bgmEnabled = true, bgmConfig = BgmConfig(playlist = listOf(track))))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        until { Screen.text().contains("Text \"Radio\"") }
        Screen.click("更多", 1)
        Screen.click("编辑应用")
        until { Screen.text().contains("Text \"${track.name}\"") }
    }

    /** Saves the editor and reads the app back. */
    private fun saveRadio(): WebApp {
        Screen.click("保存")
        until { Screen.text().contains("Text \"Radio\"") && "编辑应用" !in Screen.text() }
        return runBlocking { BrimeVoApplication.instance.webAppRepository.getWebApp(1L) }!!
    }

    @Test
    fun aPickedTracksLyricsAreEditedInItsRowsTimelineEditorAndSaved() {
        editRadioWith(BgmItem(name = "Song", path = "/nowhere/song.mp3", lrcData = LrcData(listOf(LrcLine(0, "la la la")))))
        Screen.click("歌词")
        until { Screen.text().contains("编辑 LRC") }
        Screen.click("la la la")
        Screen.type("歌词 1", "na na na")
        until { Screen.text().contains("value=\"na na na\"") }
        Screen.type(com.brimevo.core.i18n.Strings.lrcLineTime, "00:05.20")
        until { Screen.text().contains("[00:05.20]") }
        // A line's time tag seeks there (the first commit's MultiStepLambda kind 18): the position shows it.
        Screen.click("[00:05.20]")
        until { Screen.text().contains("Text \"00:05.20 / ") }
        Screen.click("保存歌词")
        until { "编辑 LRC" !in Screen.text() && Screen.text().contains("歌词已保存") }
        val lyrics = saveRadio().bgmConfig!!.playlist.single().lrcData!!.lines
        assertEquals(listOf(LrcLine(5200, "na na na")), lyrics)
    }

    /** Creates an app from the start with its background music switched on; the form shows the section. */
    private fun newAppWithMusic(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
        for ((label, text) in listOf("应用名称" to "Radio", "网址" to "https://radio.example")) {
            Screen.type(label, text)
            until { Screen.text().contains("value=\"$text\"") }
        }
        Screen.toggle("背景音乐")
        until { Screen.text().contains("选择歌词主题") }
        return activity
    }

    @Test
    fun theLibraryListsTheMusicFoldersTracksOneIsPickedAnotherDeletedAndOneUploaded() {
        val folder = getMusicDirectory(RuntimeEnvironment.getApplication())
        val kept = File(folder, "Dawn.mp3").apply { writeBytes(ByteArray(16)) }
        val deleted = File(folder, "Dusk.mp3").apply { writeBytes(ByteArray(16)) }
        val activity = newAppWithMusic()
        Screen.click("选择音乐", 0)
        until { Screen.text().contains("Text \"Dusk\"") }
        // The online-music button and the track list stand in one column, not loose in the dialog's text slot.
        fun all(n: androidx.compose.ui.node.LayoutNode): List<androidx.compose.ui.node.LayoutNode> = listOf(n) + n.children.flatMap(::all)
        assertEquals(listOf("Button", "LazyColumn"), all(Screen.root()).single { it.kind == "Dialog" }.children.single { it.kind == "Column" }.children.map { it.kind })
        Screen.click("删除", 1)
        until { "Text \"Dusk\"" !in Screen.text() }
        assertFalse(deleted.exists())
        // A file that can't be read copies nothing; the library is listed again (a track put in the folder meanwhile shows).
        Screen.click(com.brimevo.core.i18n.Strings.uploadMusic)
        File(folder, "Mist.mp3").writeBytes(ByteArray(4))
        val gone = File(RuntimeEnvironment.getApplication().cacheDir, "Gone.mp3")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gone)))
        until { Screen.text().contains("Text \"Mist\"") }
        // A file of the device uploaded into the library.
        Screen.click(com.brimevo.core.i18n.Strings.uploadMusic)
        val rain = File(RuntimeEnvironment.getApplication().cacheDir, "Rain.mp3").apply { writeBytes(ByteArray(8) { 7 }) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(rain)))
        until { Screen.text().contains("Text \"Rain\"") }
        assertTrue(File(folder, "Rain.mp3").readBytes().contentEquals(rain.readBytes()))
        Screen.click("Dawn")
        until { Screen.text().contains("Text \"1/1\"") }
        Screen.click("关闭")
        Screen.click("保存")
        until { Screen.text().contains("Text \"Radio\"") }
        val playlist = runBlocking { BrimeVoApplication.instance.webAppRepository.getWebApp(1L) }!!.bgmConfig!!.playlist
        assertEquals(listOf(kept.absolutePath to "Dawn"), playlist.map { it.path to it.name })
    }

    @Test
    fun aLyricsThemeChosenInThePickerIsSaved() {
        editRadioWith(BgmItem(name = "Song", path = "/nowhere/song.mp3"))
        Screen.click("选择歌词主题")
        until { Screen.text().contains(com.brimevo.core.i18n.Strings.sampleLyricsText) }
        Screen.click(com.brimevo.core.i18n.Strings.defaultLabel)
        Screen.click(com.brimevo.core.i18n.Strings.btnConfirm)
        until { com.brimevo.core.i18n.Strings.sampleLyricsText !in Screen.text() }
        assertEquals("default", saveRadio().bgmConfig!!.lrcTheme?.id)
    }

    /** A picked track's aligner from the start, two lines typed (the first timed). */
    private fun alignerWithTwoLines() {
        editRadioWith(BgmItem(name = "Song", path = "/nowhere/song.mp3"))
        Screen.click(com.brimevo.core.i18n.Strings.timeAlignment)
        until { Screen.text().contains(com.brimevo.core.i18n.Strings.lyricsPlaceholder) }
        Screen.type(com.brimevo.core.i18n.Strings.lyricsPlaceholder, "[00:01.50]hello\nworld")
    }

    @Test
    fun lyricsTypedInAPickedTracksAlignerAreSavedAsItsTimedLines() {
        alignerWithTwoLines()
        // The preview step (its title) plays the timed lines (the first commit's lyrics player: its lines, the seek bar).
        Screen.click(com.brimevo.core.i18n.Strings.lyricsPreview)
        until { Screen.text().contains("Text \"hello\"") && Screen.text().contains("Slider") }
        assertTrue(Screen.text().contains("Text \"${com.brimevo.core.i18n.Strings.previewConfirm}\""))
        Screen.click(com.brimevo.core.i18n.Strings.saveLrc)
        until { Screen.text().contains(com.brimevo.core.i18n.Strings.lyricsUpdated) }
        val lyrics = saveRadio().bgmConfig!!.playlist.single().lrcData!!.lines
        assertEquals(listOf(LrcLine(1500, "hello"), LrcLine(0, "world")), lyrics)
    }

    /** The marking card's [n]th button (the first commit's card has icons without text: undo, back 3 s, play, stamp, time, redo). */
    private fun cardButton(n: Int) {
        fun find(node: androidx.compose.ui.node.LayoutNode): androidx.compose.ui.node.LayoutNode? =
            node.children.firstNotNullOfOrNull { find(it) }
                ?: node.takeIf { it.kind == "Card" && "Text \"${com.brimevo.core.i18n.Strings.progress}: " in it.print().toString() }
        fun buttons(node: androidx.compose.ui.node.LayoutNode): List<androidx.compose.ui.node.LayoutNode> =
            (if (node.kind == "Button") listOf(node) else emptyList()) + node.children.flatMap { buttons(it) }
        buttons(find(Screen.root()) ?: error(Screen.text()))[n].clickHandler!!.invoke()
        Screen.settle()
    }

    @Test
    fun anAlignersLinesAreFineSteppedStampedAtThePlayersPositionUndoneAndSaved() {
        alignerWithTwoLines()
        Screen.click(com.brimevo.core.i18n.Strings.timeAlignment, -1)
        until { Screen.text().contains("Text \"> 00:01.50  hello\"") }
        assertTrue(Screen.text().contains("Text \"--:--  world\""))
        Screen.click("+1s")
        until { Screen.text().contains("Text \"> 00:02.50  hello\"") }
        // The stamp: the current line gets the player's position (the start: the track can't play here), the next is current.
        cardButton(3)
        until { Screen.text().contains("Text \"> --:--  world\"") }
        assertTrue(Screen.text().contains("Text \"--:--  hello\"") && Screen.text().contains("2/2"))
        cardButton(0)
        until { Screen.text().contains("Text \"> 00:02.50  hello\"") }
        Screen.click(com.brimevo.core.i18n.Strings.saveLrc)
        until { Screen.text().contains(com.brimevo.core.i18n.Strings.lyricsUpdated) }
        val lyrics = saveRadio().bgmConfig!!.playlist.single().lrcData!!.lines
        assertEquals(listOf(LrcLine(2500, "hello"), LrcLine(0, "world")), lyrics)
    }
}
