package com.brimevo.core.stats

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppStatsRepositoryTest {
    @Test
    fun launchesAndUsageAreSavedAndSummed() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        AppStatsRepository(context).apply {
            recordLaunch(7L)
            recordLaunch(7L)
            recordUsage(7L, 3_900_000L)
            recordLaunch(8L)
        }
        val reread = AppStatsRepository(context)
        val app7 = reread.getAllStats().first().single { it.appId == 7L }
        assertEquals(2, app7.launchCount)
        assertEquals("1h 5m", app7.formattedTotalUsage)
        assertEquals(OverallStats(3, 3_900_000L, 2), reread.getOverallStats())
    }
}
