/*
 * Drives a PriceRepository update: label 0 calls prepare before refresh, while any other label
 * only refreshes.
 */
package app.billing2

class TaskRunner(
    private val label: Int,
    private val owner: PriceRepository
) {
    suspend fun run() {
        when (label) {
            0 -> {
                owner.prepare()
                owner.refresh()
            }
            else -> {
                owner.refresh()
            }
        }
    }
}
