package service

/** A running service that can be told to stop (`ai.ServiceStopAction` stops it for every kind). */
interface ServiceHandle {
    fun stopService()
}
