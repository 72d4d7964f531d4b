/*
 * Returns update info for the running app. It tries three sources in turn: a cached result under
 * 30 minutes old, then up to three server attempts with growing delays, then one GitHub attempt.
 * Each successful non-null result is stored with its fetch time in UpdateChecker's shared cache
 * fields, which the check at the top reads on later calls. If every source fails, the last
 * recorded server error is returned.
 */
package com.brimevo.util

import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.delay

suspend fun CheckUpdateCoroutine(
        currentVersion: String,
        currentVersionCode: Int
): Result<UpdateInfo> {
        // A cached result stays valid for 30 minutes; only hasUpdate is recomputed
        UpdateChecker.cacheMime?.let { cached ->
            if (System.currentTimeMillis() - UpdateChecker.cacheMimeExtensions < 1800000L) {
                // Version codes are compared only when both are positive. For example, cached 12
                // against current 10 gives hasUpdate true; otherwise the version names are
                // compared through versionValue.
                val hasServerCode = cached.versionCode > 0 && currentVersionCode > 0
                val hasUpdate =
                        if (hasServerCode) {
                            cached.versionCode > currentVersionCode
                        } else {
                            // Only the cached name loses a leading "v"; currentVersion is passed
                            // to versionValue as given.
                            val r = cached.versionName.removePrefix("v")
                            val c = currentVersion
                            UpdateChecker.versionValue(r) - UpdateChecker.versionValue(c) > 0
                        }
                return Result.success(cached.copy(hasUpdate = hasUpdate))
            }
        }

        val maxRetries = 3
        var lastException: Exception? = null

        for (i in 0 until maxRetries) {
                try {
                        val result = UpdateChecker.checkFromServer(currentVersionCode, currentVersion)

                        if (result.isSuccess) {
                                result.getOrNull()?.let { info ->
                                        UpdateChecker.cacheMime = info
                                        UpdateChecker.cacheMimeExtensions = System.currentTimeMillis()
                                }
                                return result
                        }

                        // A failure whose cause is not an Exception sets lastException back to
                        // null, replacing any earlier error.
                        lastException = result.exceptionOrNull() as? java.lang.Exception
                } catch (e: Exception) {
                        lastException = e
                        AppLogger.w(
                                "AppUpdateChecker",
                                "\u670d\u52a1\u5668 API \u68c0\u67e5\u66f4\u65b0\u5931\u8d25 (\u5c1d\u8bd5 ${i + 1}/$maxRetries)",
                                e
                        )
                }

                // Backoff between attempts (1s, 2s)
                if (i < maxRetries - 1) {
                        delay(1000L * (i + 1))
                }
        }

        // Fall back to the GitHub API
        AppLogger.i(
                "AppUpdateChecker",
                "\u670d\u52a1\u5668 API \u4e0d\u53ef\u7528\uff0c\u5c1d\u8bd5 GitHub fallback"
        )
        try {
                val fallback = UpdateChecker.checkFromGitHub(currentVersion)
                if (fallback.isSuccess) {
                        // A success that carries null is returned without touching the cache.
                        fallback.getOrNull()?.let { info ->
                                UpdateChecker.cacheMime = info
                                UpdateChecker.cacheMimeExtensions = System.currentTimeMillis()
                        }
                        return fallback
                }
        } catch (e: Exception) {
                AppLogger.w("AppUpdateChecker", "GitHub fallback \u4e5f\u5931\u8d25\u4e86", e)
        }

        // GitHub errors are only logged, so the failure reports the server's last error.
        return Result.failure(lastException ?: Exception("\u68c0\u67e5\u66f4\u65b0\u5931\u8d25"))
}
