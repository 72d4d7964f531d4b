package engine

/** Whether an engine is on the device, and at which version. */
sealed class EngineStatus {
    data class Installed(val version: String) : EngineStatus()

    object NotInstalled : EngineStatus()
}
