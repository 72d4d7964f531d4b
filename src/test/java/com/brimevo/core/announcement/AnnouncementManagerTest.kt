package com.brimevo.core.announcement

import android.content.Context
import com.brimevo.data.model.Announcement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnnouncementManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun intervalAnnouncementWaitsForItsIntervalAfterLaunch() = runBlocking {
        val manager = AnnouncementManager(context)
        val hourly = Announcement(triggerOnLaunch = true, triggerIntervalMinutes = 60)

        assertTrue(manager.shouldShowAnnouncementForTrigger(3L, hourly, true))
        assertFalse(manager.shouldShowAnnouncementForTrigger(3L, hourly, false))
        assertFalse(manager.shouldShowAnnouncementForTrigger(4L, Announcement(triggerIntervalMinutes = 0), false))
        assertTrue(manager.shouldShowAnnouncementForTrigger(5L, hourly, false))
    }
}
