package cloud

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** A test's own setup calls to the local cloud server (accounts, posts, modules made directly). */
object CloudSetup {
    /** POSTs [body] to /api/v1/[path] and gives the answer's "data". */
    fun call(path: String, token: String?, body: JsonObject): JsonObject {
        val request = Request.Builder().url("https://api.community.example/api/v1/$path")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val text = OkHttpClient().newCall(request).execute().body!!.string()
        return JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
    }

    /** Registers an account and gives its access token. */
    fun register(name: String): String = call("auth/register", null, JsonObject().apply {
        addProperty("email", "$name@mail.example"); addProperty("username", name); addProperty("password", "pw")
    }).getAsJsonObject("tokens").get("access_token").asString

    fun json(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }
}
