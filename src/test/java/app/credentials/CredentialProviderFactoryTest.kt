package app.credentials

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CredentialProviderFactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun noDeclaredProviderGivesNone() {
        assertNull(CredentialProviderFactory.create(context).findCredentialProvider())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneTheActionBarIsCappedAtTheStackedHeight() {
        val factory = CredentialProviderFactory.create(ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat))

        assertEquals(48, factory.getActionBarHeight())
        assertEquals(3, factory.getScreenSizeClass())
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun onALandscapeTabletTheActionBarKeepsTheThemeHeight() {
        val factory = CredentialProviderFactory.create(ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat))

        assertEquals(64, factory.getActionBarHeight())
        assertEquals(5, factory.getScreenSizeClass())
    }
}
