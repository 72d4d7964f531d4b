/*
 * retryingRefresh repeats the call forever. It has no exit, so only cancellation at a delay stops
 * it. delayedTargetAction waits 100ms, then calls b on the target, and only when enabled.
 */
package app.community.ui4

import app.community2.CloudApiClient
import r1.o_2 as PendingTarget
import kotlinx.coroutines.delay

/**
 * 有効な間、失敗を無視しつつ 120 秒ごとに呼び出しを繰り返す。
 */
suspend fun retryingRefresh(cloudApiClient: CloudApiClient, enabled: Boolean) {
    if (!enabled) return
    while (true) {
        var ok = try {
            cloudApiClient.runInIo { }
            true
        } catch (e: Exception) { false }
        // After a failure, the call is retried every 120 seconds until it succeeds. The outer
        // 120-second wait then follows.
        while (!ok) {
            delay(120000L)
            ok = try {
                cloudApiClient.runInIo { }
                true
            } catch (e: Exception) { false }
        }
        delay(120000L)
    }
}

/**
 * 有効なら 100ms 待ってから対象を処理する。
 */
suspend fun delayedTargetAction(target: PendingTarget, enabled: Boolean) {
    if (enabled) {
        delay(100L)
        target.b()
    }
}
