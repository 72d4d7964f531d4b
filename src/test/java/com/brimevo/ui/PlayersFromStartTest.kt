package com.brimevo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.Screen
import apk.builder.ApkBuilder
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.gallery.GalleryPlayerActivity
import com.brimevo.ui.media.MediaAppActivity
import com.brimevo.ui.shell.ShellActivity
import android.os.Looper
import android.view.SurfaceView
import java.io.File
import java.time.Duration
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.node.LayoutNode
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.flow.first
import org.koin.java.KoinJavaComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** Media and gallery apps made on the home tab, opened from their cards in their players; a built gallery APK's start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayersFromStartTest {
    private lateinit var home: MainActivity

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 200, pauseMs = 20, condition = condition)

    /** Answers the open picker with a new file [name] holding its name. */
    private fun pick(name: String) {
        val file = File(home.cacheDir, name).apply { writeText(name) }
        val request = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        until { Screen.text().contains(name) }
    }

    /** Clicks the home card [name], runs the app from its preview and starts the activity it opens. */
    private fun open(name: String): Intent {
        until { Screen.text().contains("Card [click]") && Screen.text().contains("Text \"$name\"") }
        Screen.click(name)
        until { Screen.text().contains("Text \"${Strings.run}\"") }
        Screen.click(Strings.run)
        val started = shadowOf(home).nextStartedActivity
        Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup()
        return started
    }

    /** Saves a gallery [app] of the videos [names] ([ms] long each), opens it from home and gives its surface. */
    private fun openVideos(app: String, names: List<String>, ms: Int) {
        val context = RuntimeEnvironment.getApplication()
        val items = names.map { name ->
            val video = File(context.cacheDir, "$name.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24)) }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.absolutePath), ShadowMediaPlayer.MediaInfo(ms, 0))
            GalleryItem(path = video.absolutePath, name = name, type = GalleryItemType.VIDEO)
        }
        runBlocking { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).createWebApp(WebApp(name = app, appType = AppType.GALLERY, galleryConfig = GalleryConfig(items = items))) }
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        open(app)
        until { Screen.text().contains("Text \"1 / ${names.size}\"") }
        val surface = nodes().first { it.view is SurfaceView }.view as SurfaceView
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }
    }

    /** The nodes of the screen, depth first. */
    private fun nodes(node: LayoutNode = Screen.root()): List<LayoutNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun apps(): List<WebApp> =
        runBlocking { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).getAllWebApps().first() }

    @Test
    fun aGalleryMadeOnTheHomeTabStepsThroughItsImageAndVideo() {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeGallery, -1)
        Screen.type(Strings.labelAppName, "Trip")
        Screen.click(Strings.galleryAddMedia)
        pick("beach.png")
        Screen.click(Strings.galleryAddMedia)
        pick("waves.mp4")
        until { Screen.text().contains("LazyVerticalGrid") && Screen.text().contains("Text \"waves.mp4\"") }
        Screen.click(Strings.done)

        assertEquals(GalleryPlayerActivity::class.java.name, open("Trip").component?.className)
        until { Screen.text().contains("Text \"1 / 2\"") && Screen.text().contains("Text \"beach.png\"") }
        Screen.click(Strings.cdNext)
        // A picked file's type comes from its name: the video plays in the player's video view.
        until { Screen.text().contains("Text \"2 / 2\"") && Screen.text().contains("AndroidView view=SurfaceView") }
        Screen.click(Strings.cdPrevious)
        until { Screen.text().contains("Text \"1 / 2\"") }
    }

    @Test
    fun aGallerysVideoPlaysOnToTheNextItemUnlessPaused() {
        openVideos("Clips", listOf("dawn", "dusk"), 2_000)
        // Paused, the video doesn't end; played on, its end steps to the next.
        Screen.click(Strings.cdPause)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        until { Screen.text().contains(Strings.cdPlay) }
        assertTrue(Screen.text(), Screen.text().contains("Text \"1 / 2\""))
        Screen.click(Strings.cdPlay)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        // The controls have hidden again by then: the pager shows the second item.
        until { Screen.text().contains("Pager value=\"1\"") }
    }

    @Test
    fun aTapOnAGallerysVideoPausesIt() {
        openVideos("Tide", listOf("tide"), 60_000)
        until { Screen.text().contains(Strings.cdPause) }
        assertFalse(Screen.text(), Screen.text().contains(Strings.cdPlay))
        // The video's own box (around its surface) takes the tap: playing is set off (SetPlayingState).
        nodes().last { node -> node.clickHandler != null && nodes(node).any { it.view is SurfaceView } }.clickHandler!!()
        until { Screen.text().contains(Strings.cdPlay) }
    }

    @Test
    fun aGalleryWithoutMediaIsRefusedAndHomeSaysSo() {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeGallery, -1)
        Screen.type(Strings.labelAppName, "Empty")
        Screen.click(Strings.done)
        until { Screen.text().contains(Strings.pleaseAddMediaFile) }
        assertEquals(emptyList<WebApp>(), apps())
    }

    @Test
    fun anItemTakenOutOfAGalleryInSelectModeIsGoneAfterSave() {
        val context = RuntimeEnvironment.getApplication()
        val items = listOf("dawn", "dusk").map { GalleryItem(path = File(context.cacheDir, "$it.png").apply { writeText(it) }.absolutePath, name = it) }
        runBlocking { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).createWebApp(WebApp(name = "Sky", appType = AppType.GALLERY, galleryConfig = GalleryConfig(items = items))) }
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { Screen.text().contains("Text \"Sky\"") }
        Screen.click("更多", 1)
        Screen.click("编辑应用")
        until { Screen.text().contains("Text \"dusk\"") }
        Screen.click(Strings.select)
        Screen.click("dawn")
        until { Screen.text().contains("1 ${Strings.galleryItemCount}") }
        // The select mode bar: cancel, select all, delete.
        nodes().filter { it.kind == "Button" && it.clickHandler != null }[2].clickHandler!!()
        until { !Screen.text().contains("Text \"dawn\"") }
        Screen.click(Strings.btnSave)
        until { apps().single().galleryConfig?.items?.map { it.name } == listOf("dusk") }
    }

    @Test
    fun anImageAppMadeOnTheHomeTabKeepsItsSettingsAndShowsItsImage() {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click(Strings.createMediaApp, -1)
        Screen.type(Strings.labelAppName, "Poster")
        Screen.click(Strings.selectImage)
        pick("poster.png")
        until { Screen.text().contains("${Strings.mediaFormat}: png") }
        Screen.toggle(Strings.landscapeMode)
        Screen.toggle(Strings.mediaSwipeDismiss)
        // Brightness stops at half.
        nodes().first { it.kind == "Slider" }.onValueChange!!("0.1")
        until { Screen.text().contains("Text \"50%\"") }
        Screen.click(Strings.save)
        until { Screen.text().contains("Text \"Poster\"") && Screen.text().contains("Card [click]") }
        val config = apps().single().mediaConfig!!
        assertEquals(SplashOrientation.LANDSCAPE, config.orientation)
        assertEquals(0.5f, config.brightness)
        assertTrue(config.swipeToDismiss)

        Screen.click("更多", 1)
        Screen.click("编辑应用")
        until { Screen.text().contains("value=\"Poster\"") && Screen.text().contains("Text \"50%\"") }
        assertTrue(Regex("Text \"${Strings.landscapeModeHint}\"\\s+Switch on").containsMatchIn(Screen.text()))
        Screen.back()

        assertEquals(MediaAppActivity::class.java.name, open("Poster").component?.className)
        val image = Regex("Image \"Poster\" value=\"([^\"]+)\"").find(Screen.text())?.groupValues?.get(1)
        assertTrue(Screen.text(), image != null && File(image).readText() == "poster.png")
    }

    @Test
    fun aBuiltGalleryApkStartsInItsPlayerWithTheItemsItCarries() {
        val context = RuntimeEnvironment.getApplication()
        val template = File(context.cacheDir, "template.apk")
        ZipOutputStream(template.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            zip.closeEntry()
        }
        context.applicationInfo.sourceDir = template.absolutePath
        val items = listOf("dawn", "dusk").map { name ->
            GalleryItem(path = File(context.cacheDir, "$name.png").apply { writeText(name) }.absolutePath, name = name)
        }
        val app = WebApp(name = "Sky", appType = AppType.GALLERY, galleryConfig = GalleryConfig(items = items))
        val built = runBlocking { ApkBuilder(context).prepareApk(app) { _, _ -> } } as ApkBuilder.OutputResult
        context.applicationInfo.sourceDir = built.file.absolutePath
        items.forEach { File(it.path).delete() }

        val start = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shell = Robolectric.buildActivity(ShellActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        var player: Intent? = null
        until {
            player = shadowOf(shell).nextStartedActivity
            player != null
        }
        assertEquals(GalleryPlayerActivity::class.java.name, player!!.component?.className)
        Robolectric.buildActivity(GalleryPlayerActivity::class.java, player).setup()
        val shown = { Regex("Image \"[a-z]+\" value=\"([^\"]+)\"").find(Screen.text())?.groupValues?.get(1)?.let { File(it).readText() } }
        until { Screen.text().contains("Text \"1 / 2\"") }
        assertEquals("dawn", shown())
        Screen.click(Strings.cdNext)
        until { Screen.text().contains("Text \"2 / 2\"") }
        assertEquals("dusk", shown())
    }
}
