package com.brimevo.data.model

/** A PHP project app, run on the bundled PHP server. */
data class PhpAppConfig(
    val projectId: String = "",
    val projectName: String = "",
    val framework: String = "raw",
    val documentRoot: String = "",
    val entryFile: String = "index.php",
    val port: Int = 0,
    val envVars: Map<String, String> = emptyMap(),
    val hasComposer: Boolean = false,
    val landscapeMode: Boolean = false,
)
