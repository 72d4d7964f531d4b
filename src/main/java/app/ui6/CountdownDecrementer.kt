/*
 * Each call waits one second and then lowers the shared countdown by one, but does nothing when
 * the countdown is already zero or negative.
 */
package app.ui6

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class CountdownDecrementer(private val countdown: MutableIntState) {
    suspend operator fun invoke() {
        if (countdown.intValue > 0) {
            delay(1000L)
            countdown.intValue = countdown.intValue - 1
        }
    }
}
