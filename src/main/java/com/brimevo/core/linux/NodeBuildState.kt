package com.brimevo.core.linux

/** State of a Node.js project build. */
sealed class NodeBuildState {
    object Idle : NodeBuildState()
    object Analyzing : NodeBuildState()
    data class CopyingFiles(val progress: Float) : NodeBuildState()
    data class InstallingDeps(val progress: Float, val currentPackage: String) : NodeBuildState()
    data class Building(val progress: Float, val stage: String) : NodeBuildState()
    object Processing : NodeBuildState()
    data class Success(val outputPath: String) : NodeBuildState()
    data class Error(val message: String) : NodeBuildState()
}
