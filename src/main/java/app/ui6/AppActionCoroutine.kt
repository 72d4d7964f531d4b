/*
 * Runs one of seven suspend routines, chosen by an integer. Each routine casts its inputs out of
 * the untyped constructor slots. The routines cover a cache-size or error report for a dependency
 * download, a profile lookup, a media upload with per-item progress, registration, a cloud project
 * submission, app creation, and a one-second splash countdown. Each routine reports back only by
 * writing into Compose state holders or view-model state, and each returns Unit. Callers must fill
 * the slots in the order the chosen routine casts them, because a mismatched slot throws
 * ClassCastException at the cast.
 */
package app.ui6

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.auth.UserProfile
import app.community.ui4.PendingMedia
import app.community2.CloudApiClient
import app.community2.CommunityProfile
import app.community3.LoggedIn
import app.community3.LoginFailure
import com.brimevo.ui.viewmodel.FormState.Loading as LoginLoading
import app.community3.LoginMessage
import app.community3.ErrorResult as SaveFailure
import app.community3.SyncLoading as SaveInProgress
import app.community3.SuccessResult as SaveSuccess
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.data.model.SplashType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Coroutine bodies of several screen actions; [variant] selects which one runs.
class AppActionCoroutine(
    private val variant: Int,
    private var owner: Any?,
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private var fourth: Any?
) {
    /**
     * Any variant outside 0..5, negatives included, falls through to caseSplashOrientation.
     */
    suspend fun run(): Any? {
        return when (variant) {

            0 -> caseDownloadSplash()

            1 -> caseLoadProfile()

            2 -> caseAttachMedia()

            3 -> caseRegister()

            4 -> caseCloudSubmit()

            5 -> caseCreateApp()

            else -> caseSplashOrientation()

        }
    }

    private suspend fun caseDownloadSplash(): Any? {
        val dlState = third as MutableState<NodeDependencyManager.DownloadState>
        // On Ready, the cache is measured on the IO dispatcher and the byte count is stored. On
        // Error, the message is shown and the call suspends until the snackbar is dismissed. Every
        // other state changes nothing.
        when (dlState.value) {
            is NodeDependencyManager.DownloadState.Ready -> {
                val context = fourth as Context
                val totalBytesState = first as MutableLongState
                val size = withContext(Dispatchers.IO) {
                    NodeDependencyManager.getCacheSize(context)
                }
                LoadingHelper.setTotalBytesState(totalBytesState, size)
            }
            is NodeDependencyManager.DownloadState.Error -> {
                val snackbarHostState = second as SnackbarHostState
                val error = dlState.value as NodeDependencyManager.DownloadState.Error
                snackbarHostState.showSnackbar(error.message)
            }
            else -> {
            }
        }

        return Unit
    }

    private suspend fun caseLoadProfile(): Any? {
        val qqLoading = third as MutableState<Boolean>
        val extracting = first as MutableState<Boolean>
        val qqName = fourth as MutableState<List<Any?>>
        val qqInput = second as MutableState<String>
        val client = owner as CloudApiClient
        // Both flags go up before the lookup and come down after it, whatever the result.
        qqLoading.value = true
        extracting.value = true
        // The input is read once here, so edits made while the lookup runs do not change this
        // query.
        val query = qqInput.value
        val loadProfile = client.runInIo {
            client.loadProfile(query)
        }
        // Any result other than AuthSuccess clears the list, so entries from an earlier query
        // never stay visible.
        if (loadProfile is AuthSuccess) {
            qqName.value = (loadProfile.data as CommunityProfile).entries

        } else {
            qqName.value = emptyList()

        }
        qqLoading.value = false
        extracting.value = false
        return Unit
    }

    private suspend fun caseAttachMedia(): Any? {
        val context = fourth as Context
        val pendingMedia = third as MutableState<List<PendingMedia>>
        val item = first as PendingMedia
        val client = second as CloudApiClient
        // Entries are matched by uri, so every pending item with this uri is marked. The list is
        // replaced rather than mutated, so the state sees a new value.
        pendingMedia.value = pendingMedia.value.map { if (it.uri == item.uri) it.copy(uploading = true) else it }
        // This is declared outside the try block so the catch branch can delete the file if a
        // later step throws.
        var tempFileRef: File? = null
        try {
            // The content is copied into a cache file because uploadImage takes a File. If
            // openInputStream returns null, the copy is skipped and an empty file is uploaded.
            val tempFile = File.createTempFile("post_media_", ".jpg", context.cacheDir)
            tempFileRef = tempFile
            context.contentResolver.openInputStream(item.uri)?.use { inputStream ->
                FileOutputStream(tempFile).use { out ->
                    inputStream.copyTo(out)
                }
            }
            val result = client.runInIo {
                // Each progress report rewrites the list. For example, a report of 0.5f sets
                // progress to 0.5 on the matching item while uploading stays true.
                client.uploadImage(tempFile, "image/jpeg") { progress ->
                    pendingMedia.value = pendingMedia.value.map { if (it.uri == item.uri) it.copy(progress = progress) else it }
                }
            }
            // Success pins progress to 1.0 and stores the returned URL on the matching item.
            if (result is AuthSuccess) {
                val url = result.data as String
                pendingMedia.value = pendingMedia.value.map {
                    if (it.uri == item.uri) it.copy(uploading = false, progress = 1.0f, uploadedUrl = url)
                    else it
                }
            } else if (result is AuthError) {
                pendingMedia.value = pendingMedia.value.map { if (it.uri == item.uri) it.copy(uploading = false, error = true) else it }
            }
            // The file is removed here on the normal path; the catch branch removes it when it was
            // created before the failure.
            tempFile.delete()
        } catch (e: Exception) {
            pendingMedia.value = pendingMedia.value.map { if (it.uri == item.uri) it.copy(uploading = false, error = true) else it }
            tempFileRef?.delete()
        }
        return Unit
    }

    private suspend fun caseRegister(): Any? {
        val authViewModel = owner as AuthViewModel
        val regAccount = first as String
        val regPassword = second as String
        val regConfirm = third as String
        val regEmail = fourth as String
        val loginStateFlow = authViewModel.registerState
        // This is set before the call, so it reads as loading for as long as register suspends.
        loginStateFlow.value = LoginLoading
        val registerResult = authViewModel.authRepository.register(regAccount, regPassword, regConfirm, regEmail)
        if (registerResult is AuthSuccess) {
            // authState is set before the message and the follow-up calls, so the session already
            // counts as signed in when onLoginSuccess runs.
            authViewModel.authState.value = LoggedIn(registerResult.data as UserProfile)
            loginStateFlow.value = LoginMessage("\u6ce8\u518c\u6210\u529f")
            // Then the signed-in session goes on as a sign-in's does (LoginJob 2): its heartbeat, and the profile fetch
            // that sets currentUser.
            authViewModel.onLoginSuccess()
            authViewModel.refresh()
        } else if (registerResult is AuthError) {
            loginStateFlow.value = LoginFailure(registerResult.message)
        }

        return Unit
    }

    private suspend fun caseCloudSubmit(): Any? {
        val cloudViewModel = owner as CloudViewModel
        val pkgName = first as String
        val appName = second as String
        val projectType = third as String
        val zipPath = fourth as String
        val cloudApi = cloudViewModel.repository.cloudApi
        // The submission runs on the IO dispatcher. On success, its data is a pair whose first and
        // second parts go to submittedValue and submittedDetail.
        val submitResult = withContext(Dispatchers.IO) {
            cloudApi.submitProject(projectType, zipPath, pkgName, appName)
        }
        if (submitResult is AuthSuccess) {
            val pair = submitResult.data as Pair<String, String>
            cloudViewModel.submittedValue.value = pair.first
            cloudViewModel.submittedDetail.value = pair.second

        } else if (submitResult is AuthError) {
            cloudViewModel.errorMessage.value = submitResult.message
        }
        // This is cleared on success and failure alike; this routine only clears the flag and
        // never sets it.
        cloudViewModel.isSubmitting.value = false
        return Unit
    }

    private suspend fun caseCreateApp(): Any? {
        val appName = fourth as String
        val mainViewModel = first as MainViewModel
        val cachedUri = second as Uri?
        val saveResultState = mainViewModel.uiState
        // uiState shows in-progress before any work. Every later exit replaces it, except the
        // early return when block yields null.
        saveResultState.value = SaveInProgress
        return try {
            // The loaded defaults become block's second argument.
            val defaults = mainViewModel.loadDefaults()
            // The icon is saved only when a Uri was passed; otherwise block gets a null icon path.
            val iconPath = if (cachedUri != null) {
                withContext(Dispatchers.IO) {
                    mainViewModel.saveIcon(cachedUri)
                }
            } else {
                null
            }
            val parentAppId = mainViewModel.selectedCategoryId.value
            // Zero or a negative id counts as no parent. For example, 0 passes null to block while
            // 7 passes 7.
            val effectiveParentId = if (parentAppId != null && parentAppId > 0L) parentAppId else null
            // block builds the WebApp from the icon path, the defaults and the parent id. A null
            // result ends the routine without saving or reporting.
            val block = third as suspend (String?, String, Long?) -> WebApp?
            val blockResult = block.invoke(iconPath, defaults, effectiveParentId) ?: return Unit
            withContext(Dispatchers.IO) {
                mainViewModel.saveApp(blockResult)
            }
            // The app name fills the %s placeholder, and replace swaps every occurrence.
            saveResultState.value = SaveSuccess(Strings.appCreatedSuccessfully.replace("%s", appName))
            Unit
        } catch (e: Exception) {
            AppLogger.e("MainViewModel", "Failed to save $appName app", e)
            // A missing message leaves the placeholder filled with nothing.
            val errMsg = e.message ?: ""
            saveResultState.value = SaveFailure(Strings.creationFailed.replace("%s", errMsg))
            Unit
        }
    }

    private suspend fun caseSplashOrientation(): Any? {
        val activity = owner as Activity
        val app = third as MutableState<WebApp?>
        val showSplash = first as MutableState<Boolean>
        val countDown = second as MutableIntState
        val prevOrientation = fourth as MutableIntState
        // A video splash skips the countdown and the orientation restore entirely.
        if ((app.value?.splashConfig?.type) == SplashType.VIDEO) {
            return Unit
        }
        // Each call lowers the counter by at most one, after a one-second pause. For example, a
        // count of 3 takes three calls to reach 0 and a fourth call to hide the splash.
        if (showSplash.value && countDown.intValue > 0) {
            delay(1000L)
            countDown.intValue--
        } else if (showSplash.value && countDown.intValue <= 0) {
            showSplash.value = false
            // -1 marks that no orientation is saved. Resetting to -1 after restoring stops a later
            // call from restoring it again.
            if (prevOrientation.intValue != -1) {
                activity.requestedOrientation = prevOrientation.intValue
                prevOrientation.intValue = -1
            }
        }
        return Unit
    }
}
