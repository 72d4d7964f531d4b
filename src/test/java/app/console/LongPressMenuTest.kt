package app.console

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.Screen
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.data.model.LongPressMenuStyle
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LongPressMenuTest {
    private fun show(style: LongPressMenuStyle, result: LongPressHandler.LongPressResult): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val handler = LongPressHandler(activity, MainScope())
        activity.setContent {
            val shown = remember { mutableStateOf(true) }
            if (shown.value) LongPressMenu.showLongPressMenu(style, result, 10f, 20f, handler) { shown.value = false }
        }
        return activity
    }

    @Test
    fun copyLinkFromTheFullMenuFillsTheClipboardAndCloses() {
        val activity = show(LongPressMenuStyle.FULL, LongPressHandler.LongPressResult.Link("https://a.example/doc", "Docs"))
        assertTrue(Screen.text().contains("复制链接"))
        Screen.click("复制链接")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://a.example/doc", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("", Screen.text())
    }

    @Test
    fun simpleMenuSheetOffersOnlySaveAndCopyAndCopiesTheImageAddress() {
        val activity = show(LongPressMenuStyle.SIMPLE, LongPressHandler.LongPressResult.Image("https://a.example/i.png"))
        val screen = Screen.text()
        assertTrue(screen, screen.contains("BottomSheet") && screen.contains("保存图片") && screen.contains("复制图片地址"))
        assertTrue(!screen.contains("分享链接"))
        Screen.click("复制图片地址")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://a.example/i.png", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("", Screen.text())
    }
}
