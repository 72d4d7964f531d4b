/*
 * Prepares an APK for the current web app and records the outcome. A built file goes to fileState
 * with the error cleared, and a failure message goes to errorState. After either result,
 * loadingState is set to false.
 */
package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebApp
import apk.builder.ApkBuilder
import java.io.File

class WebAppIconLoader(
    private val context: Context,
    private val webAppState: MutableState<WebApp?>,
    private val mode: a1.d1_2,
    private val urlState: MutableState<String?>,
    private val fileState: MutableState<File?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val variant: Int
) {
    /**
     * Requires webAppState to be non-null; otherwise !! throws before any state changes, leaving
     * loadingState as it was.
     */
    suspend fun load() {
        // Both variants build the APK the same way; only the progress listener differs.
        val result = ApkBuilder(context).prepareApk(
            webAppState.value!!,
            ProgressListener(mode, urlState, if (variant == 0) 3 else 5)
        )
        when (result) {
            is ApkBuilder.OutputResult -> {
                fileState.value = result.file
                errorState.value = null
            }

            is apk.builder.ErrorResult -> {
                // fileState keeps whatever file an earlier run stored.
                errorState.value = result.message
            }
        }
        loadingState.value = false
    }
}
