package app.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.Screen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NavigateRouteActionTest {
    @Test
    fun menuActionOpensAboutAndBackReturns() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "tab_host") {
                composable("tab_host") { TextButton(onClick = nav.navigateRouteAction(1)) { Text("about") } }
                composable("about") { TextButton(onClick = NavAction(nav, 0)) { Text("up") } }
            }
        }

        Screen.click("about")
        assertEquals("Button [click]\n  Text \"up\"\n", Screen.text())

        Screen.back()
        assertEquals("Button [click]\n  Text \"about\"\n", Screen.text())
    }
}
