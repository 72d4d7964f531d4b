package com.brimevo.core.extension

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.ui6.SaveModuleAction
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ModuleEditorSaveTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private var finished = false

    private fun save(scope: CoroutineScope, manager: ExtensionManager, editing: ExtensionModule?, name: String, code: String) =
        SaveModuleAction(
            context, editing, scope, mutableStateOf(name), mutableStateOf(""), mutableStateOf(code),
            mutableStateOf("Dark pages"), mutableStateOf(""), mutableStateOf(ModuleCategory.THEME),
            mutableStateOf(" dark, ,night "), mutableStateOf("1.1"), mutableStateOf("Ann"),
            mutableStateOf(ModuleRunTime.DOCUMENT_START), mutableStateOf(listOf(ModulePermission.CSS_INJECT)),
            mutableStateOf(emptySet()), mutableStateOf(emptyList()), mutableStateOf(ModuleUiConfig()),
            mutableStateOf(ModuleRunMode.AUTO), manager, { finished = true }
        ).invoke()

    @Test
    fun editorSavesAModuleAndASecondSaveUpdatesIt() {
        val manager = ExtensionManager(context)
        runBlocking { save(this, manager, null, "Night", "night();") }
        val first = ExtensionManager(context).modules.value.single()
        assertTrue(finished)
        assertEquals(listOf("dark", "night"), first.tags)
        assertEquals(1, first.version.code)

        runBlocking { save(this, manager, first, "Night", "night(2);") }
        val second = ExtensionManager(context).modules.value.single()
        assertEquals(first.id, second.id)
        assertEquals(2, second.version.code)
        assertEquals("night(2);", second.content)
    }

    @Test
    fun blankNameSavesNothing() {
        val manager = ExtensionManager(context)
        runBlocking { save(this, manager, null, " ", "night();") }
        assertEquals(Strings.pleaseEnterModuleName, ShadowToast.getTextOfLatestToast())
        assertFalse(finished)
        assertTrue(manager.modules.value.isEmpty())
    }
}
