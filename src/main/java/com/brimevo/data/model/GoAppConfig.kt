package com.brimevo.data.model

/** A Go project app. */
data class GoAppConfig(
    val projectId: String = "",
    val projectName: String = "",
    val framework: String = "raw",
    val binaryName: String = "",
    val envVars: Map<String, String> = emptyMap(),
    val staticDir: String = "",
    val buildFromSource: Boolean = false,
    val autoStart: Boolean = false,
    val landscapeMode: Boolean = false,
)
