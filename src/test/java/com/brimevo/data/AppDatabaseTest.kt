package com.brimevo.data

import com.brimevo.BrimeVoApplication
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.BgmPlayMode
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import com.brimevo.data.model.UserAgentMode
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.AppCategoryRepository
import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication() as BrimeVoApplication

    @Test
    fun appsAndCategoriesAreSavedReadUpdatedAndDeleted() = runBlocking {
        assertSame(app, BrimeVoApplication.instance)
        val apps = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
        val categories = KoinJavaComponent.get<AppCategoryRepository>(AppCategoryRepository::class.java)
        val work = categories.createCategory(AppCategory(name = "Work", icon = "💼", color = "#2196F3", sortOrder = 1))
        val play = categories.createCategory(AppCategory(name = "Play", icon = "🎮", color = "#4CAF50", sortOrder = 0))
        val docs = apps.createWebApp(WebApp(name = "Docs", url = "https://docs.example", categoryId = work, updatedAt = 1000))
        val news = apps.createWebApp(WebApp(name = "News", url = "https://news.example", appType = AppType.HTML, updatedAt = 2000))

        assertEquals(listOf("Play", "Work"), app.database.appCategoryDao().getAllCategories().first().map { it.name })
        assertEquals(listOf(news, docs), apps.getAllWebApps().first().map { it.id })
        assertEquals(work, apps.getWebApp(docs)!!.categoryId)

        apps.updateWebApp(apps.getWebApp(docs)!!.copy(name = "Docs 2", isActivated = true))
        apps.clearCategoryId(work)
        categories.deleteCategory(AppCategory(id = work, name = "Work"))
        apps.deleteWebApp(apps.getWebApp(news)!!)

        val left = apps.getAllWebApps().first()
        assertEquals(listOf("Docs 2"), left.map { it.name })
        assertEquals(true, left[0].isActivated)
        assertNull(left[0].categoryId)
        assertEquals(listOf("Play"), app.database.appCategoryDao().getAllCategories().first().map { it.name })
    }

    @Test
    fun aNestedConfigSurvivesItsJsonColumn() = runBlocking {
        val music = BgmConfig(
            playlist = listOf(BgmItem(name = "Rain", path = "/music/rain.mp3", lrcData = LrcData(listOf(LrcLine(1500, "la"))))),
            playMode = BgmPlayMode.SHUFFLE,
        )
        val web = WebViewConfig(userAgentMode = UserAgentMode.CUSTOM, userAgent = "Test/1", injectScripts = listOf(UserScript("s", "1+1")))
        val id = app.webAppRepository.createWebApp(WebApp(name = "Radio", bgmEnabled = true, bgmConfig = music, webViewConfig = web))

        val back = app.webAppRepository.getWebAppById(id).first()!!
        assertEquals(music, back.bgmConfig)
        assertEquals(web, back.webViewConfig)
        assertNull(back.splashConfig)
    }

    @Test
    fun anEmptyCategoryTableCountsZeroAndFindsNoRow() = runBlocking {
        assertEquals(0, app.database.appCategoryDao().getCategoryCount())
        assertNull(app.database.appCategoryDao().getCategoryById(1))
    }
}
