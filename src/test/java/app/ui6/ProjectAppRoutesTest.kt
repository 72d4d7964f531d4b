package app.ui6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation.NavRouteHandler
import com.brimevo.data.model.AppType
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.core.nodejs.NodeDependencyManager
import java.io.File
import mirror.DownloadMirror
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The runtime project routes, opened through their NavRouteHandler kinds as the route table does, on folders picked from storage. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProjectAppRoutesTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val vm = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
    private val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
    private lateinit var nav: NavHostController
    private lateinit var downloads: DownloadMirror

    @Before
    fun startMirror() {
        val root = File(activity.cacheDir, "mirror")
        DownloadMirror.seed(root, listOf(com.brimevo.core.wordpress.WordPressDependencyManager.getDeviceAbi()))
        downloads = DownloadMirror(root).start()
    }

    @After
    fun stopMirror() = downloads.stop()

    private fun open(pattern: String, kind: Int, route: String) {
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "tab_host") {
                composable("tab_host") { Text("home") }
                composable(pattern, listOf(navArgument("appId") { type = NavType.LongType })) { entry ->
                    NavRouteHandler(nav, vm, kind).invoke(this, entry, currentComposer, 0)
                }
            }
        }
        nav.navigate(route)
        settle { Screen.text().contains("TopBar") }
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

    /** Makes a folder under external storage and answers the folder picker with its tree URI. */
    private fun pickFolder(name: String, files: Map<String, String>) {
        val dir = File(Environment.getExternalStorageDirectory(), "Projects/$name")
        files.forEach { (path, text) -> File(dir, path).apply { parentFile!!.mkdirs(); writeText(text) } }
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/" + Uri.encode("primary:Projects/$name"))
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
    }

    @Test
    fun nodeJsAppIsCreatedFromAScannedExpressProjectThenEdited() {
        open("create_nodejs_app", 1, "create_nodejs_app")
        Screen.click("选择项目文件夹")
        pickFolder("shop", mapOf(
            "package.json" to """{"name":"shop-api","scripts":{"start":"node server.js"},"main":"server.js",
                "dependencies":{"express":"^4.18.0"}}""",
            "server.js" to "require('express')().listen(8080)",
            ".git/HEAD" to "ref",
            "public/index.html" to "<h1>shop</h1>",
        ))
        settle { Screen.text().contains("保存") }
        // The first commit's project info card: its title, package line, dependency counts and framework.
        assertTrue(Screen.text(), Screen.text().contains("项目信息") && Screen.text().contains("shop-api · npm"))
        assertTrue(Screen.text(), Screen.text().contains("依赖: 1 + 0") && Screen.text().contains("框架: Express"))
        // The build mode is the first commit's radio rows; the detected server project's row is the chosen one.
        assertTrue(Screen.text(), Regex("RadioButton on[^\n]*\n(?:[^\n]*\n){0,3}?[^\n]*Text \"API 后端\"").containsMatchIn(Screen.text())
            && Screen.text().contains("Text \"静态网站\"") && Screen.text().contains("Text \"全栈\""))
        // The first commit's hero card heads the screen, its description under the title line.
        assertTrue(Screen.text(), Screen.text().contains("Node.js 应用") && Screen.text().contains("将 Node.js 项目打包为安卓应用"))
        Screen.click("依赖 (1)")
        settle { Screen.text().contains("express ^4.18.0") }
        assertTrue(NodeDependencyManager.isNodeInstalled(activity))
        Screen.type("应用名称", "Shop")
        Screen.click("保存")
        settle { apps().isNotEmpty() && Screen.text().contains("home") }

        val app = apps().single()
        val config = app.nodejsConfig!!
        assertEquals(AppType.NODEJS_APP, app.appType)
        assertEquals("Shop", app.name)
        assertEquals("server.js", config.entryFile)
        assertEquals(8080, config.serverPort)
        assertEquals(NodeJsBuildMode.API_BACKEND, config.buildMode)
        assertEquals("node server.js", config.startCommand)
        val copied = File(activity.filesDir, "nodejs_projects/${config.projectId}")
        assertTrue(File(copied, "public/index.html").isFile)
        assertTrue(!File(copied, ".git").exists())

        runBlocking { vm.updateApp(app.copy(activationEnabled = true)) }
        open("edit_nodejs_app/{appId}", 19, "edit_nodejs_app/${app.id}")
        settle { Screen.text().contains("Shop") }
        Screen.type("应用名称", "Shop 2")
        Screen.type("检测到端口", "9090")
        Screen.click("保存")
        settle { apps().single().name == "Shop 2" }
        val edited = apps().single()
        assertEquals(app.id, edited.id)
        assertEquals(9090, edited.nodejsConfig!!.serverPort)
        assertEquals(config.projectId, edited.nodejsConfig!!.projectId)
        assertTrue("the app's other settings stay", edited.activationEnabled)
    }

    @Test
    fun goAppIsCreatedFromAModuleWithABuiltBinary() {
        open("create_go_app", 7, "create_go_app")
        Screen.click("选择 Go 项目")
        pickFolder("todo", mapOf(
            "go.mod" to "module github.com/acme/todo\n\ngo 1.22\n\nrequire (\n\tgithub.com/gin-gonic/gin v1.9.1\n" +
                (1..6).joinToString("") { "\tgithub.com/acme/d$it v1.0.0\n" } + "\tgolang.org/x/net v0.1.0 // indirect\n)\n",
            "main.go" to "package main",
            "bin/todo" to "\u007FELF....",
        ))
        settle { Screen.text().contains("保存") }
        assertTrue(Screen.text(), Screen.text().contains("Text \"已找到 Go 可执行文件\""))
        // The picker card's picked project (ProjectInfoContent): ready line, folder name, the binary.
        assertTrue(Screen.text(), Screen.text().contains("Go 项目已就绪") && Screen.text().contains("选择可执行文件: todo"))
        assertTrue(Screen.text(), Screen.text().contains("Text \"gin\"") && Screen.text().contains("Text \"v1.9.1\""))
        // The dependencies card: its count badge (ItemCountLabel), the first 6, and the more button (MoreButtonLambda 0).
        assertTrue(Screen.text(), Screen.text().contains("Text \"7\"") && !Screen.text().contains("Text \"d6\""))
        Screen.click("更多 (1)")
        settle { Screen.text().contains("Text \"d6\"") }
        assertTrue(Screen.text(), Screen.text().contains("Text \"关闭\""))
        Screen.click("保存")
        settle { apps().isNotEmpty() }

        val app = apps().single()
        assertEquals(AppType.GO_APP, app.appType)
        assertEquals("todo", app.name)
        assertEquals("todo", app.goAppConfig!!.binaryName)
        assertTrue(File(activity.filesDir, "go_projects/${app.goAppConfig!!.projectId}/bin/todo").isFile)

        open("edit_go_app/{appId}", 10, "edit_go_app/${app.id}")
        settle { Screen.text().contains("todo") }
        assertTrue("no dependency card without a scanned go.mod", !Screen.text().contains("Text \"gin\""))
        Screen.type("应用名称", "Todo 2")
        Screen.click("保存")
        settle { apps().single().name == "Todo 2" }
        assertEquals("todo", apps().single().goAppConfig!!.binaryName)
    }

    @Test
    fun folderWithoutPackageJsonIsRefusedAndNothingIsCopied() {
        open("create_nodejs_app", 1, "create_nodejs_app")
        Screen.click("选择项目文件夹")
        pickFolder("notes", mapOf("README.md" to "# notes"))
        settle { Screen.text().contains("未找到 package.json") }
        assertTrue(Screen.text(), Screen.text().contains("未找到 package.json，请选择有效的 Node.js 项目目录"))
        assertTrue(Screen.text(), !Screen.text().contains(Strings.njsProjectDetected))
        assertTrue(!Screen.text().contains("保存"))
        assertTrue(File(activity.filesDir, "nodejs_projects").list().isNullOrEmpty())
    }

    @Test
    fun phpAppIsCreatedFromALaravelProjectThenEdited() {
        open("create_php_app", 3, "create_php_app")
        Screen.click("选择 PHP 项目")
        pickFolder("blog", mapOf(
            "composer.json" to """{"name":"acme/blog","require":{"php":"^8.1","laravel/framework":"^10.0"}}""",
            "artisan" to "<?php",
            "server.php" to "<?php",
            "public/index.php" to "<?php echo 'blog';",
        ))
        settle { Screen.text().contains("保存") }
        assertTrue(Screen.text(), Screen.text().contains("检测到框架: laravel"))
        assertTrue(Screen.text(), Screen.text().contains("Text \"laravel/framework\"") && Screen.text().contains("Text \"^10.0\""))
        assertTrue(com.brimevo.core.wordpress.WordPressDependencyManager.isPhpReady(activity))
        Screen.type("应用名称", "Blog")
        Screen.click("保存")
        settle { apps().isNotEmpty() && Screen.text().contains("home") }

        val app = apps().single()
        val config = app.phpAppConfig!!
        assertEquals(AppType.PHP_APP, app.appType)
        assertEquals("public", config.documentRoot)
        assertEquals("index.php", config.entryFile)
        assertTrue(config.hasComposer)
        assertTrue(File(activity.filesDir, "php_projects/${config.projectId}/public/index.php").isFile)

        runBlocking { vm.updateApp(app.copy(activationEnabled = true)) }
        open("edit_php_app/{appId}", 8, "edit_php_app/${app.id}")
        settle { Screen.text().contains("Blog") }
        Screen.type("入口文件", "app.php")
        Screen.click("保存")
        settle { apps().single().phpAppConfig!!.entryFile == "app.php" }
        val edited = apps().single()
        assertEquals(config.projectId, edited.phpAppConfig!!.projectId)
        assertEquals("laravel", edited.phpAppConfig!!.framework)
        assertTrue("the app's other settings stay", edited.activationEnabled)
    }

    @Test
    fun pythonAppIsCreatedFromAFlaskProjectThenEdited() {
        open("create_python_app", 5, "create_python_app")
        assertTrue("the header names no PHP project", !Screen.text().contains("选择 PHP 项目"))
        Screen.click("选择 Python 项目")
        pickFolder("notes-api", mapOf(
            "app.py" to "from flask import Flask\napp = Flask(__name__)\n",
            "requirements.txt" to "# web\nflask>=2.0\nrequests\n",
            ".env" to "SECRET_KEY=abc=1\n",
            "venv/bin/python" to "#!",
            "__pycache__/app.cpython-311.pyc" to "x",
        ))
        settle { Screen.text().contains("框架提示: flask") }
        assertTrue(Screen.text().contains("Text \"venv\""))
        // The first commit's project summary in the project card: ready, folder name, framework, entry file.
        assertTrue(Screen.text(), Screen.text().contains("Python 项目已就绪") && Screen.text().contains("Text \"notes-api\"")
            && Screen.text().contains("检测到框架: flask") && Screen.text().contains("入口文件: app.py"))
        Screen.type("应用名称", "Notes")
        Screen.click("创建")
        settle { apps().isNotEmpty() && Screen.text().contains("home") }

        val app = apps().single()
        val config = app.pythonAppConfig!!
        assertEquals(AppType.PYTHON_APP, app.appType)
        assertEquals("app.py", config.entryFile)
        assertEquals("builtin", config.serverType)
        assertEquals(mapOf("SECRET_KEY" to "abc=1"), config.envVars)
        assertTrue(config.hasRequirementsFile)
        val copied = File(activity.filesDir, "python_projects/${config.projectId}")
        assertTrue(File(copied, "app.py").isFile)
        assertTrue(!File(copied, "__pycache__").exists())

        runBlocking { vm.updateApp(app.copy(activationEnabled = true)) }
        open("edit_python_app/{appId}", 9, "edit_python_app/${app.id}")
        settle { Screen.text().contains("Notes") }
        Screen.type("应用名称", "Notes 2")
        Screen.click("保存")
        settle { apps().single().name == "Notes 2" }
        val edited = apps().single()
        assertEquals(config.envVars, edited.pythonAppConfig!!.envVars)
        assertTrue("the kept project's requirements.txt is still found", edited.pythonAppConfig!!.hasRequirementsFile)
        assertTrue("the app's other settings stay", edited.activationEnabled)
    }
}
