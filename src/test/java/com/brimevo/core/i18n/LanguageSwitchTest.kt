package com.brimevo.core.i18n

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LanguageSwitchTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun resetLanguage() {
        Strings.currentLanguage.value = AppLanguage.CHINESE
    }

    @Test
    fun labelFollowsTheChosenLanguage() = runBlocking {
        val manager = LanguageManager(context)
        assertEquals("社区", Strings.tabCommunity)
        manager.setLanguage(AppLanguage.ENGLISH)
        assertEquals("Community", Strings.tabCommunity)
        manager.setLanguage(AppLanguage.ARABIC)
        assertEquals("المجتمع", Strings.tabCommunity)
    }

    @Test
    fun chosenLanguageIsKeptAcrossANewManager() = runBlocking {
        LanguageManager(context).setLanguage(AppLanguage.ARABIC)
        Strings.currentLanguage.value = AppLanguage.CHINESE // as after a restart

        LanguageManager(context)

        assertEquals(AppLanguage.ARABIC, Strings.currentLanguage.value)
    }

    @Test
    fun formatLabelsTakeTheirCallersArguments() {
        for (language in AppLanguage.entries) {
            Strings.currentLanguage.value = language
            val pages = String.format(Strings.fileCountFormat, 2, 5)
            assertTrue(pages, pages.contains("2") && pages.contains("5"))
            val lastSeen = String.format(Strings.communityLastSeen, "5 min")
            assertTrue(lastSeen, lastSeen.contains("5 min"))
            val started = Strings.startDownload.replace("%s", "clip.mp4")
            assertTrue(started, started.contains("clip.mp4"))
        }
    }
}
