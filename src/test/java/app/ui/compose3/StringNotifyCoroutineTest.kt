package app.ui.compose3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.Screen
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StringNotifyCoroutineTest {
    @Test
    fun launchedNoticeShowsUntilItsShortDurationPasses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val host = remember { SnackbarHostState() }
            LaunchedEffect(Unit, stringNotify(host, 3))
            SnackbarHost(host)
        }
        assertEquals("", Screen.text())

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Snackbar \"✅ 模块安装成功\" [dismiss]\n", Screen.text())

        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        assertEquals("", Screen.text())
    }
}
