package testing

import android.os.Looper
import androidx.compose.ui.node.LayoutNode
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

/** Signs [name] in through the profile tab's sign-in form (shown on screen; the account was registered on the server), waiting with [until]. */
fun signInThroughTheForm(name: String, until: (() -> Boolean) -> Unit) {
    Screen.click("立即登录")
    Screen.type("用户名 / 邮箱", "$name@mail.example")
    Screen.type("密码", "pw")
    until { Screen.text().contains("value=\"pw\"") }
    Screen.click("立即登录")
    until { !Screen.text().contains("忘记密码") }
}

/** Presses the screen's last toggle: a store page's action row ends with its red report flag, which has no label. */
fun pressTheLastToggle() {
    val toggles = mutableListOf<LayoutNode>()
    fun walk(node: LayoutNode) { if (node.kind == "Toggle") toggles.add(node); node.children.forEach(::walk) }
    walk(Screen.root())
    toggles.last().onCheckedChange!!(true)
}
