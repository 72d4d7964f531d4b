/*
 * Imports a project chosen by Uri and fills a set of Compose state holders with the settings read
 * from it. It first marks loading, shows a framework status text and clears any earlier error. It
 * then runs parseImportedProject on the IO dispatcher, which receives every holder and writes the
 * results into them. A failure is turned into an error message, and loading is cleared however the
 * parse ends.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ========== 项目导入器 ==========

/**
 * 导入项目并自动解析配置
 */
suspend fun ProjectImporter(
    isLoading: MutableState<Boolean>,
    frameworkDetected: MutableState<String?>,
    error: MutableState<String?>,
    appName: MutableState<String?>,
    iconPath: MutableState<String?>,
    splashPath: MutableState<String?>,
    themeColor: MutableState<String?>,
    orientation: MutableState<String?>,
    fullscreen: MutableState<Boolean>,
    navigation: MutableState<Boolean>,
    extensions: MutableState<Any?>,
    permissions: MutableState<Any?>,
    language: MutableState<Any?>,
    cacheOptions: MutableState<Any?>,
    userAgent: MutableState<Any?>,
    proxy: MutableState<Any?>,
    configResult: MutableState<Any?>,
    context: Context,
    projectUri: Uri
) {
    // These three writes happen before the parse starts, so an error left over from an earlier
    // import does not stay visible.
    isLoading.value = true
    frameworkDetected.value = Strings.frameworkDetected
    error.value = null

    try {
        // 在 IO 线程解析项目并写回各状态
        withContext(Dispatchers.IO) {
            // The arguments do not follow this function's own parameter order (error comes before
            // isLoading, and frameworkDetected comes late), so any change must match
            // parseImportedProject's signature.
            parseImportedProject(
                error,
                isLoading,
                appName,
                iconPath,
                splashPath,
                themeColor,
                orientation,
                fullscreen,
                navigation,
                extensions,
                permissions,
                language,
                cacheOptions,
                userAgent,
                proxy,
                frameworkDetected,
                configResult,
                context,
                projectUri
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown, so a cancelled import stops the coroutine instead of being
        // shown as an import error.
        if (e is CancellationException) throw e
        // A generic failure text is used when the exception carries no message.
        error.value = e.message ?: Strings.projectImportFailed
    } finally {
        // Runs after success, failure and cancellation alike, so the loading flag never stays set.
        isLoading.value = false
    }
}
