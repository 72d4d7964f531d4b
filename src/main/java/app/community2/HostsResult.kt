package app.community2

import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.net.URLEncoder

/** One page of the store's modules: the modules, whether more pages follow, and the total. */
data class HostsResult(val hosts: List<CommunityItem>, val sources: Boolean, val count: Int)

/**
 * The store's modules of [type] (a category; blank for all), matching the search text [module]
 * (null for all), sorted by [name] in [version] order ("asc" / "desc"): page [count] of [limit].
 * `ImportHostsCoroutine` calls it as `uploadModule` for its paged list.
 */
internal suspend fun CloudApiClient.storeModulesPage(
    type: String, module: String?, name: String, version: String, count: Int, limit: Int,
): Result<HostsResult> = withContext(Dispatchers.IO) {
    runCatching {
        fun enc(value: String) = URLEncoder.encode(value, "UTF-8")
        val url = "https://api.community.example/api/v1/modules?page=$count&size=$limit&sort=${enc(name)}&order=${enc(version)}" +
            (if (type.isBlank()) "" else "&category=${enc(type)}") + (module?.let { "&search=${enc(it)}" } ?: "")
        val builder = Request.Builder().url(url).get()
        tokenManager.getAccessToken()?.let { builder.header("Authorization", "Bearer $it") }
        val response = httpClient.newCall(builder.build()).execute()
        val body = response.body?.string() ?: ""
        if (!response.isSuccessful) throw Exception(CloudApiClient.parseErrorMessage(response.code, body))
        val data = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
        val modules = data.getAsJsonArray("modules").map { parseExtension(it.asJsonObject) }
        val total = data.get("total")?.asInt ?: modules.size
        HostsResult(modules, count * limit < total, total)
    }
}
