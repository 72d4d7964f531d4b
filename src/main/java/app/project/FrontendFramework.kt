package app.project

/**
 * The framework a frontend app is created with (the create handler reads its name). The create
 * button passes UNKNOWN: the analysis of a picked project names its framework as text (BuildResult).
 */
enum class FrontendFramework { UNKNOWN }
