package com.brimevo.core.activation

import activation.ActivationCode
import activation.ActivationFilterFlow
import activation.ActivationSaveContinuation
import activation.ActivationType
import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ai.preferencesStore
import com.brimevo.core.i18n.Strings
import com.brimevo.util.GsonProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import license.ActivationStatus

/**
 * The activation-code gate of a built app. A code opens the app only when it is one of the codes
 * the app was built with; anything else is refused and counted, and too many refusals in a row
 * lock the input for a while. Records are kept a key per app id in the "activation" DataStore.
 */
class ActivationManager(private val context: Context) {

    private val dataStore = preferencesStore(context, "activation")

    @Suppress("UNCHECKED_CAST")
    fun isActivated(appId: Long): Flow<Boolean> = ActivationFilterFlow(dataStore.data, appId, this) as Flow<Boolean>

    suspend fun getLockoutRemainingMs(appId: Long): Long {
        val until = dataStore.data.first()[longPreferencesKey("lockout_until_$appId")] ?: return 0L
        return (until - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    /** The activation state of the app and the lockout left after wrong codes (lastTimestamp in the frame). */
    suspend fun getActivationStatus(appId: Long): ActivationStatus =
        ActivationStatus(isActivated(appId).first(), getLockoutRemainingMs(appId))

    /**
     * Checks the entered code against the app's codes (each a plain code, or an ActivationCode as
     * JSON) and saves the activation when one matches.
     */
    @JvmName("verifyActivationCode")
    suspend fun verifyActivationCode(appId: Long, code: String, validCodes: List<String>): Result<Unit> =
        verifyActivationCodeWithObjects(appId, code, validCodes.map { parseCode(it) })

    /** The same check over codes already read as ActivationCode objects. */
    @JvmName("verifyActivationCodeWithObjects")
    suspend fun verifyActivationCodeWithObjects(appId: Long, code: String, codes: List<ActivationCode>): Result<Unit> {
        val input = code.trim()
        if (input.isEmpty()) return Result.failure(Exception(Strings.pleaseEnterActivationCode))
        if (getLockoutRemainingMs(appId) > 0) return Result.failure(Exception(Strings.tooManyAttemptsTryLater))
        val match = validateActivationCode(input, appId, codes)
            ?: return Result.failure(Exception(Strings.invalidActivationCode))
        val now = System.currentTimeMillis()
        val expireTime = match.timeLimitMs?.takeIf {
            match.type == ActivationType.TIME_LIMITED || match.type == ActivationType.COMBINED
        }?.let { now + it }
        dataStore.edit { prefs -> saveActivation(prefs, appId, now, expireTime, match) }
        return Result.success(Unit)
    }

    /** The app's code equal to the entered one, or null after counting the failure (locking out at the limit). */
    suspend fun validateActivationCode(code: String, appId: Long, codes: List<ActivationCode>): ActivationCode? {
        val match = codes.firstOrNull { it.code == code }
        if (match == null) {
            dataStore.edit { prefs ->
                val failedKey = intPreferencesKey("failed_attempts_$appId")
                val failed = (prefs[failedKey] ?: 0) + 1
                if (failed >= MAX_FAILED_ATTEMPTS) {
                    prefs[longPreferencesKey("lockout_until_$appId")] = System.currentTimeMillis() + LOCKOUT_MS
                    prefs.remove(failedKey)
                } else {
                    prefs[failedKey] = failed
                }
            }
        }
        return match
    }

    // The stored record (flag, time, expiry, usage limit with its count reset, bound device, code type) is
    // written by the frame ActivationSaveContinuation; the failure count is cleared with it.
    private fun saveActivation(prefs: androidx.datastore.preferences.core.MutablePreferences, appId: Long, now: Long, expireTime: Long?, code: ActivationCode) {
        ActivationSaveContinuation(appId, now, expireTime, code, deviceId(), null).invoke(prefs, null)
        prefs.remove(intPreferencesKey("failed_attempts_$appId"))
    }

    /** Clears every activation key of the app, so its gate shows again. */
    suspend fun resetActivation(appId: Long) {
        dataStore.edit { prefs ->
            prefs.remove(booleanPreferencesKey("activated_$appId"))
            prefs.remove(longPreferencesKey("activated_time_$appId"))
            prefs.remove(longPreferencesKey("expire_time_$appId"))
            prefs.remove(intPreferencesKey("usage_count_$appId"))
            prefs.remove(intPreferencesKey("usage_limit_$appId"))
            prefs.remove(stringPreferencesKey("device_id_$appId"))
            prefs.remove(stringPreferencesKey("code_type_$appId"))
            prefs.remove(intPreferencesKey("failed_attempts_$appId"))
            prefs.remove(longPreferencesKey("lockout_until_$appId"))
        }
    }

    @SuppressLint("HardwareIds")
    fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    companion object {
        /** One of an app's stored codes: a plain code, or a typed code's JSON. */
        @JvmStatic
        fun parseCode(entry: String): ActivationCode {
            val text = entry.trim()
            return if (text.startsWith("{")) GsonProvider.getGson().fromJson(text, ActivationCode::class.java) else ActivationCode(text)
        }

        private const val MAX_FAILED_ATTEMPTS = 5
        private const val LOCKOUT_MS = 5 * 60 * 1000L
    }
}
