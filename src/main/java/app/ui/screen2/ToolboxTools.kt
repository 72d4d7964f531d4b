package app.ui.screen2

import app.ai.agent.ToolType

/** The tools the session's toolbox card lists, one row each, in declaration order. */
object ToolboxTools {
    val ALL: List<ToolType> = ToolType.entries
}
