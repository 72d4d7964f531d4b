package com.brimevo.data.model

/** A script the user injects into an app's pages. */
data class UserScript(
    val name: String = "",
    val code: String = "",
    val enabled: Boolean = true,
    val runAt: ScriptRunTime = ScriptRunTime.DOCUMENT_END,
)
