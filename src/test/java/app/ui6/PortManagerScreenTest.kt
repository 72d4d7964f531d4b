package app.ui6

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavController
import app.navigation.NavAction
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.core.webview.LocalHttpServer
import com.google.android.gms.internal.play_billing.a0_2
import java.net.ConnectException
import java.net.Socket
import java.net.URI
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The port_manager route's page: a running local server's port shows, and its stop button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PortManagerScreenTest {
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** The page server started and the route's screen shown with its port; the port. */
    private fun openWithARunningServer(): Int {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val port = URI(LocalHttpServer.getInstance(activity).start(activity.cacheDir)).port
        activity.setContent { a0_2.k(NavAction(NavController(activity), 14), currentComposer, 0) }
        settle { Screen.text().contains("localhost:$port") }
        return port
    }

    private fun refused(port: Int) = try { Socket("localhost", port).close(); false } catch (e: ConnectException) { true }

    @Test
    fun runningServerShowsAndStops() {
        val port = openWithARunningServer()
        assertTrue(Screen.text(), Screen.text().contains("localhost:$port"))
        // The running-services card: its title and one server of the other kind (the page server).
        assertTrue(Screen.text(), Screen.text().contains(Strings.portManagerRunningServices) && Screen.text().contains("OTHER (1)"))

        Screen.click(Strings.portManagerKill)
        settle { !Screen.text().contains("localhost:$port") }

        assertFalse(Screen.text(), Screen.text().contains("localhost:$port"))
        assertFalse(Screen.text(), Screen.text().contains("OTHER (1)"))
        assertTrue(refused(port))
    }

    @Test
    fun stopAllStopsEveryServerAndSaysHowMany() {
        val port = openWithARunningServer()

        Screen.click(Strings.portManagerKillAll)
        Screen.click(Strings.confirm)
        settle { Screen.text().contains("Snackbar \"${String.format(Strings.portManagerAllKilled, 1)}\"") }

        assertTrue(Screen.text(), Screen.text().contains("Snackbar \"${String.format(Strings.portManagerAllKilled, 1)}\""))
        assertTrue(refused(port))
    }
}
