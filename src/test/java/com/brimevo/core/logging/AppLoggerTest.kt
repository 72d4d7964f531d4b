package com.brimevo.core.logging

import android.util.Log
import apk.builder.PipPreinstallLogLambda
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppLoggerTest {
    @Test
    fun pipLinesGoToTheAndroidLogAtDebugLevel() {
        ShadowLog.clear()
        PipPreinstallLogLambda("Collecting flask")

        val entry = ShadowLog.getLogsForTag("ApkBuilder").single()
        assertEquals(Log.DEBUG, entry.type)
        assertEquals("[pip-preinstall] Collecting flask", entry.msg)
    }
}
