package coding

import app.ai.agent.SessionConfig
import app.ai.agent.ToolType

/** A new session's settings, as `ProjectStorage.createSession` makes them (the session sheet's options). */
object CodingDefaults {
    fun options(): SessionConfig = SessionConfig(null, null, 0.7f, emptyList(), null, null, setOf(ToolType.WRITE_HTML))
}
