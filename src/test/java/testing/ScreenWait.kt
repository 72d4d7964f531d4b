package testing

import android.os.Looper
import androidx.compose.ui.platform.Screen
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper and recomposes the screen until [condition] holds: at most [tries] times, [pauseMs] apart, and
 * within [timeoutMs]; fails with the screen otherwise.
 */
fun waitForScreen(tries: Int = Int.MAX_VALUE, pauseMs: Long, timeoutMs: Long = Long.MAX_VALUE, condition: () -> Boolean) {
    val start = System.currentTimeMillis()
    var tried = 0
    while (tried++ < tries && System.currentTimeMillis() - start < timeoutMs) {
        shadowOf(Looper.getMainLooper()).idle()
        Screen.settle()
        if (condition()) return
        Thread.sleep(pauseMs)
    }
    throw AssertionError("timed out\n" + Screen.text())
}
