package app.navigation

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app editor and stats routes, opened through their NavRouteHandler kinds as the route table does. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppEditorRoutesTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val vm = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
    private val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
    private lateinit var nav: NavHostController

    private fun open(pattern: String, kind: Int, route: String) {
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "tab_host") {
                composable("tab_host") { Text("home") }
                composable(pattern, listOf(navArgument("appId") { type = NavType.LongType })) { entry ->
                    NavRouteHandler(vm, nav, kind).invoke(this, entry, currentComposer, 0)
                }
            }
        }
        nav.navigate(route)
        settle { true }
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun apps(): List<WebApp> = runBlocking { repository.getAllWebApps().first() }

    private fun pickFiles(vararg names: String) {
        val uris = names.map { name -> Uri.fromFile(File(activity.cacheDir, name).apply { writeText("data of $name") }) }
        val request = shadowOf(activity).nextStartedActivityForResult
        val data = Intent().setData(uris.first())
        if (uris.size > 1) {
            data.clipData = ClipData.newRawUri("", uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
        settle { true }
    }

    @Test
    fun createdWebAppIsSaved() {
        open("create_app", 16, "create_app")
        Screen.type(Strings.labelAppName, "Docs")
        settle { true }
        Screen.type(Strings.labelUrl, "https://docs.example")
        settle { true }
        Screen.click(Strings.save)
        settle { apps().isNotEmpty() }

        assertEquals(listOf("Docs" to "https://docs.example"), apps().map { it.name to it.url })
        assertTrue(Screen.text().contains("\"home\""))
    }

    @Test
    fun editedWebAppKeepsItsIdAndGetsTheNewName() {
        val id = runBlocking { repository.createWebApp(WebApp(name = "Old", url = "https://old.example")) }
        open("edit_web_app/{appId}", 13, "edit_web_app/$id")
        settle { Screen.text().contains("value=\"Old\"") }
        Screen.type(Strings.labelAppName, "New")
        Screen.click(Strings.save)
        settle { apps().single().name == "New" }

        assertEquals(listOf(Triple(id, "New", "https://old.example")), apps().map { Triple(it.id, it.name, it.url) })
    }

    @Test
    fun emptyNameIsRefused() {
        open("create_app", 16, "create_app")
        Screen.type(Strings.labelUrl, "https://docs.example")
        Screen.click(Strings.save)

        assertTrue(Screen.text().contains(Strings.pleaseEnterAppName))
        assertEquals(emptyList<WebApp>(), apps())
    }

    @Test
    fun mediaAppIsCreatedFromAPickedFile() {
        open("create_media_app", 20, "create_media_app")
        Screen.type(Strings.labelAppName, "Photo")
        Screen.click(Strings.selectImage)
        pickFiles("photo.png")
        Screen.click(Strings.save)
        settle { apps().isNotEmpty() }

        val app = apps().single()
        assertEquals("Photo" to AppType.IMAGE, app.name to app.appType)
        assertEquals("data of photo.png", File(app.mediaConfig!!.mediaPath).readText())
    }

    @Test
    fun galleryAppIsCreatedFromPickedFilesAndEdited() {
        open("create_gallery_app", 22, "create_gallery_app")
        Screen.type(Strings.labelAppName, "Trip")
        Screen.click(Strings.galleryAddMedia)
        pickFiles("a.png", "b.png")
        Screen.click(Strings.save)
        settle { apps().isNotEmpty() }
        val app = apps().single()
        assertEquals(listOf("data of a.png", "data of b.png"), app.galleryConfig!!.items.map { File(it.path).readText() })

        open("edit_gallery_app/{appId}", 15, "edit_gallery_app/${app.id}")
        settle { Screen.text().contains("value=\"Trip\"") }
        Screen.click(Strings.delete)
        Screen.click(Strings.save)
        settle { apps().single().galleryConfig!!.items.size == 1 }
        assertEquals(AppType.GALLERY, apps().single().appType)
    }

    @Test
    fun statsShowTheRecordedLaunches() {
        val id = runBlocking { repository.createWebApp(WebApp(name = "Docs", url = "https://docs.example")) }
        val stats = KoinJavaComponent.get<AppStatsRepository>(AppStatsRepository::class.java)
        repeat(3) { stats.recordLaunch(id) }
        open("stats", 11, "stats")
        settle { Screen.text().contains("Docs") }

        assertTrue(Screen.text(), Screen.text().contains("Text \"3\"\n          Text \"${Strings.statsTotalLaunches}\""))
        assertTrue(Screen.text().contains("Text \"Docs\""))
    }

    @Test
    fun galleryWithoutMediaIsRefused() {
        open("create_gallery_app", 22, "create_gallery_app")
        Screen.type(Strings.labelAppName, "Trip")
        Screen.click(Strings.save)

        assertTrue(Screen.text().contains("Text \"${Strings.pleaseAddMediaFile}\""))
        assertEquals(emptyList<WebApp>(), apps())
    }
}
