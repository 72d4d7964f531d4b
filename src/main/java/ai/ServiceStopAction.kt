/*
 * Invoking it stops the wrapped service handle, whatever kind holds.
 */
package ai

import service.ServiceHandle

private class ServiceStopAction(
    private val service: ServiceHandle,
    val kind: Int
) {
    operator fun invoke() {
        when (kind) {
            0 -> service.stopService()
            else -> service.stopService()
        }
    }
}
