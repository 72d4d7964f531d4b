package com.brimevo.data.model

/** A Python project app. */
data class PythonAppConfig(
    val projectId: String = "",
    val projectName: String = "",
    val framework: String = "raw",
    val entryFile: String? = null,
    val entryModule: String? = null,
    val serverType: String? = null,
    val envVars: Map<String, String> = emptyMap(),
    val requirementsFile: String = "",
    val hasRequirementsFile: Boolean = false,
    val installDependencies: Boolean = true,
    val landscapeMode: Boolean = false,
)
