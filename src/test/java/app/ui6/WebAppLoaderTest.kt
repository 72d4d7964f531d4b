package app.ui6

import androidx.compose.runtime.mutableStateOf
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/** The Python app editor's loader filling its states from the saved app. */
@RunWith(RobolectricTestRunner::class)
class WebAppLoaderTest {
    private fun state() = mutableStateOf<Any?>(null) as a1.g1_2

    @Test
    fun savedPythonAppFillsTheEditorStatesAndUnknownIdLeavesThem() {
        val repo = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
        val states = List(10) { state() }
        runBlocking {
            val id = repo.createWebApp(WebApp(name = "Flask demo", pythonAppConfig = PythonAppConfig(
                projectId = "p1", projectName = "demo", framework = "flask", entryFile = "app.py",
                envVars = mapOf("DEBUG" to "1"), landscapeMode = true)))
            WebAppLoader(0L, states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7], states[8], states[9])
            assertNull(states[0].value)

            WebAppLoader(id, states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7], states[8], states[9])
        }
        assertEquals("Flask demo", states[0].value)
        assertNull(states[1].value)
        assertEquals("app.py", states[2].value)
        assertEquals(true, states[5].value)
        assertEquals(mapOf("DEBUG" to "1"), states[6].value)
        assertEquals("flask", states[7].value)
        assertEquals("demo", states[9].value)
    }
}
