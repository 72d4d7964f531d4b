package com.brimevo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** The HTML app routes reached from the start: create (HTML with CSS and JS), optimise, edit and save. */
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
    }

    @Test
    fun anHtmlAppWithCssAndJsIsCreatedOptimisedThenEditedAndSaved() {
        Screen.click("+")
        Screen.click(Strings.appTypeHtml)
        Screen.click("HTML")
        pick("index.html", "<html><body><h1 id=\"t\">Hello</h1></body></html>")
        Screen.click("CSS")
        pick("style.css", "h1 { color: red; }")
        Screen.click("JS")
        pick("app.js", "document.title = 'Hi';")
        Screen.click(Strings.btnCreate)
        until { Screen.text().contains("Text \"index\"") && Screen.text().contains("⋮") }
        val created = apps().single()
        assertEquals(listOf("index.html", "style.css", "app.js"), created.htmlConfig!!.files.map { it.name })
        val projectDir = File(context.filesDir, "html_projects/${created.htmlConfig!!.projectId}")
        assertEquals("h1{color:red}", File(projectDir, "style.css").readText())

        Screen.click("⋮")
        Screen.click(Strings.editApp)
        until { Screen.text().contains("HTML: index.html") }
        Screen.type(Strings.labelAppName, "Greeting")
        until { Screen.text().contains("value=\"Greeting\"") }
        Screen.click(Strings.save)
        until { Screen.text().contains("Text \"Greeting\"") }
        val edited = apps().single()
        assertEquals(created.id to 3, edited.id to edited.htmlConfig!!.files.size)
        assertEquals("Greeting", edited.name)
    }
}
