package com.brimevo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.webview.WebViewActivity
import java.io.File
import java.net.ConnectException
import java.net.Socket
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mirror.DownloadMirror
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testing.waitForScreen

/** Jobs from the start: project apps from the home tab's create menu, the runtime tools from the more tab. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RuntimeProjectsFromStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var downloads: DownloadMirror

    @Before
    fun startMirror() {
        val root = File(context.cacheDir, "mirror")
        DownloadMirror.seed(root, listOf(WordPressDependencyManager.getDeviceAbi()))
        downloads = DownloadMirror(root).start()
    }

    @After
    fun stopMirror() = downloads.stop()

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 1000, pauseMs = 20, condition = condition)

    private fun apps(): List<WebApp> =
        runBlocking { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).getAllWebApps().first() }

    /** From the home tab's create menu: picks a folder made under storage, names the app, saves, and waits for its card. */
    private fun create(home: Activity, kind: String, pick: String, folder: String, files: Map<String, String>, ready: String = "保存", save: String = "保存") {
        Screen.click("创建应用", -1)
        Screen.click(kind, -1)
        Screen.click(pick)
        val dir = File(Environment.getExternalStorageDirectory(), "Projects/$folder")
        files.forEach { (path, text) -> File(dir, path).apply { parentFile!!.mkdirs(); writeText(text) } }
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/" + Uri.encode("primary:Projects/$folder"))
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(tree))
        until { Screen.text().contains("label=\"应用名称\"") && Screen.text().contains(ready) }
        Screen.type("应用名称", folder)
        until { Screen.text().contains("value=\"$folder\"") }
        Screen.click(save)
        until { Screen.text().contains("Text \"$folder\"") && !Screen.text().contains("label=\"应用名称\"") }
    }

    /** The card's menu opens the app's editor; a new name saved there shows on the card. */
    private fun rename(from: String, to: String) {
        Screen.click("更多", 1)
        Screen.click(Strings.editApp)
        until { Screen.text().contains("value=\"$from\"") }
        Screen.type("应用名称", to)
        until { Screen.text().contains("value=\"$to\"") }
        Screen.click("保存")
        until { Screen.text().contains("Text \"$to\"") && !Screen.text().contains("label=\"应用名称\"") }
    }

    @Test
    fun projectAppsOfEachKindAreCreatedAndEditedFromTheHomeTab() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        create(home, Strings.appTypeNodeJs, "选择项目文件夹", "shop", mapOf(
            "package.json" to """{"name":"shop","main":"server.js","dependencies":{"express":"^4.18.0"}}""",
            "server.js" to "require('express')().listen(8080)",
        ))
        rename("shop", "Shop")
        create(home, Strings.appTypePhp, "选择 PHP 项目", "site", mapOf("index.php" to "<?= 'hi' ?>"))
        rename("site", "Site")
        // The Python form's button says 创建 (the first commit's SettingsTopBar); it is on once the scan has read the folder.
        create(home, Strings.appTypePython, "选择 Python 项目", "notes", mapOf("app.py" to "from flask import Flask\n"), "框架提示: flask", "创建")
        rename("notes", "Notes")
        create(home, Strings.appTypeGo, "选择 Go 项目", "todo", mapOf("go.mod" to "module acme/todo\n", "bin/todo" to "\u007FELF"))
        rename("todo", "Todo")

        val byType = apps().associateBy { it.appType }
        assertEquals(listOf("Shop", "Site", "Notes", "Todo"), listOf(AppType.NODEJS_APP, AppType.PHP_APP, AppType.PYTHON_APP, AppType.GO_APP).map { byType.getValue(it).name })
        assertEquals(8080, byType.getValue(AppType.NODEJS_APP).nodejsConfig!!.serverPort)
        assertEquals("app.py", byType.getValue(AppType.PYTHON_APP).pythonAppConfig!!.entryFile)
        assertEquals("todo", byType.getValue(AppType.GO_APP).goAppConfig!!.binaryName)
    }

    /**
     * The first commit's WordPress settings screen creates the site (its import-or-create card) and saves it with the title,
     * admin user and e-mail; the opened app's PHP server is a process the app started, and the installer gets those values.
     */
    @Test
    fun aWordPressSiteIsCreatedInItsSettingsScreenThenRenamedAndServed() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeWordPress, -1)
        until { Screen.text().contains(Strings.wpCreateNewSite) }
        Screen.type("应用名称", "Blog")
        Screen.type(Strings.wpSiteTitle, "My Blog")
        Screen.click(Strings.wpCreateNewSite)
        until { Screen.text().contains("label=\"${Strings.wpAdminEmail}\"") }
        Screen.type(Strings.wpAdminEmail, "me@blog.example")
        Screen.click(Strings.createApp)
        until { Screen.text().contains("Text \"Blog\"") && !Screen.text().contains("label=\"应用名称\"") }
        rename("Blog", "Site Blog")
        val config = apps().single { it.appType == AppType.WORDPRESS }.wordpressConfig!!
        assertEquals(listOf("My Blog", "admin", "me@blog.example"), listOf(config.siteTitle, config.adminUser, config.adminEmail))
        assertTrue(File(com.brimevo.core.wordpress.WordPressManager.getProjectDir(context, config.projectId), "wp-content/db.php").isFile)

        Screen.click("Site Blog")
        until { Screen.text().contains("Text \"${Strings.run}\"") }
        Screen.click(Strings.run)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        until { page.get().webView?.url?.startsWith("http://127.0.0.1:") == true }
        val port = URI(page.get().webView!!.url).port
        val server = ProcessHandle.current().descendants().toList().single { it.info().commandLine().orElse("").contains("127.0.0.1:$port") }
        until { ShadowLog.getLogsForTag("WordPressPhpRuntime").any { it.msg.contains("POST /wp-admin/install.php?step=2") } }
        page.pause().stop().destroy()
        server.onExit().get(20, java.util.concurrent.TimeUnit.SECONDS)
    }

    /**
     * An existing WordPress project (a ZIP, a folder) imported in the settings screen: its theme card counts and lists
     * its themes; a failed import leaves no site behind.
     */
    @Test
    fun anImportedWordPressProjectShowsItsThemesInTheThemeCard() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeWordPress, -1)
        until { Screen.text().contains(Strings.wpImportProject) }
        fun importSite(file: File) {
            Screen.click(Strings.wpImportProject, -1)
            val request = shadowOf(home).nextStartedActivityForResult
            shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        importSite(File(context.cacheDir, "notes.zip").apply { writeText("not a zip") })
        until { Screen.text().contains(Strings.wpProjectCreateFailed) }
        assertEquals(emptyList<String>(), WordPressDependencyManager.getWordPressProjectsDir(context).list()!!.toList())

        val zip = File(context.cacheDir, "site.zip")
        java.util.zip.ZipOutputStream(zip.outputStream()).use { out ->
            for (path in listOf("index.php", "wp-config.php", "wp-content/themes/astra/style.css", "wp-content/themes/neve/style.css")) {
                out.putNextEntry(java.util.zip.ZipEntry(path)); out.write("<?php".toByteArray()); out.closeEntry()
            }
        }
        importSite(zip)
        until { Screen.text().contains("Text \"neve\"") }
        assertTrue(Screen.text(), Regex("Text \"${Strings.wpThemePanel}\"\\s+Spacer\\s+Surface\\s+Text \"2\"").containsMatchIn(Screen.text()))

        val folder = File(context.cacheDir, "blog").apply { File(this, "wp-content/themes/hello/style.css").apply { parentFile!!.mkdirs(); writeText("<?php") } }
        importSite(folder)
        until { Screen.text().contains("Text \"hello\"") }
        assertTrue(Screen.text(), Screen.text().contains("Text \"hello\""))
    }

    /** The 示例项目 card (the shipped sample folder) makes a site whose theme card lists the sample's theme; the app serves it. */
    @Test
    fun theWordPressSampleCardCreatesASiteThatIsServed() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeWordPress, -1)
        until { Screen.text().contains("Text \"Simple blog\" [click]") }
        Screen.click("Simple blog")
        until { Screen.text().contains("Text \"simple-blog\"") && Screen.text().contains("value=\"Simple blog\"") }
        Screen.click(Strings.createApp)
        until { Screen.text().contains("Text \"Simple blog\"") && !Screen.text().contains("label=\"应用名称\"") }
        Screen.click("Simple blog")
        until { Screen.text().contains("Text \"${Strings.run}\"") }
        Screen.click(Strings.run)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        until { ShadowLog.getLogsForTag("WordPressPhpRuntime").any { it.msg.contains("POST /wp-admin/install.php?step=2") } }
        page.pause().stop().destroy()
    }

    @Test
    fun theMoreTabsRuntimeToolsInstallThroughTheMirrorAndFreePorts() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("更多", 1)
        Screen.click(Strings.runtimeDepsTitle)
        Screen.click(Strings.depDownloadAll)
        until { Screen.text().contains("Snackbar \"${Strings.depAllReady}\"") }
        assertTrue(NodeDependencyManager.isInstalled(context) && PythonDependencyManager.isInstalled(context))
        Screen.back()

        val linux = LinuxEnvironmentManager.getInstance(context)
        Screen.click(Strings.linuxEnvironmentTitle)
        Screen.click("下载并安装环境")
        until { linux.state.value == EnvironmentState.Ready && Screen.text().contains("运行环境已就绪") }
        assertTrue(File(linux.envDir, "rootfs/usr/bin/node").isFile)
        Screen.back()

        val port = URI(LocalHttpServer.getInstance(context).start(context.cacheDir)).port
        Screen.click(Strings.portManagerTitle)
        until { Screen.text().contains("localhost:$port") }
        Screen.click(Strings.portManagerKill)
        until { !Screen.text().contains("localhost:$port") }
        assertTrue(try { Socket("localhost", port).close(); false } catch (e: ConnectException) { true })
    }
}
