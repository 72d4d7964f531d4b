package app.api

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request

/** An API on the cloud host, checked by name (`DispatchLambda2` kind 19 asks it for a test reply). */
interface ApiEndpoint {
    fun apiName(): String
}

/** Something that holds a context (`DispatchLambda2` kind 18 makes a service from it). */
interface ContextHolder {
    val context: Context
}

/** Plain GET: the body of a successful reply, or null when the request fails or the reply is not a success. */
object HttpFetcher {
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun get(url: String): String? = try {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    } catch (e: java.io.IOException) {
        null
    }
}
