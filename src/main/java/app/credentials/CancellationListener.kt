package app.credentials

import android.os.CancellationSignal

// Mode 0 always cancels the signal; any other mode cancels it only when a failure is passed in.
class CancellationListener(
    @JvmField val signal: CancellationSignal,
    @JvmField val mode: Int
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        // A null error counts as success, so every non-zero mode leaves the signal uncancelled.
        when (mode) {
            0 -> signal.cancel()
            else -> if (error != null) {
                signal.cancel()
            }
        }
    }
}
