package app.ui6

import app.community3.EditState
import com.brimevo.data.model.LongPressMenuStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LongPressMenuStyleTest {
    @Test
    fun choosingAStyleTurnsTheMenuOffOnlyForDisabled() {
        val off = SwitchLambda1(LongPressMenuStyle.DISABLED, 1).invoke(EditState()) as EditState
        assertFalse(off.webViewConfig.longPressMenuEnabled)
        assertEquals(LongPressMenuStyle.DISABLED, off.webViewConfig.longPressMenuStyle)

        val on = SwitchLambda1(LongPressMenuStyle.IOS, 1).invoke(off) as EditState
        assertTrue(on.webViewConfig.longPressMenuEnabled)
        assertEquals(LongPressMenuStyle.IOS, on.webViewConfig.longPressMenuStyle)
    }
}
