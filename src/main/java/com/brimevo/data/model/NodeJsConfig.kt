package com.brimevo.data.model

/** A Node.js project app. */
data class NodeJsConfig(
    val projectId: String = "",
    val projectName: String = "",
    val entryFile: String? = null,
    val buildMode: NodeJsBuildMode = NodeJsBuildMode.STATIC,
    val startCommand: String? = null,
    val serverPort: Int = 3000,
    val envVars: Map<String, String> = emptyMap(),
    val hasNodeModules: Boolean = false,
    val buildCommand: String = "",
    val keepAlive: Boolean = false,
)
