package cloner

import app.ui6.AppInfo

/** An app modifier clone job: the installed app to copy, the clone's label and, when picked, its icon file. */
data class CloneRequest(
    val source: AppInfo,
    val newAppName: String,
    val customIconPath: String? = null,
)
