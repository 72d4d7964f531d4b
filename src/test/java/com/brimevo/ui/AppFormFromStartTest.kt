package com.brimevo.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.platform.Screen
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.disguise.DisguiseConfig
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.core.forcedrun.ForcedRunMode
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AutoStartConfig
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.StatusBarBackgroundType
import com.brimevo.data.model.TranslateLanguage
import com.brimevo.data.model.UserAgentMode
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.waitForScreen
import java.io.File

/** The create form (`create_app`, the first commit's MainScreenContent) from the start: what is set is saved and shown again on edit. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppFormFromStartTest {
    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 20, condition = condition)

    private fun apps(): List<WebApp> =
        runBlocking { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).getAllWebApps().first() }

    private fun type(label: String, text: String) {
        Screen.type(label, text)
        until { Screen.text().contains("value=\"$text\"") }
    }

    /** Turns the switch beside [label] and waits until it shows [state]. */
    private fun toggle(label: String, state: String) {
        Screen.toggle(label)
        until { Regex("Text \"$label\"\\s+Switch $state").containsMatchIn(Screen.text()) }
    }

    /** A selected chip showing [label] (after its icon, if it has one). */
    private fun chipOn(label: String) = Regex("Chip on \\[click]\\s+(Icon\\s+)?Text \"$label\"")

    @Test
    fun aWebAppMadeWithForcedRunAWebViewSettingAndAModuleShowsThemAgainOnEdit() {
        val module = ExtensionModule(name = "Night reader", description = "Dark pages")
        runBlocking { ExtensionManager.getInstance(RuntimeEnvironment.getApplication()).addModule(module) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
        type("应用名称", "Reader")
        type("网址", "https://reader.example")
        toggle("强制运行", "on")
        type(Strings.disguiseCountHint, "3")
        until { Screen.text().contains(Strings.disguiseMultiIconTip) }
        toggle("启用 JavaScript", "off")
        Screen.click("User-Agent 模式")
        Screen.click("自定义 User-Agent")
        until { Regex("Text \"User-Agent 模式\"\\s+Text \"自定义 User-Agent\"").containsMatchIn(Screen.text()) }
        toggle("广告拦截", "on")
        // Enter after a rule keeps the new line, so a second rule can be typed.
        type(com.brimevo.core.i18n.Strings.adBlockRuleHint, "ads.example\n")
        type(com.brimevo.core.i18n.Strings.adBlockRuleHint, "ads.example\nmore.example")
        toggle("激活码验证", "on")
        Screen.click("添加激活码")
        Screen.click("限时", -1)
        type("Activation code", "CODE-7")
        type("Valid days", "30")
        Screen.click("确认", -1)
        until { Screen.text().contains("Text \"CODE-7\"") }
        Screen.click("复制", -1)
        until { Screen.text().contains("Text \"已复制\"") }
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)?.primaryClip
        assertEquals("CODE-7", clip?.getItemAt(0)?.text.toString())
        toggle("弹窗公告", "on")
        Screen.click("不重复显示")
        Screen.click("15 分")
        until { Screen.text().contains("value=\"15 分\"") }
        toggle("全屏模式", "on")
        toggle("网页翻译", "on")
        Screen.click("中文")
        Screen.click("日本語")
        until { Screen.text().contains("value=\"日本語\"") }
        toggle("扩展模块", "on")
        Screen.click("选择模块")
        Screen.toggle("📦 Night reader")
        Screen.back()
        until { Screen.text().contains("已选择 1 个") }
        Screen.click("保存")
        until { Screen.text().contains("Text \"https://reader.example\"") }

        val saved = apps().single()
        assertEquals(true, saved.forcedRunConfig?.enabled)
        assertEquals(DisguiseConfig(enabled = true, iconCount = 3), saved.disguiseConfig)
        assertFalse(saved.webViewConfig.javaScriptEnabled)
        assertEquals(UserAgentMode.CUSTOM, saved.webViewConfig.userAgentMode)
        assertEquals(listOf(module.id), saved.extensionModuleIds)
        assertEquals(listOf("ads.example", "more.example"), saved.adBlockRules)
        assertTrue(saved.adBlockEnabled)
        val code = ActivationManager.parseCode(saved.activationCodes.single())
        assertEquals(listOf("CODE-7", "TIME_LIMITED", "${30 * 24 * 60 * 60 * 1000L}"), listOf(code.code, code.type.name, "${code.timeLimitMs}"))
        assertEquals(15, saved.announcement?.triggerIntervalMinutes)
        assertTrue(saved.webViewConfig.hideToolbar)
        assertEquals(TranslateLanguage.JAPANESE, saved.translateConfig?.targetLanguage)

        Screen.click("更多", 1)
        Screen.click("编辑应用")
        until { Screen.text().contains("value=\"Reader\"") }
        val form = Screen.text()
        assertTrue(form, Regex("Text \"强制运行\"\\s+Switch on").containsMatchIn(form))
        assertTrue(form, form.contains("value=\"3\" label=\"${Strings.disguiseCountHint}\"") && form.contains(Strings.disguiseMultiIconTip))
        assertTrue(form, Regex("Text \"启用 JavaScript\"\\s+Switch off").containsMatchIn(form))
        assertTrue(form, Regex("Text \"User-Agent 模式\"\\s+Text \"自定义 User-Agent\"").containsMatchIn(form))
        assertTrue(form, form.contains("已选择 1 个") && form.contains("Night reader"))
        assertTrue(form, form.contains("value=\"ads.example\nmore.example\"") && form.contains("Text \"CODE-7\"") && form.contains("value=\"15 分\""))
        assertTrue(form, Regex("Text \"全屏模式\"\\s+Switch on").containsMatchIn(form) && form.contains("value=\"日本語\""))
    }

    @Test
    fun forcedRunModeMinutesAndPasswordAndScheduledStartDaysAreSavedAndShownOnEdit() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
        type("应用名称", "Kiosk")
        type("网址", "https://kiosk.example")
        toggle("强制运行", "on")
        Screen.click("倒计时模式")
        until { Screen.text().contains("Text \"倒计时时长\"") }
        Screen.click("60")
        until { chipOn("60").containsMatchIn(Screen.text()) }
        type("紧急密码", "let-me-out")
        Screen.click("LANDSCAPE")
        until { Regex("Text \"横屏模式\"\\s+Switch on").containsMatchIn(Screen.text()) }
        toggle("定时启动", "on")
        until { Screen.text().contains("label=\"启动时间\"") }
        type("启动时间", "07:30")
        Screen.click("周五")
        Screen.click("周三")
        until { chipOn("周三").containsMatchIn(Screen.text()) }
        Screen.click("保存")
        until { Screen.text().contains("Text \"https://kiosk.example\"") }

        val saved = apps().single()
        assertEquals(ForcedRunConfig(true, ForcedRunMode.COUNTDOWN, 60, "let-me-out"), saved.forcedRunConfig)
        assertEquals(AutoStartConfig(false, true, "07:30", listOf(3, 5)), saved.autoStartConfig)
        assertEquals(OrientationMode.LANDSCAPE to true, saved.webViewConfig.orientationMode to saved.webViewConfig.landscapeMode)

        Screen.click("更多", 1)
        Screen.click("编辑应用")
        until { Screen.text().contains("value=\"Kiosk\"") }
        val form = Screen.text()
        assertTrue(form, chipOn("倒计时模式").containsMatchIn(form))
        assertTrue(form, chipOn("60").containsMatchIn(form) && form.contains("value=\"let-me-out\""))
        assertTrue(form, form.contains("value=\"07:30\"") && chipOn("周五").containsMatchIn(form))
        assertTrue(form, form.contains("Text \"✓ LANDSCAPE\""))
    }

    @Test
    fun aFormWithoutANameOrWithAPlainHttpAddressIsRefusedAndNothingIsSaved() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
        type("网址", "http://plain.example")
        Screen.click("保存")
        until { Screen.text().contains("Text \"${Strings.pleaseEnterAppName}\"") }
        // The name field's random name button fills it.
        Screen.click(Strings.randomAppNameFeature)
        until { Regex("value=\"[^\"]+\" label=\"应用名称\"").containsMatchIn(Screen.text()) }
        Screen.click("保存")
        until { Screen.text().contains("Text \"${Strings.insecureHttpBlocked}\"") }
        assertEquals(emptyList<WebApp>(), apps())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFullscreenStatusBarTakesTheBandCroppedFromAPickedImageAsItsBackground() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
        type("应用名称", "Bar")
        type("网址", "https://bar.example")
        toggle("全屏模式", "on")
        Screen.toggle(Strings.showStatusBar)
        until { Screen.text().contains(Strings.statusBarStyleConfig) }
        Screen.click(Strings.statusBarStyleConfig)
        Screen.click(Strings.image)
        until { chipOn(Strings.image).containsMatchIn(Screen.text()) }
        Screen.click(Strings.selectImage)
        // A picture red above, blue below: the band taken from its top is red.
        val picture = Bitmap.createBitmap(160, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            for (y in 0 until 200) for (x in 0 until 160) setPixel(x, y, Color.RED)
        }
        val image = File(activity.cacheDir, "bar.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        until { Screen.text().contains(Strings.cropStatusBarBg) }
        Screen.click(Strings.confirmCrop)
        until { Screen.text().contains(Strings.clearImage) }
        Screen.click("保存")
        until { Screen.text().contains("Text \"https://bar.example\"") }

        val config = apps().single().webViewConfig
        assertEquals(StatusBarBackgroundType.IMAGE, config.statusBarBackgroundType)
        val band = BitmapFactory.decodeFile(config.statusBarBackgroundImage!!)
        val density = activity.resources.displayMetrics.density
        assertEquals((activity.resources.configuration.screenWidthDp * density).toInt(), band.width)
        assertEquals((24 * density).toInt(), band.height)
        assertEquals(Color.RED, band.getPixel(band.width / 2, band.height - 1))
    }
}
