package app.ai.agent

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProjectStorageTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sessionWithItsMessagesIsReadBackByANewStorage() = runBlocking {
        val session = ProjectStorage(context).createSession(CodingType.FRONTEND)
        ProjectStorage(context).addMessage(session.id, AiCodingMessage(role = MessageRole2.USER, content = "Build a todo list"))

        val read = ProjectStorage(context).getSession(session.id)!!
        assertEquals("Build a todo list", read.title)
        assertEquals(listOf("Build a todo list"), read.messages.map { it.content })
        assertEquals(CodingType.FRONTEND, read.codingType)
    }

    @Test
    fun rollbackKeepsTheMessagesOfTheCheckpoint() = runBlocking {
        val storage = ProjectStorage(context)
        val session = storage.createSession()
        storage.addMessage(session.id, AiCodingMessage(role = MessageRole2.USER, content = "one"))
        storage.createCheckpoint(session.id, "after one")
        storage.addMessage(session.id, AiCodingMessage(role = MessageRole2.ASSISTANT, content = "two"))

        val checkpoint = storage.getSession(session.id)!!.checkpoints.single()
        val restored = storage.rollbackTo(checkpoint.id)!!

        assertEquals(listOf("one"), restored.messages.map { it.content })
        assertEquals(listOf("one"), storage.getSession(session.id)!!.messages.map { it.content })
    }
}
