package app.zc

import app.ai.agent.ContentFormat

/** A file open in the project editor: its name, path and content format (read by the editor screen). */
data class EditorFile(val name: String, val path: String, val format: ContentFormat)
