package com.brimevo.core.activation

import android.content.Context
import android.provider.Settings
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivationManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val codes = listOf("VIP-2024", """{"code":"TRIAL-1","type":"TIME_LIMITED","timeLimitMs":1}""")

    @Test
    fun unknownCodeIsRefusedAndTheAppStaysLocked() = runBlocking {
        val manager = ActivationManager(context)

        val result = manager.verifyActivationCode(7L, "GUESS-0000", codes)

        assertEquals(Strings.invalidActivationCode, result.exceptionOrNull()?.message)
        assertFalse(manager.isActivated(7L).first())
    }

    @Test
    fun listedCodeActivatesUntilReset() = runBlocking {
        val manager = ActivationManager(context)

        assertTrue(manager.verifyActivationCode(8L, " VIP-2024 ", codes).isSuccess)
        assertTrue(manager.isActivated(8L).first())
        assertFalse(manager.isActivated(9L).first())

        manager.resetActivation(8L)
        assertFalse(manager.isActivated(8L).first())
    }

    @Test
    fun timeLimitedActivationExpires() = runBlocking {
        val manager = ActivationManager(context)

        assertTrue(manager.verifyActivationCode(10L, "TRIAL-1", codes).isSuccess)
        Thread.sleep(5)

        assertFalse(manager.isActivated(10L).first())
    }

    @Test
    fun fiveWrongCodesLockOutEvenTheRightOne() = runBlocking {
        val manager = ActivationManager(context)
        repeat(5) { manager.verifyActivationCode(11L, "WRONG-$it", codes) }

        val result = manager.verifyActivationCode(11L, "VIP-2024", codes)

        assertEquals(Strings.tooManyAttemptsTryLater, result.exceptionOrNull()?.message)
        assertTrue(manager.getLockoutRemainingMs(11L) > 0)
        assertFalse(manager.isActivated(11L).first())
    }

    @Test
    fun deviceBoundActivationHoldsOnlyOnItsDevice() = runBlocking {
        val manager = ActivationManager(context)
        val bound = listOf("""{"code":"DEV-1","type":"DEVICE_BOUND","isDeviceBound":true}""")
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-a")

        assertTrue(manager.verifyActivationCode(12L, "DEV-1", bound).isSuccess)
        assertTrue(manager.isActivated(12L).first())

        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-b")
        assertFalse(manager.isActivated(12L).first())
    }
}
