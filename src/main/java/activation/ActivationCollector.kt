package activation

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.brimevo.core.activation.ActivationManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each stored state of the activation records into whether the app is activated: the flag is
 * set, the activation has not expired, and a device-bound activation is on its own device.
 */
class ActivationCollector(
    private val downstream: FlowCollector<Boolean>,
    private val appId: Long,
    private val manager: ActivationManager,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val expireTime = value[longPreferencesKey("expire_time_$appId")]
        val boundDevice = value[stringPreferencesKey("device_id_$appId")]
        downstream.emit(
            value[booleanPreferencesKey("activated_$appId")] == true &&
                (expireTime == null || System.currentTimeMillis() < expireTime) &&
                (boundDevice == null || boundDevice == manager.deviceId())
        )
    }
}
