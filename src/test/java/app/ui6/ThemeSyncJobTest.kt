package app.ui6

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import theme.OnRevealFinished
import theme.ThemeMode

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ThemeSyncJobTest {
    @Test
    fun darkModeSwitchIsStoredAndReadBackByANewRepository() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(ThemeMode.SYSTEM, OnRevealFinished(context).themeMode.first())

        syncThemeMode(true, OnRevealFinished(context))
        assertEquals(ThemeMode.DARK, OnRevealFinished(context).themeMode.first())

        syncThemeMode(false, OnRevealFinished(context))
        assertEquals(ThemeMode.LIGHT, OnRevealFinished(context).themeMode.first())
    }
}
