package app.ui6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.Screen
import app.auth.AuthSuccess
import app.auth.TokenManager
import app.community2.ActivationConfig
import app.community2.CloudApiClient
import app.community2.ApiCallLambda
import com.brimevo.core.i18n.Strings
import app.community2.fetchAppReviews
import app.community2.fetchRankingBody
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.ui.MainActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.os.Environment
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.pressTheLastToggle
import testing.signInThroughTheForm
import testing.waitForScreen

/** The store tab of `tab_host` from the start, on the local cloud server: publish, browse, detail, download, review. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StoreTabTest {
    companion object {
        private lateinit var server: CloudServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = CloudServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val client get() = CloudApiClient(TokenManager(context), context)

    /** Waits for [condition], letting the clock run on (a snackbar holds its coroutine until it times out). */
    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        condition()
    }

    private fun start(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun registerThroughTheApp(name: String) {
        Screen.click("我的")
        Screen.click("立即登录")
        Screen.click("注册")
        Screen.type("邮箱", "$name@mail.example")
        Screen.type("用户名", name)
        Screen.type("密码", "secret123")
        Screen.type("确认密码", "secret123")
        until { Screen.text().contains("value=\"secret123\" label=\"确认密码\"") }
        Screen.click("立即注册")
        until { Screen.text().contains("注册成功") }
        Screen.click("返回")
    }

    /** Uploads [bytes] as an asset of [token]'s account through the stand-in's own API; gives its download URL. */
    private fun upload(token: String, name: String, bytes: ByteArray): String {
        val slot = CloudSetup.call("assets/upload-token", token, json("file_name" to name, "content_type" to "application/octet-stream"))
        val request = Request.Builder().url(slot.get("upload_url").asString + "?name=" + slot.get("file_name").asString).header("Authorization", "Bearer " + slot.get("token").asString)
            .post(bytes.toRequestBody("application/octet-stream".toMediaType())).build()
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject.get("browser_download_url").asString
    }

    private fun publishedByAnotherAccount(authorName: String, name: String, apk: ByteArray) {
        val author = CloudSetup.register(authorName)
        val body = json("name" to name, "description" to "Tides of the bay", "apk_url_github" to upload(author, "tide.apk", apk))
        body.add("screenshots", JsonArray().apply { add(upload(author, "shot.png", byteArrayOf(1, 2, 3))) })
        CloudSetup.call("app-store/apps", author, body)
    }

    @Test
    fun oneOfMyAppsPublishedFromTheStoreTabIsFoundThereWithItsApkAndScreenshotThenOnceInItsNewVersion() {
        val template = File(context.cacheDir, "template.apk")
        ZipOutputStream(template.outputStream()).use { zip -> zip.putNextEntry(ZipEntry("AndroidManifest.xml")); zip.closeEntry() }
        context.applicationInfo.sourceDir = template.absolutePath
        val activity = start()
        registerThroughTheApp("ada")
        Screen.click("首页")
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
        Screen.type("应用名称", "Tide")
        until { Screen.text().contains("value=\"Tide\"") }
        Screen.type("网址", "https://tide.example")
        until { Screen.text().contains("value=\"https://tide.example\"") }
        Screen.click("保存")
        until { Screen.text().contains("Text \"https://tide.example\"") }

        Screen.click("商店")
        Screen.click("发布应用")
        // The form's app card opens the choice of the account's apps; the one chosen fills the form, then its APK is built.
        Screen.click("选择")
        until { Screen.text().contains("Text \"Tide\"") }
        Screen.click("Tide")
        until { Screen.text().contains("value=\"Tide\" label=\"应用名称\"") }
        Screen.click("开始构建")
        until { Screen.text().contains("构建完成，点击安装") }
        Screen.type("应用描述 * (支持 Markdown)", "Tides of the bay")
        Screen.type("包名 (可选)", "com.example.tide")
        Screen.click("添加截图")
        val shot = File(context.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        until { Screen.text().contains("Image \"新截图 1\" value=\"file:") && Screen.text().contains("value=\"Tides of the bay\"") }
        // The form's activation section: five codes made there go out with the app.
        Screen.toggle("激活码配置")
        until { Screen.text().contains("数字码 ×5") }
        Screen.click("数字码 ×5")
        until { Screen.text().contains("已添加 5 个激活码") }
        val codes = Regex("Text \"([0-9]{6})\"").findAll(Screen.text()).map { it.groupValues[1] }.toList()
        Screen.click("发布应用", -1)
        until { Screen.text().contains("Text \" Tide · ada\"") }

        Screen.type("搜索", "tid")
        until { Screen.text().contains("value=\"tid\"") && Screen.text().contains(" Tide · ada") }
        val published = (runBlocking { client.fetchItems(1, 20, "Tide") } as AuthSuccess).value.single { it.name == "Tide" }
        assertEquals("Tides of the bay", published.description)
        val screenshot = OkHttpClient().newCall(Request.Builder().url(published.screenshots.single()).build()).execute().body!!.bytes()
        assertArrayEquals(byteArrayOf(7, 7, 7), screenshot)
        assertTrue(published.apkUrlGithub!!.endsWith(".apk"))
        // The form's codes went with it: the cloud console lists them.
        val activation = (runBlocking { client.runInIo(ApiCallLambda(published.id, client, null, 6)) } as AuthSuccess).value as ActivationConfig
        assertEquals(5, codes.size)
        assertEquals(codes, activation.codes.map { it.code })

        // Its new version, published again under the same package: the store keeps one listing, now of version 2.0.0.
        Screen.click("发布应用")
        Screen.click("选择")
        until { Screen.text().contains("Text \"Tide\"") }
        Screen.click("Tide")
        until { Screen.text().contains("value=\"Tide\" label=\"应用名称\"") }
        Screen.type("版本名", "2.0.0")
        Screen.type("版本号", "2")
        Screen.type("包名 (可选)", "com.example.tide")
        Screen.type("应用描述 * (支持 Markdown)", "Tides of the bay, with moons")
        Screen.click("添加截图")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        until { Screen.text().contains("Image \"新截图 1\" value=\"file:") && Screen.text().contains("value=\"2.0.0\"") }
        Screen.click("发布应用", -1)
        until { Screen.text().contains("Text \" Tide · ada\"") && !Screen.text().contains("value=\"2.0.0\"") }
        Screen.click(" Tide · ada")
        until { Screen.text().contains("Text \"2.0.0\"") && Screen.text().contains("Tides of the bay, with moons") }
        // Signed in by the registration, the author may edit the listing.
        assertTrue(Screen.text().contains("Text \"${Strings.btnEdit}\""))
        assertEquals("2.0.0", (runBlocking { client.fetchItems(1, 20, "Tide") } as AuthSuccess).value.single { it.name == "Tide" }.versionName)
    }

    @Test
    fun anotherAccountsAppsApkDownloadsFromItsDetail() {
        val apk = "apk bytes".toByteArray()
        publishedByAnotherAccount("tilda", "Tide clock", apk)
        val activity = start()
        Screen.click("商店")
        until { Screen.text().contains(" Tide clock · tilda") }

        Screen.click(" Tide clock · tilda")
        until { Screen.text().contains("Tides of the bay") }
        Screen.click("获取")
        until { Screen.text().contains("Text \"已下载\"") }
        Screen.click("安装应用") // the system installer opens on the downloaded APK
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).nextStartedActivity.type)

        val item = (runBlocking { client.fetchItems(1, 20, "Tide clock") } as AuthSuccess).value.single()
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "store_apks/Tide_clock_${item.id}.apk")
        assertArrayEquals(apk, file.readBytes())
        assertEquals(1, item.downloads)
    }

    @Test
    fun theAuthorRenamesHisStoreAppFromItsDetail() {
        CloudSetup.call("app-store/apps", CloudSetup.register("olaf"), json("name" to "Reef", "description" to "Reef tables"))
        start()
        Screen.click("我的")
        signInThroughTheForm("olaf", ::until)
        Screen.click("商店")
        until { Screen.text().contains(" Reef · olaf") }
        Screen.click(" Reef · olaf")
        until { Screen.text().contains("Reef tables") && Screen.text().contains("Text \"${Strings.btnEdit}\"") }

        // The edit dialog's save runs the first commit's launch (ProgressAction): the PUT, then the page reloads.
        Screen.click(Strings.btnEdit)
        Screen.type(Strings.labelAppName, "Reef tides")
        until { Screen.text().contains("value=\"Reef tides\"") }
        Screen.click(Strings.save, -1)
        until { Screen.text().contains("Text \" Reef tides\"") && !Screen.text().contains("value=\"Reef tides\"") }
        assertEquals("Reef tables", (runBlocking { client.fetchItems(1, 20, "Reef tides") } as AuthSuccess).value.single().description)
    }

    @Test
    fun aSignedInUserRatesReviewsAndReportsAStoreApp() {
        publishedByAnotherAccount("theo", "Bay clock", ByteArray(1))
        start()
        registerThroughTheApp("bea")
        Screen.click("商店")
        until { Screen.text().contains(" Bay clock · theo") }
        Screen.click(" Bay clock · theo")
        until { Screen.text().contains("0 条评价") }

        // The action row under the developer card: its like toggle (the second count) goes to the cloud, whose count
        // then shows in the row and in the likes chip.
        Screen.click("0", 3)
        until { Screen.text().contains("Text \"1\"\n              Text \"点赞\"") }
        // Its first button (the reviews count) opens the review dialog.
        Screen.click("0", 1)
        Screen.click("Star 4")
        Screen.type("评论 (可选)", "Accurate tides")
        until { Screen.text().contains("value=\"Accurate tides\"") }
        // Confirm is off while the page's first reviews load is still on.
        until { Screen.text().contains("Button [click]\n          Text \"确认\"") }
        Screen.click("确认")
        // The review's row: the reviewer's avatar (her initial) and name, the date, five stars and the text.
        until { Screen.text().contains("Text \"bea\"") && Screen.text().contains("Text \"Accurate tides\"") && Screen.text().contains("Text \"4.0\"\n              Text \"1 条评价\"") }
        assertTrue(Screen.text(), Screen.text().contains("Text \"B\""))

        val id = (runBlocking { client.fetchItems(1, 20, "Bay clock") } as AuthSuccess).value.single().id
        val reviews = (runBlocking { client.fetchAppReviews(id, 1, 5) } as AuthSuccess).value
        assertEquals(listOf(4 to "Accurate tides"), reviews.first.map { it.rating to it.content })
        assertEquals(1, (runBlocking { client.fetchItems(1, 20, "Bay clock") } as AuthSuccess).value.single().likeCount)

        // The row's red flag (its last button) opens the report's reason picker; the report goes out with the reason.
        until { !Screen.text().contains("Snackbar") } // the review's snackbar gone (the stand-in host shows one at a time)
        pressTheLastToggle()
        until { Screen.text().contains(Strings.communityReportTitle) }
        Screen.click(Strings.communityReportInappropriate)
        Screen.click(Strings.communityReportSubmit)
        until { Screen.text().contains("Snackbar \"举报已提交\"") && !Screen.text().contains(Strings.communityReportTitle) }
        @Suppress("UNCHECKED_CAST")
        val reports = CloudServer::class.java.getDeclaredField("reports").apply { isAccessible = true }.get(server) as List<JsonObject>
        assertEquals(id, reports.single().get("module_id").asInt)
    }

    @Test
    fun aModulePublishedFromTheStoreTabOpensFromTheModuleListAndInstalls() {
        start()
        registerThroughTheApp("mo")
        Screen.click("商店")
        Screen.click("扩展模块")
        Screen.click("创建第一个模块")
        Screen.type("请输入模块名称", "Dark pages")
        Screen.type("描述", "Darkens every page")
        Screen.type("在此输入 JavaScript 代码", "dark();")
        until { Screen.text().contains("value=\"dark();\"") }
        Screen.click("保存")
        val manager = ExtensionManager.getInstance(context)
        until { manager.modules.value.isNotEmpty() }
        Screen.back()
        val team = (runBlocking { client.createTeam("Mo crew", null) } as AuthSuccess).value.id

        Screen.click("发布模块")
        Screen.click("返回") // the form's back button closes it
        until { !Screen.text().contains("点击选择要发布的模块") }
        Screen.click("发布模块")
        // The form's module card opens the choice of the local modules; the one chosen fills the form.
        Screen.click("点击选择要发布的模块")
        until { Screen.text().contains("Text \"Dark pages\"") }
        Screen.click("Dark pages")
        until { Screen.text().contains("value=\"Darkens every page\"") }
        // The tags editor shows each comma-separated tag as a chip under its field.
        Screen.type("标签", "dark, night")
        until { Screen.text().contains("Text \"#night\"") }
        // The team: its member's card (lead of it, the points given) goes out with the module.
        until { Screen.text().contains("Text \"关联团队\"") }
        Screen.click("展开")
        Screen.click("Mo crew")
        until { Screen.text().contains("Text \"@mo\"") }
        Screen.type("贡献值", "30")
        until { Screen.text().contains("value=\"30\"") }
        Screen.click("发布模块", -1)
        until { Screen.text().contains(" Dark pages · mo") }
        assertEquals(30, (runBlocking { client.fetchRankingBody(team, 1, 10) } as AuthSuccess).value.single().contribution)

        // The account's own modules (我的模块 sheet): the published one with the installs; picking it opens its detail.
        Screen.click("我的模块")
        until { Screen.text().contains("Text \"总安装 0\"") && Screen.text().contains("Text \"Dark pages\"") }
        Screen.click("Dark pages")
        until { Screen.text().contains("Text \"Darkens every page\"") }
        Screen.click("安装")
        until { manager.modules.value.size == 2 && Screen.text().contains(" Dark pages · mo") }
        Screen.click(" Dark pages · mo") // opened again, the module says it is installed
        until { Screen.text().contains("Text \"已安装\"") }
        assertEquals(listOf("dark();", "dark();"), manager.modules.value.map { it.content })
        assertEquals(1, (runBlocking { client.fetchModule(1) } as AuthSuccess).value.single().downloads)
    }

    @Test
    fun aStoreAppsScreenshotsShowInItsDetailFromTheStart() {
        val author = CloudSetup.register("sven")
        val shots = listOf("https://files.example/harbour-1.png", "https://files.example/harbour-2.png")
        CloudSetup.call("app-store/apps", author, json("name" to "Harbour cam").apply { add("screenshots", JsonArray().apply { shots.forEach(::add) }) })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("商店")
        until { Screen.text().contains("Harbour cam") }
        Screen.click(" Harbour cam · sven")
        until { Screen.text().contains("LazyRow") }

        val images = Regex("Image[^\n]*value=\"([^\"]+)\"").findAll(Screen.text().substringAfter("LazyRow")).map { it.groupValues[1] }.toList()
        assertEquals(shots, images)
    }
}
