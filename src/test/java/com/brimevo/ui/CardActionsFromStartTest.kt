package com.brimevo.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.platform.Screen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** An app card's shortcut and project export, reached from the start through the card's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CardActionsFromStartTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 20, condition = condition)

    private fun createHtmlApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click("HTML 应用", -1)
        Screen.click("HTML")
        val page = File(context.cacheDir, "picked/index.html").apply { parentFile!!.mkdirs(); writeText("<h1>card</h1>") }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(page)))
        Screen.settle()
        Screen.click("创建")
        until { Screen.text().contains("Text \"index\"") && Screen.text().contains("Icon \"更多\"") }
    }

    @Test
    fun theCardMenuPinsAShortcut() {
        createHtmlApp()
        Screen.click("更多", 1)
        Screen.click("快捷方式")
        until { context.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.isNotEmpty() }
        assertEquals("index", context.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single().shortLabel)
    }

    @Test
    fun theCardMenuExportsTheProject() {
        createHtmlApp()
        Screen.click("更多", 1)
        Screen.click("项目模板导出")
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "BrimeVo/index")
        until { Screen.text().contains("项目已导出到") }
        assertEquals("<h1>card</h1>", File(dir, "project/index.html").readText())
    }
}
