package com.brimevo.core.extension

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.navigation.ShareCodeImportTask
import app.ui6.ExtensionActionJob
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExtensionManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private val darkMode = ExtensionModule(
        name = "Dark mode",
        content = "document.body.classList.add('dark');",
        urlMatches = listOf(UrlMatchRule("*://*.example.com/*"), UrlMatchRule("/login", exclude = true))
    )

    @Test
    fun sharedModuleImportedByCodeIsListedByANewManager() = runBlocking {
        ShareCodeImportTask(context, darkMode.toShareCode()).importShareCode()

        val listed = ExtensionManager(context).modules.value.single()
        assertEquals("Dark mode", listed.name)
        assertEquals(darkMode.content, listed.content)
        assertEquals(darkMode.urlMatches, listed.urlMatches)
    }

    @Test
    fun badShareCodeAddsNothing() = runBlocking {
        val manager = ExtensionManager(context)
        assertTrue(manager.importFromShareCode("not-a-share-code").isFailure)
        assertTrue(manager.modules.value.isEmpty())
    }

    @Test
    fun matchingUrlGetsTheModuleCodeOthersDoNot() = runBlocking {
        val manager = ExtensionManager(context)
        manager.addModule(darkMode).getOrThrow()

        val code = manager.getInjectionCode("https://www.example.com/news", ModuleRunTime.DOCUMENT_END)
        assertTrue(code.contains(darkMode.content))
        assertTrue(manager.getInjectionCode("https://example.com/", ModuleRunTime.DOCUMENT_END).contains(darkMode.content))
        assertEquals("", manager.getInjectionCode("https://other.org/", ModuleRunTime.DOCUMENT_END))
        assertEquals("", manager.getInjectionCode("https://www.example.com/login", ModuleRunTime.DOCUMENT_END))
        assertEquals("", manager.getInjectionCode("https://www.example.com/news", ModuleRunTime.DOCUMENT_START))
    }

    @Test
    fun exportedModuleFileImportsAgainAndDeleteRemovesIt() = runBlocking {
        val manager = ExtensionManager.getInstance(context)
        val saved = manager.saveModule(darkMode).getOrThrow()
        val job = ExtensionActionJob(manager, saved, context)

        job.exportModule(": ")
        val path = ShadowToast.getTextOfLatestToast().substringAfter(": ")
        assertTrue(path.endsWith("Dark_mode.wtamod"))
        val imported = File(path).inputStream().use { manager.importModule(it) }.getOrThrow()
        assertEquals(darkMode.content, imported.content)
        assertFalse(imported.id == saved.id)

        job.deleteModule()
        assertEquals(listOf(imported.id), ExtensionManager(context).modules.value.map { it.id })
    }
}
