package app.util

import androidx.recyclerview.widget.b_2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Sets the URL base + id + path on [headers] and starts the Authorization value with [prefix]. */
fun buildAuthPath(base: String, id: Int, path: String, headers: b_2, prefix: String): StringBuilder {
    headers.I(base + id + path)
    return StringBuilder(prefix)
}

/** Gives [builder]'s request with [method] and the JSON [body]. */
fun putEncodedValue(body: String, mediaType: MediaType, builder: b_2, method: String): Request {
    builder.A(method, body.toRequestBody(mediaType))
    return builder.g()
}

/** The object [member] of the JSON object [json]. */
fun parseJsonMember(json: String, member: String): JsonObject = JsonParser.parseString(json).asJsonObject.getAsJsonObject(member)
