package com.brimevo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.webview.WebViewActivity
import java.io.File
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** The HTML and frontend app routes reached from the start: create (HTML with CSS and JS), edit and save, preview and run, frontend import. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HtmlFrontendFromStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 20, condition = condition)

    private fun apps(): List<WebApp> =
        runBlocking { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).getAllWebApps().first() }

    private fun answerPicker(uri: Uri) {
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        Screen.settle()
    }

    private fun pick(name: String, text: String) =
        answerPicker(Uri.fromFile(File(context.cacheDir, "picked/$name").apply { parentFile!!.mkdirs(); writeText(text) }))

    @After
    fun removeEnvironment() {
        File(LinuxEnvironmentManager.getInstance(context).envDir, "rootfs").deleteRecursively()
        LocalHttpServer.getInstance(context).stop()
    }

    @Test
    fun anHtmlAppWithCssAndJsIsCreatedOptimisedThenEditedAndSaved() {
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeHtml, -1)
        Screen.click("HTML")
        pick("index.html", "<html><body><h1 id=\"t\">Hello</h1></body></html>")
        Screen.click("CSS")
        pick("style.css", "h1 { color: red; }")
        Screen.click("JS")
        pick("app.js", "document.title = 'Hi';")
        Screen.click(Strings.btnCreate)
        until { Screen.text().contains("Text \"index\"") && Screen.text().contains("Icon \"更多\"") }
        val created = apps().single()
        assertEquals(listOf("index.html", "style.css", "app.js"), created.htmlConfig!!.files.map { it.name })
        val projectDir = File(context.filesDir, "html_projects/${created.htmlConfig!!.projectId}")
        assertEquals("h1{color:red}", File(projectDir, "style.css").readText())

        Screen.click("更多", 1)
        Screen.click(Strings.editApp)
        until { Screen.text().contains("HTML: index.html") }
        Screen.type(Strings.labelAppName, "Greeting")
        until { Screen.text().contains("value=\"Greeting\"") }
        Screen.click(Strings.save)
        until { Screen.text().contains("Text \"Greeting\"") }
        val edited = apps().single()
        assertEquals(created.id to 3, edited.id to edited.htmlConfig!!.files.size)
        assertEquals("Greeting", edited.name)
        // Saved again with its name cleared, it keeps its name.
        Screen.click("更多", 1)
        Screen.click(Strings.editApp)
        until { Screen.text().contains("value=\"Greeting\"") }
        Screen.type(Strings.labelAppName, "")
        until { !Screen.text().contains("value=\"Greeting\"") }
        Screen.click(Strings.save)
        until { apps().single().updatedAt != edited.updatedAt && Screen.text().contains("Icon \"更多\"") }
        assertEquals("Greeting", apps().single().name)

        // Its card opens the preview (preview/{appId}); run serves the saved (re-stored) project from the local server.
        Screen.click("Greeting")
        until { Screen.text().contains("Text \"${Strings.run}\"") }
        Screen.click(Strings.run)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        until { page.webView != null }
        val url = shadowOf(page.webView).lastLoadedUrl
        assertTrue(url, url.matches(Regex("http://localhost:\\d+/index.html")))
        assertEquals(File(context.filesDir, "html_projects/${apps().single().htmlConfig!!.projectId}/index.html").readText(), URL(url).readText())
    }

    @Test
    fun aFrontendAppIsMadeFromAPickedProjectFolder() {
        val node = File(LinuxEnvironmentManager.getInstance(context).envDir, "rootfs/usr/bin/node")
        node.parentFile!!.mkdirs(); node.writeText("#!/bin/sh\nexit 0\n"); node.setExecutable(true)
        val dir = File(Environment.getExternalStorageDirectory(), "Projects/site")
        mapOf(
            "package.json" to """{"name":"site","dependencies":{"vue":"^3.4.0"}}""",
            "dist/index.html" to "<html><body><div id=app></div></body></html>",
        ).forEach { (path, text) -> File(dir, path).apply { parentFile!!.mkdirs(); writeText(text) } }

        // Finish is enabled once the folder is analysed (or built) and the environment is ready.
        fun finish() {
            until { Regex("Button \\[click]\\s+Text \"Finish\"").containsMatchIn(Screen.text()) }
            Screen.click("Finish")
        }
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeFrontend, -1)
        Screen.click("Select project")
        answerPicker(Uri.parse("content://com.android.externalstorage.documents/tree/" + Uri.encode("primary:Projects/site")))
        // Built first: the build's output is what Finish makes the app of.
        until { Regex("Button \\[click]\\s+Text \"Build\"").containsMatchIn(Screen.text()) }
        Screen.click("Build")
        until { Screen.text().contains("Build complete") }
        File(dir, "dist/index.html").writeText("<p>changed after the build</p>")
        finish()
        until { apps().isNotEmpty() && Screen.text().contains("Icon \"更多\"") }
        val app = apps().single()
        assertEquals(AppType.FRONTEND, app.appType)
        assertEquals("site", app.name)
        assertEquals(listOf("index.html"), app.htmlConfig!!.files.map { it.name })
        assertEquals("<html><body><div id=app></div></body></html>", File(app.htmlConfig!!.files.single().path).readText())

        // Its edit route (edit_frontend_app) loads the stored folder and re-imports it into the same row.
        Screen.click("更多", 1)
        Screen.click(Strings.editApp)
        finish()
        until { apps().single().htmlConfig!!.projectId != app.htmlConfig!!.projectId }
        assertEquals(app.id, apps().single().id)
    }
}
