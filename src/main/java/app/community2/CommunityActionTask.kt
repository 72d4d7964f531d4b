/*
 * Sends one authenticated community POST chosen by label. The constructor fixes the target id,
 * label and optional text, and execute takes the access token and builds a Gson JsonObject body.
 * It then sets the Authorization value on requestBuilder, passes the body with api.jsonMediaType
 * to putEncodedValue, and runs the call on api.httpClient. The response becomes AuthSuccess on a
 * 2xx status, or AuthError carrying the text CloudApiClient.parseErrorMessage derives from the
 * status code and body.
 */
package app.community2

import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import com.google.gson.JsonObject
import app.util.buildAuthPath
import app.util.putEncodedValue

// label selects the request: 0 comment, 1 report, 2 post report, 3 module report, 4 team join, else vote
class CommunityActionTask(
    private val targetId: Int,
    private val label: Int,
    private val text: String?,
    private val api: CloudApiClient
) {
    /**
     * Shortcut for a module report (label 1): for example (42, "spam", api) posts
     * {"module_id":42,"reason":"spam"} to the reports endpoint.
     */
    constructor(moduleId: Int, reason: String?, apiClient: CloudApiClient) : this(moduleId, 1, reason, apiClient)

    /**
     * Runs the HTTP call with OkHttp's blocking execute() rather than suspending on it, so call it
     * from a background dispatcher. The success value is a String for labels 0, 1 and the vote
     * branch, and Unit for 2, 3 and 4.
     */
    suspend fun execute(accessToken: String): AuthResult<Any> {
        return when (label) {
            0 -> {
                val body = JsonObject()
                // A null text still adds the content key here, unlike label 4, which leaves its
                // message key out.
                body.addProperty("content", text)
                val requestBuilder = androidx.recyclerview.widget.b_2(1)
                // buildAuthPath receives the base URL, targetId, suffix, requestBuilder and the
                // Bearer prefix; the token appended to its result becomes the header value.
                requestBuilder.w(
                    "Authorization",
                    buildAuthPath(
                            "https://api.modhub.example/api/v1/community/modules/",
                            targetId,
                            "/comments",
                            requestBuilder,
                            "Bearer ",
                        ).append(accessToken)
                        .toString(),
                )
                // The body goes in as its toString text, so the JSON sent is exactly what Gson
                // prints for the object.
                val req = putEncodedValue(body.toString(), api.jsonMediaType, requestBuilder, "POST")
                val resp = api.httpClient.newCall(req).execute()
                // The body is read on success too, and a missing body becomes an empty string, so
                // parseErrorMessage always gets non-null text.
                val errBody = resp.body?.string() ?: ""
                // Any status from 200 to 299 counts as success; the response content is not
                // parsed.
                if (resp.isSuccessful) {
                    AuthSuccess("评论已发布")
                } else {
                    AuthError(CloudApiClient.parseErrorMessage(resp.code, errBody))
                }
            }
            // Unlike the other branches, this one carries the module id in the JSON body. It
            // passes a fixed reports URL straight to requestBuilder.I and builds the Bearer header
            // inline.
            1 -> {
                val body = JsonObject()
                body.addProperty("module_id", targetId)
                body.addProperty("reason", text)
                val requestBuilder = androidx.recyclerview.widget.b_2(1)
                requestBuilder.I("https://api.modhub.example/api/v1/community/reports")
                requestBuilder.w(
                    "Authorization", "Bearer $accessToken"
                )
                val req = putEncodedValue(body.toString(), api.jsonMediaType, requestBuilder, "POST")
                val resp = api.httpClient.newCall(req).execute()
                val errBody = resp.body?.string() ?: ""
                if (resp.isSuccessful) {
                    AuthSuccess("举报已提交")
                } else {
                    AuthError(CloudApiClient.parseErrorMessage(resp.code, errBody))
                }
            }
            // Post report: targetId goes only to buildAuthPath, and the body holds just the
            // reason.
            2 -> {
                val body = JsonObject()
                body.addProperty("reason", text)
                val requestBuilder = androidx.recyclerview.widget.b_2(1)
                requestBuilder.w(
                    "Authorization",
                    buildAuthPath(
                            "https://api.modhub.example/api/v1/community/posts/",
                            targetId,
                            "/report",
                            requestBuilder,
                            "Bearer ",
                        ).append(accessToken)
                        .toString(),
                )
                val req = putEncodedValue(body.toString(), api.jsonMediaType, requestBuilder, "POST")
                val resp = api.httpClient.newCall(req).execute()
                val errBody = resp.body?.string() ?: ""
                if (resp.isSuccessful) {
                    // Succeeds with Unit, so a caller that expects a message string must not cast
                    // this value.
                    AuthSuccess(Unit)
                } else {
                    AuthError(CloudApiClient.parseErrorMessage(resp.code, errBody))
                }
            }
            // Module report through the modules path. This differs from label 1, which uses the
            // community reports endpoint with the id in the body.
            3 -> {
                val body = JsonObject()
                body.addProperty("reason", text)
                val requestBuilder = androidx.recyclerview.widget.b_2(1)
                requestBuilder.w(
                    "Authorization",
                    buildAuthPath(
                            "https://api.modhub.example/api/v1/modules/",
                            targetId,
                            "/report",
                            requestBuilder,
                            "Bearer ",
                        ).append(accessToken)
                        .toString(),
                )
                val req = putEncodedValue(body.toString(), api.jsonMediaType, requestBuilder, "POST")
                val resp = api.httpClient.newCall(req).execute()
                val errBody = resp.body?.string() ?: ""
                if (resp.isSuccessful) {
                    AuthSuccess(Unit)
                } else {
                    AuthError(CloudApiClient.parseErrorMessage(resp.code, errBody))
                }
            }
            4 -> {
                val body = JsonObject()
                // Only this branch skips a null text, so a join with no message sends {}.
                if (text != null) {
                    body.addProperty("message", text)
                }
                val requestBuilder = androidx.recyclerview.widget.b_2(1)
                requestBuilder.w(
                    "Authorization",
                    buildAuthPath(
                            "https://api.modhub.example/api/v1/teams/",
                            targetId,
                            "/join",
                            requestBuilder,
                            "Bearer ",
                        ).append(accessToken)
                        .toString(),
                )
                val req = putEncodedValue(body.toString(), api.jsonMediaType, requestBuilder, "POST")
                val resp = api.httpClient.newCall(req).execute()
                val errBody = resp.body?.string() ?: ""
                if (resp.isSuccessful) {
                    AuthSuccess(Unit)
                } else {
                    AuthError(CloudApiClient.parseErrorMessage(resp.code, errBody))
                }
            }
            else -> {
                // Reached for any label other than 0 to 4, including negatives, so every such
                // label sends a vote.
                val body = JsonObject()
                // text is passed on as the vote type verbatim; nothing here limits its values.
                body.addProperty("vote_type", text)
                val requestBuilder = androidx.recyclerview.widget.b_2(1)
                requestBuilder.w(
                    "Authorization",
                    buildAuthPath(
                            "https://api.modhub.example/api/v1/community/modules/",
                            targetId,
                            "/vote",
                            requestBuilder,
                            "Bearer ",
                        ).append(accessToken)
                        .toString(),
                )
                val req = putEncodedValue(body.toString(), api.jsonMediaType, requestBuilder, "POST")
                val resp = api.httpClient.newCall(req).execute()
                val errBody = resp.body?.string() ?: ""
                if (resp.isSuccessful) {
                    AuthSuccess("投票成功")
                } else {
                    AuthError(CloudApiClient.parseErrorMessage(resp.code, errBody))
                }
            }
        }
    }
}
