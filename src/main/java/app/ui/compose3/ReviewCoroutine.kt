/*
 * Defines suspendable callable classes for app and module store screens. Each takes its client,
 * inputs and Compose state holders as constructor fields and does all its work in a suspend
 * invoke. invoke writes results into those state holders and reports problems through a
 * SnackbarHostState or the log. One class runs a block while holding a mutator mutex lock. One
 * posts a new module. The others load an app page, start a download, or submit a review and then
 * reload the reviews.
 */
package app.ui.compose3

import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.community2.ApiCallLambda
import app.community2.CommunityItem as AppModule
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import store.AppDownloadManager as ModuleDownloader
import app.community2.SendRequest
import app.community2.fetchAppReviewPage
import app.community2.fetchDownloadUrls
import app.community2.fetchModuleReviews
import app.community2.fetchStoreApp
import androidx.compose.foundation.MutatePriority as c1_2
import androidx.compose.foundation.MutatorMutex as f1_2
import androidx.compose.foundation.MutatorMutex.Mutator as d1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Runs block with receiver while holding the lock from mutatorMutex, tagging the run with a
 * Mutator built from priority and the caller's Job.
 */
class MutateWithCoroutine(
    val priority: c1_2,
    val mutatorMutex: f1_2,
    val block: suspend (Any?) -> Any?,
    val receiver: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The !! requires the scope's context to contain a Job; a scope without one throws a
        // NullPointerException here.
        val mutator = d1_2(priority, scope.coroutineContext[Job]!!)
        f1_2.a(mutatorMutex, mutator)
        val mutex = mutatorMutex.b
        // The lock is released in the outer finally, so it is freed whether block returns or
        // throws.
        mutex.lock()
        try {
            try {
                return block(receiver)
            } finally {
                // Clear the current mutator only while it is still this one
                val current = mutatorMutex.a
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            mutex.unlock()
        }
    }
}

/**
 * Creates a module listing by POSTing its fields as JSON with token as a Bearer credential,
 * returning the parsed item or an AuthError.
 */
class StringNotifyCoroutine(
    val CloudApiClient: CloudApiClient,
    val name: String,
    val description: String,
    val icon: String,
    val category: String,
    val tags: String,
    val versionName: String,
    val versionCode: Int,
    val shareCode: String
) {
    suspend operator fun invoke(token: String): AuthResult<AppStoreItem> {
        val jsonBody = JsonObject().apply {
            addProperty("name", name)
            addProperty("description", description)
            addProperty("icon", icon)
            addProperty("category", category)
            addProperty("tags", tags)
            addProperty("version_name", versionName)
            // versionCode is added as a JSON number; every other property is a string.
            addProperty("version_code", versionCode)
            addProperty("share_code", shareCode)
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url("https://api.modules.example/api/v1/modules")
        requestBuilder.header("Authorization", "Bearer $token")
        val request = requestBuilder
            .method("POST", jsonBody.toString().toRequestBody(CloudApiClient.jsonMediaType))
            .build()

        // execute() blocks the calling thread until the response arrives, and invoke switches no
        // dispatcher itself; network failures are thrown as IOException, not returned as
        // AuthError.
        val response = CloudApiClient.httpClient.newCall(request).execute()
        // A missing body becomes an empty string, which the error branch passes on to
        // parseErrorMessage.
        val body = response.body?.string() ?: ""

        return if (response.isSuccessful) {
            // Only the data object of the response JSON is parsed into the returned item.
            val module = CloudApiClient.parseAppModule(
                JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
            )
            AuthSuccess(module)
        } else {
            AuthError(app.community2.CloudApiClient.parseErrorMessage(response.code, body))
        }
    }
}

/**
 * Loads an app page in three steps, one after another: the details, a flag, then a page of
 * reviews, writing each result into its state holder.
 */
class MultiTaskCoroutine(
    val CloudApiClient: CloudApiClient,
    val item: AppStoreItem,
    val itemState: MutableState<AppStoreItem>,
    val likeCountState: MutableIntState,
    val loading: MutableState<Boolean>,
    val flagState: MutableState<Boolean>,
    val reviewLoading: MutableState<Boolean>,
    val reviewsState: MutableState<Any?>,
    val reviewCount: MutableIntState
) {
    suspend operator fun invoke() {
        val result = CloudApiClient.fetchStoreApp(item.id)
        result.onSuccess {
            itemState.value = it
            likeCountState.intValue = it.likeCount
        }
        // loading is cleared after the details fetch whether it succeeded or failed; on failure
        // itemState and likeCountState keep their previous values.
        loading.value = false

        val flagResponse = CloudApiClient.runInIo(ApiCallLambda(item.id, CloudApiClient, null, 10))
        // Only an AuthSuccess updates flagState; any other result leaves it unchanged.
        if (flagResponse is AuthSuccess) {
            flagState.value = flagResponse.value as Boolean
        }

        // reviewLoading covers just the review fetch and is reset even when that fetch fails,
        // because failures are only logged.
        reviewLoading.value = true
        val reviews = CloudApiClient.fetchAppReviewPage(item.id, 1, 5)
        reviews.onSuccess { page ->
            reviewsState.value = page.items
            reviewCount.intValue = page.total
            Log.d("AppStore", "Loaded " + page.items.size + " reviews, total=" + page.total)
        }
        reviews.exceptionOrNull()?.let { error ->
            Log.e("AppStore", "Failed to load reviews: " + error.message, error)
        }
        reviewLoading.value = false
    }
}

/**
 * Resolves a download URL for the current item, then either hands it to downloader, opens it with
 * uriHandler, or shows a message that no link exists.
 */
class MultiTaskCoroutine3(
    val CloudApiClient: CloudApiClient,
    val scope: CoroutineScope,
    val downloading: MutableState<Boolean>,
    val item: MutableState<AppStoreItem>,
    val downloader: ModuleDownloader?,
    val uriHandler: UriHandler,
    val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {
        downloading.value = true
        try {
            val result = CloudApiClient.fetchDownloadUrls(item.value.id)
            if (result.isSuccess) {
                val urls = result.getOrThrow()
                // The github entry wins when present. For example, a map with only apk_url_gitee
                // set yields that URL, and a map with neither yields null. A non-string value
                // makes the cast throw, and the catch below handles it.
                val url = urls["apk_url_github"] as String?
                    ?: urls["apk_url_gitee"] as String?
                if (url != null && downloader != null) {
                    downloader.download(item.value.id, item.value.name, url)
                } else if (url != null) {
                    uriHandler.openUri(url)
                } else {
                    // Snackbars are launched in scope rather than awaited, because showSnackbar
                    // suspends until the message is dismissed and would otherwise delay resetting
                    // downloading.
                    scope.launch {
                        snackbarHostState.showSnackbar("暂无下载链接")
                    }
                }
            }
            result.exceptionOrNull()?.let { error ->
                scope.launch {
                    snackbarHostState.showSnackbar(error.message ?: error.toString())
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the fetch, the casts, download or openUri end up here and are
            // shown as a snackbar.
            scope.launch {
                snackbarHostState.showSnackbar(e.message ?: e.toString())
            }
        } finally {
            // downloading is reset on every exit path.
            downloading.value = false
        }
    }
}

/**
 * Submits the user's rating and optional text as a review of the current app, then refreshes the
 * review list and the app details.
 */
class MultiTaskCoroutine4(
    val CloudApiClient: CloudApiClient,
    val snackbarHostState: SnackbarHostState,
    val item: MutableState<AppStoreItem>,
    val rating: MutableIntState,
    val reviewText: MutableState<String>,
    val reviewLoading: MutableState<Boolean>,
    val dialogVisible: MutableState<Boolean>,
    val reviewsState: MutableState<Any?>,
    val reviewCount: MutableIntState
) {
    suspend operator fun invoke() {
        val id = item.value.id
        val score = rating.intValue
        val text = reviewText.value
        // Blank text is sent as no content. For example, "   " becomes null, while "Good" is sent
        // as is.
        val content = if (text.isBlank()) null else text
        val response = CloudApiClient.runInIo(SendRequest(id, CloudApiClient, score, content, null, 1))
        // On an AuthError the loading flag is cleared and the message is shown; the refresh steps
        // below run only after an AuthSuccess.
        if (response !is AuthSuccess) {
            if (response is AuthError) {
                reviewLoading.value = false
                snackbarHostState.showSnackbar("评价失败: " + response.message)
            }
            return
        }
        reviewLoading.value = false
        // The dialog state is cleared before the two network fetches, so hiding it does not wait
        // on them.
        dialogVisible.value = false
        // Reload reviews
        val reviews = CloudApiClient.fetchAppReviewPage(item.value.id, 1, 5)
        reviews.onSuccess { page ->
            reviewsState.value = page.items
            reviewCount.intValue = page.total
            Log.d("AppStore", "Refreshed " + page.items.size + " reviews, total=" + page.total)
        }
        reviews.exceptionOrNull()?.let { error ->
            Log.e("AppStore", "Failed to refresh reviews: " + error.message, error)
        }
        val refreshed = CloudApiClient.fetchStoreApp(item.value.id)
        // item is replaced with the server's copy only if the refetch succeeds.
        refreshed.onSuccess { item.value = it }
        // showSnackbar suspends until the message is dismissed, so invoke returns only after that.
        snackbarHostState.showSnackbar("评价已提交")
    }
}

/**
 * Follows the same flow as MultiTaskCoroutine4, but for a module. The request differs only in the
 * id and the last SendRequest argument. The refresh reloads module reviews without logging and
 * without refetching the module.
 */
class ModuleReviewCoroutine(
    val CloudApiClient: CloudApiClient,
    val module: AppModule,
    val snackbarHostState: SnackbarHostState,
    val rating: MutableIntState,
    val reviewText: MutableState<String>,
    val reviewLoading: MutableState<Boolean>,
    val dialogVisible: MutableState<Boolean>,
    val reviewsState: MutableState<Any?>,
    val reviewCount: MutableIntState
) {
    suspend operator fun invoke() {
        val id = module.id
        val score = rating.intValue
        val text = reviewText.value
        val content = if (text.isBlank()) null else text
        val response = CloudApiClient.runInIo(SendRequest(id, CloudApiClient, score, content, null, 2))
        if (response !is AuthSuccess) {
            if (response is AuthError) {
                reviewLoading.value = false
                snackbarHostState.showSnackbar("评价失败: " + response.message)
            }
            return
        }
        reviewLoading.value = false
        dialogVisible.value = false
        // Reload reviews
        val reviews = CloudApiClient.fetchModuleReviews(module.id, 1, 5)
        // A failed reload is ignored, which leaves the previous reviews and count in place.
        reviews.onSuccess { page ->
            reviewsState.value = page.items
            reviewCount.intValue = page.total
        }
        snackbarHostState.showSnackbar("评价已提交")
    }
}
