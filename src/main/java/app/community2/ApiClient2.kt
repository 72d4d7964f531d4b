/*
 * Wraps one OkHttp client for the community and app store API and maps its JSON replies to the
 * app's item classes. The private fetchers for followers, following, user search and comments
 * build a GET request and read the whole body as text. A success becomes an AuthSuccess built from
 * the reply's data object, an error status becomes an AuthError from parseErrorMessage, and any
 * thrown exception becomes a "Network error" AuthError. Public suspend wrappers move these
 * fetchers and other body functions onto Dispatchers.IO, and most calls that need a token go
 * through safeCall, which passes them the stored access token. The parse helpers fill absent
 * fields with defaults and turn JSON null into null. The client's one Mutex is exposed as
 * refreshMutex, and its TokenManager as tokenStore, so token refreshes share them.
 */
package app.community2

import android.content.Context
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import app.auth.TokenManager
import com.brimevo.core.logging.AppLogger
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import network.UserAgentInterceptor
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStreamReader
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

/**
 * Community2 API Client.
 *
 * All HTTP calls go to the community API under /api/v1/.
 */
class CloudApiClient(
    val tokenManager: TokenManager,
    context: Context?,
) {
    /**
     * Built once per client from an optional disk cache, fixed timeouts and the user-agent
     * interceptor. The configured builder, not a built OkHttpClient, is handed to okhttp3.b0_2,
     * and the value it gives is stored here. Every request in this class is sent through this
     * field.
     */
    @JvmField val httpClient: okhttp3.b0_2 = run {
        // A null Context means there is no cache directory, so the client is built without a
        // cache.
        val cache = context?.let {
            try {
                // 20L * 1024 * 1024 = 20,971,520 bytes is the size cap of the http_cache folder
                // under the app's cache dir. The Long literal keeps the product in Long.
                Cache(File(it.cacheDir, "http_cache"), 20L * 1024 * 1024)
            } catch (e: Exception) {
                // A failure while setting up the cache is swallowed, and the client simply runs
                // without one.
                null
            }
        }
        // Connect 15 s, read 30 s, write 60 s. A call that exceeds one of these throws, and the
        // calling methods here turn that into an error result, a failed Result or null.
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        if (cache != null) builder.cache(cache)
        // The interceptor is added to the builder before it is handed on, so every request made
        // through this client passes through it.
        builder.addInterceptor(UserAgentInterceptor())
        okhttp3.b0_2(builder)
    }

    /**
     * The content type for JSON request bodies, used by submitProject's POST.
     */
    @JvmField val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    /**
     * This is the client's single Mutex. refreshMutex returns this same instance, so refreshes
     * that lock it are serialised per client, not per call.
     */
    private val lock = Mutex()

    /** The token store the signed calls and the token refresh read (the same [tokenManager]). */
    val tokenStore: TokenManager get() = tokenManager

    /** Serialises token refreshes ([withAuth]). */
    val refreshMutex: Mutex get() = lock

    // ================================================================
    //  Social
    // ================================================================

    /** Fetch followers list for a user */
    private fun fetchFollowers(userId: Int): AuthResult<List<CommunityUserProfile>> {
        // Only the first page of 20 users is requested, and nothing here asks for further pages.
        // Any exception, from the network or from reading a malformed body, reaches the catch and
        // becomes a "Network error: ..." AuthError.
        return try {
            val request = Request.Builder()
                .url("https://api.community.example/api/v1/community/users/$userId/followers?page=1&size=20")
                .get()
                .build()
            val response = httpClient.newCall(request).execute()
            // string() reads and closes the body. A missing body counts as empty text, which on an
            // error status makes parseErrorMessage fall back to "HTTP <code>".
            val body = response.body?.string() ?: ""
            if (response.isSuccessful) {
                val root = JsonParser.parseString(body).asJsonObject
                val data: JsonObject? = root.getAsJsonObject("data")
                val usersArr = data?.getAsJsonArray("users")
                // A missing data object or a missing users array is read as no users and gives
                // AuthSuccess with an empty list, not an error.
                if (usersArr == null) AuthSuccess(emptyList<CommunityUserProfile>())
                else {
                    // Each array element must be a JSON object; parseUser fills defaults for any
                    // field the server leaves out.
                    val users = usersArr.map { parseUser(it.asJsonObject) }
                    AuthSuccess(users)
                }
            } else {
                // An error status becomes a message, e.g. 401 with {"detail":"expired"} gives
                // "HTTP 401: expired", and 404 with {"message":"gone"} gives "gone".
                val detail = parseErrorMessage(response.code, body)
                AuthError(detail)
            }
        } catch (e: Exception) { AuthError("Network error: ${e.message}") }
    }

    /** Fetch following list for a user */
    private fun fetchFollowing(userId: Int): AuthResult<List<CommunityUserProfile>> {
        // Follows the same request, parse and error path as fetchFollowers, but against the
        // following endpoint, and is also limited to the first 20 users.
        return try {
            val request = Request.Builder()
                .url("https://api.community.example/api/v1/community/users/$userId/following?page=1&size=20")
                .get()
                .build()
            val response = httpClient.newCall(request).execute()
            val body = response.body?.string() ?: ""
            if (response.isSuccessful) {
                val root = JsonParser.parseString(body).asJsonObject
                val data: JsonObject? = root.getAsJsonObject("data")
                val usersArr = data?.getAsJsonArray("users")
                if (usersArr == null) AuthSuccess(emptyList<CommunityUserProfile>())
                else {
                    val users = usersArr.map { parseUser(it.asJsonObject) }
                    AuthSuccess(users)
                }
            } else {
                val detail = parseErrorMessage(response.code, body)
                AuthError(detail)
            }
        } catch (e: Exception) { AuthError("Network error: ${e.message}") }
    }

    /** The community users whose name contains [query] ([searchUsers]), as one profile lookup. */
    fun loadProfile(query: String): AuthResult<CommunityProfile> = when (val result = searchUsers(query)) {
        is AuthSuccess -> AuthSuccess(CommunityProfile(result.value))
        is AuthError -> result
    }

    /** Search users by name */
    private fun searchUsers(query: String): AuthResult<List<CommunityUserProfile>> {
        return try {
            // URLEncoder does form encoding, so "ann lee&co" becomes "ann+lee%26co". Spaces and &
            // in the query therefore cannot split the URL's parameters.
            val encoded = URLEncoder.encode(query, "UTF-8")
            val request = Request.Builder()
                .url("https://api.community.example/api/v1/community/users/search?q=$encoded&page=1&size=20")
                .get()
                .build()
            // The result is then handled like the follower lists: first page of 20, empty list
            // when data or users is missing.
            val response = httpClient.newCall(request).execute()
            val body = response.body?.string() ?: ""
            if (response.isSuccessful) {
                val root = JsonParser.parseString(body).asJsonObject
                val data: JsonObject? = root.getAsJsonObject("data")
                val usersArr = data?.getAsJsonArray("users")
                if (usersArr == null) AuthSuccess(emptyList<CommunityUserProfile>())
                else {
                    val users = usersArr.map { parseUser(it.asJsonObject) }
                    AuthSuccess(users)
                }
            } else {
                val detail = parseErrorMessage(response.code, body)
                AuthError(detail)
            }
        } catch (e: Exception) { AuthError("Network error: ${e.message}") }
    }

    // ================================================================
    //  Comments
    // ================================================================

    /** Fetch comments for a module */
    internal fun fetchComments(moduleId: Int): AuthResult<List<CommentItem>> {
        // Unlike the user lists, comments are mapped inline to flat CommentItem rows. Nesting is
        // carried only by parentId, not by a tree.
        return try {
            val request = Request.Builder()
                .url("https://api.community.example/api/v1/community/modules/$moduleId/comments?page=1&size=20")
                .get()
                .build()
            val response = httpClient.newCall(request).execute()
            val body = response.body?.string() ?: ""
            if (response.isSuccessful) {
                val root = JsonParser.parseString(body).asJsonObject
                val data: JsonObject? = root.getAsJsonObject("data")
                // A missing data object or comments array gives an empty list, because the Elvis
                // after map covers both cases.
                val comments = data?.getAsJsonArray("comments")?.map { el ->
                    val c = el.asJsonObject
                    // An absent id or user_id becomes 0, and absent text fields become "". The
                    // avatar and parent_id also accept JSON null, so a top-level comment sending
                    // "parent_id": null gets parentId = null.
                    CommentItem(
                        id = c.get("id")?.asInt ?: 0,
                        content = c.get("content")?.asString ?: "",
                        userId = c.get("user_id")?.asInt ?: 0,
                        userName = c.get("user_name")?.asString ?: "",
                        userAvatar = c.get("user_avatar")?.let { if (it is JsonNull) null else it.asString },
                        parentId = c.get("parent_id")?.let { if (it is JsonNull) null else it.asInt },
                        createdAt = c.get("created_at")?.asString,
                        updatedAt = c.get("updated_at")?.asString,
                    )
                } ?: emptyList()
                AuthSuccess(comments)
            } else {
                AuthError(parseErrorMessage(response.code, body))
            }
        } catch (e: Exception) { AuthError("Network error: ${e.message}") }
    }

    // ================================================================
    //  Internal helpers
    // ================================================================

    /** Download a text file that may be gzip-compressed */
    fun downloadGzipText(url: String?): String? {
        // A null, empty or whitespace-only URL such as "  " returns null without sending a
        // request.
        if (url == null || url.isBlank()) return null
        return try {
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            val response = httpClient.newCall(request).execute()
            // On an error status the body is never read, so the response is closed here before
            // returning null.
            if (!response.isSuccessful) { response.close(); return null }
            val responseBody = response.body ?: run { response.close(); return null }
            // bytes() loads the whole body into memory and closes it. The format is then sniffed
            // from the bytes, not taken from response headers.
            val bytes = responseBody.bytes()
            // Plain text unless the body starts with the gzip magic bytes
            if (bytes.size < 2 || bytes[0] != 0x1f.toByte() || bytes[1] != 0x8b.toByte()) {
                // A body starting with "{" (0x7b) fails the gzip check and is decoded as UTF-8
                // text. A body of zero or one byte also takes this path.
                return String(bytes, Charsets.UTF_8)
            }
            // Gzip data is inflated and decoded as UTF-8 in one readText call, and use closes the
            // stream afterwards. A corrupt gzip stream throws and lands in the catch.
            GZIPInputStream(ByteArrayInputStream(bytes)).use { stream ->
                BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).readText()
            }
        } catch (e: Exception) {
            // Every failure, including a malformed URL rejected by Request.Builder.url, is logged
            // with the URL and reported to the caller as null.
            AppLogger.e("CloudApiClient", "Download gzip module failed from $url", e)
            null
        }
    }

    /**
     * Kept in the companion object so that code outside this class can build error texts without a
     * client instance.
     */
    companion object {
    /** Extract an error message from an error response body */
    fun parseErrorMessage(code: Int, body: String): String {
        // Reads detail first, then message, from a JSON error body. For 401 the code is prefixed,
        // so the text starts with "HTTP 401", the marker withAuth retries on.
        return try {
            val json = JsonParser.parseString(body).asJsonObject
            // If neither key exists, a fixed fallback text is used. A key whose value is not a
            // string, such as null or an object, makes asString throw and sends control to the
            // catch.
            val detail = json.get("detail")?.asString ?: json.get("message")?.asString ?: "操作失败"
            if (code == 401) "HTTP 401: $detail" else detail
        } catch (e: Exception) {
            // When the body is not a JSON object, e.g. status 502 with an HTML page, the result is
            // "HTTP 502". A code of 0 or below gives the fixed fallback text instead.
            if (code > 0) "HTTP $code" else "操作失败"
        }
    }
    }

    // ================================================================
    //  Parse helpers
    // ================================================================

    fun parsePost(t: JsonObject): CommunityPostItem {
        // Author fields come from the nested author object. A post without an author therefore
        // gets authorId 0, username "?" and no team badges.
        val authorObj: JsonObject? = t.getAsJsonObject("author")
        // Media without media_type counts as "image". The two URL variants and the thumbnail stay
        // null when they are absent or JSON null.
        val media = t.getAsJsonArray("media")?.map { el ->
            val m = el.asJsonObject
            PostMediaItem(
                mediaType = m.get("media_type")?.asString ?: "image",
                id = m.get("id")?.asInt ?: 0,
                urlGithub = m.get("url_github")?.let { if (it is JsonNull) null else it.asString },
                urlGitee = m.get("url_gitee")?.let { if (it is JsonNull) null else it.asString },
                thumbnailUrl = m.get("thumbnail_url")?.let { if (it is JsonNull) null else it.asString },
            )
        } ?: emptyList()
        // Tags must be JSON strings; a missing array gives an empty list.
        val tags = t.getAsJsonArray("tags")?.map { it.asString } ?: emptyList()
        val links = t.getAsJsonArray("app_links")?.map { el ->
            val link = el.asJsonObject
            // The optional nested store_module supplies store stats. When it is absent, downloads,
            // rating and moduleType stay null rather than 0.
            val store: JsonObject? = link.getAsJsonObject("store_module")
            // A link without link_type is treated as "store"; its id falls back to 0.
            AppLink(
                id = link.get("id")?.asInt ?: 0,
                linkType = link.get("link_type")?.asString ?: "store",
                storeModuleId = link.get("store_module_id")?.let { if (it is JsonNull) null else it.asInt },
                appName = link.get("app_name")?.let { if (it is JsonNull) null else it.asString },
                appIcon = link.get("app_icon")?.let { if (it is JsonNull) null else it.asString },
                appDescription = link.get("app_description")?.let { if (it is JsonNull) null else it.asString },
                downloads = store?.get("downloads")?.asInt,
                rating = store?.get("rating")?.asFloat,
                moduleType = store?.get("module_type")?.asString,
            )
        } ?: emptyList()
        return CommunityPostItem(
            id = t.get("id")?.asInt ?: 0,
            content = t.get("content")?.asString ?: "",
            createdAt = t.get("created_at")?.let { if (it is JsonNull) null else it.asString },
            likeCount = t.get("like_count")?.asInt ?: 0,
            shareCount = t.get("share_count")?.asInt ?: 0,
            commentCount = t.get("comment_count")?.asInt ?: 0,
            viewCount = t.get("view_count")?.asInt ?: 0,
            isLiked = t.get("is_liked")?.asBoolean ?: false,
            authorId = authorObj?.get("id")?.asInt ?: 0,
            authorUsername = authorObj?.get("username")?.asString ?: "?",
            authorDisplayName = authorObj?.get("display_name")?.let { if (it is JsonNull) null else it.asString },
            authorAvatarUrl = authorObj?.get("avatar_url")?.let { if (it is JsonNull) null else it.asString },
            authorIsDeveloper = authorObj?.get("is_developer")?.asBoolean ?: false,
            authorTeamBadges = authorObj?.let { parseTeamBadges(it) } ?: emptyList(),
            tags = tags,
            media = media,
            appLinks = links,
        )
    }

    /**
     * Maps a store app object, which must be non-null. It uses store defaults: category "other",
     * version "1.0", author "Unknown", counts 0 and rating 0f.
     */
    fun parseAppModule(t: JsonObject): AppStoreItem {
        return AppStoreItem(
            id = t.get("id")?.asInt ?: 0,
            name = t.get("name")?.asString ?: "",
            icon = t.get("icon")?.let { if (it is JsonNull) null else it.asString },
            category = t.get("category")?.asString ?: "other",
            tags = t.getAsJsonArray("tags")?.map { it.asString } ?: emptyList(),
            versionName = t.get("version_name")?.asString ?: "1.0",
            packageName = t.get("package_name")?.let { if (it is JsonNull) null else it.asString },
            downloads = t.get("downloads")?.asInt ?: 0,
            rating = t.get("rating")?.asFloat ?: 0f,
            ratingCount = t.get("rating_count")?.asInt ?: 0,
            likeCount = t.get("like_count")?.asInt ?: 0,
            isFeatured = t.get("is_featured")?.asBoolean ?: false,
            screenshots = t.getAsJsonArray("screenshots")?.map { it.asString } ?: emptyList(),
            authorName = t.get("author_name")?.asString ?: "Unknown",
            authorId = t.get("author_id")?.asInt ?: 0,
            createdAt = t.get("created_at")?.let { if (it is JsonNull) null else it.asString },
            description = t.get("description")?.let { if (it is JsonNull) null else it.asString },
            videoUrl = t.get("video_url")?.let { if (it is JsonNull) null else it.asString },
            apkUrlGithub = t.get("apk_url_github")?.let { if (it is JsonNull) null else it.asString },
            apkUrlGitee = t.get("apk_url_gitee")?.let { if (it is JsonNull) null else it.asString },
            contactEmail = t.get("contact_email")?.let { if (it is JsonNull) null else it.asString },
            contactPhone = t.get("contact_phone")?.let { if (it is JsonNull) null else it.asString },
            groupChatUrl = t.get("group_chat_url")?.let { if (it is JsonNull) null else it.asString },
            paymentQrUrl = t.get("payment_qr_url")?.let { if (it is JsonNull) null else it.asString },
            websiteUrl = t.get("website_url")?.let { if (it is JsonNull) null else it.asString },
            privacyPolicyUrl = t.get("privacy_policy_url")?.let { if (it is JsonNull) null else it.asString },
        )
    }

    /**
     * Accepts a null object, and then returns an item with all defaults: id 0, name "", no tags,
     * moduleType "extension" and isApproved true.
     */
    fun parseExtension(t: JsonObject?): CommunityItem {
        // Tag parsing is wrapped in try, so a malformed tags value gives an empty list instead of
        // failing the whole item. authorName takes top-level author_name first, then
        // author.username. A JSON-null author_name already yields "" and so never falls through to
        // the username.
        return CommunityItem(
            id = t?.get("id")?.asInt ?: 0,
            name = t?.get("name")?.let { if (it is JsonNull) "" else it.asString } ?: "",
            description = t?.get("description")?.let { if (it is JsonNull) null else it.asString },
            icon = t?.get("icon")?.let { if (it is JsonNull) null else it.asString },
            category = t?.get("category")?.let { if (it is JsonNull) null else it.asString },
            tags = try { t?.getAsJsonArray("tags")?.map { it.asString } ?: emptyList() } catch (_: Exception) { emptyList() },
            versionName = t?.get("version_name")?.let { if (it is JsonNull) null else it.asString },
            downloads = t?.get("downloads")?.asInt ?: 0,
            rating = t?.get("rating")?.asFloat ?: 0f,
            ratingCount = t?.get("rating_count")?.asInt ?: 0,
            isFeatured = t?.get("is_featured")?.asBoolean ?: false,
            authorName = t?.get("author_name")?.let { if (it is JsonNull) "" else it.asString }
                ?: t?.getAsJsonObject("author")?.get("username")?.let { if (it is JsonNull) "" else it.asString }
                ?: "",
            shareCode = t?.get("share_code")?.let { if (it is JsonNull) null else it.asString },
            createdAt = t?.get("created_at")?.let { if (it is JsonNull) null else it.asString },
            moduleType = t?.get("module_type")?.let { if (it is JsonNull) "extension" else it.asString } ?: "extension",
            likeCount = t?.get("like_count")?.asInt ?: 0,
            isApproved = t?.get("is_approved")?.asBoolean ?: true,
        )
    }

    /**
     * Parses a comment and, recursively, all of its replies. The call depth follows the reply
     * nesting in the JSON, and replies are built before their parent node.
     */
    fun parseComment(t: JsonObject): CommentNode {
        val authorObj: JsonObject? = t.getAsJsonObject("author")
        // A comment without a replies array gets an empty reply list, which ends the recursion.
        val replies = t.getAsJsonArray("replies")?.map { parseComment(it.asJsonObject) } ?: emptyList()
        return CommentNode(
            id = t.get("id")?.asInt ?: 0,
            content = t.get("content")?.asString ?: "",
            createdAt = t.get("created_at")?.let { if (it is JsonNull) null else it.asString },
            likeCount = t.get("like_count")?.asInt ?: 0,
            parentId = t.get("parent_id")?.let { if (it is JsonNull) null else it.asInt },
            authorId = authorObj?.get("id")?.asInt ?: 0,
            authorUsername = authorObj?.get("username")?.asString ?: "?",
            authorDisplayName = authorObj?.get("display_name")?.let { if (it is JsonNull) null else it.asString },
            authorAvatarUrl = authorObj?.get("avatar_url")?.let { if (it is JsonNull) null else it.asString },
            authorIsDeveloper = authorObj?.get("is_developer")?.asBoolean ?: false,
            authorTeamBadges = authorObj?.let { parseTeamBadges(it) } ?: emptyList(),
            replies = replies,
        )
    }

    /**
     * appCount reads published_apps_count. moduleCount prefers published_modules_count over
     * module_count: {"module_count":3} gives 3, with both keys present the first wins, and with
     * neither it is 0.
     */
    private fun parseUser(t: JsonObject): CommunityUserProfile {
        return CommunityUserProfile(
            id = t.get("id")?.asInt ?: 0,
            username = t.get("username")?.asString ?: "",
            displayName = t.get("display_name")?.let { if (it is JsonNull) null else it.asString },
            avatarUrl = t.get("avatar_url")?.let { if (it is JsonNull) null else it.asString },
            bio = t.get("bio")?.let { if (it is JsonNull) null else it.asString },
            appCount = t.get("published_apps_count")?.asInt ?: 0,
            moduleCount = t.get("published_modules_count")?.asInt
                ?: t.get("module_count")?.asInt ?: 0,
            followerCount = t.get("follower_count")?.asInt ?: 0,
            followingCount = t.get("following_count")?.asInt ?: 0,
            isFollowing = t.get("is_following")?.asBoolean ?: false,
            isDeveloper = t.get("is_developer")?.asBoolean ?: false,
            teamBadges = parseTeamBadges(t),
            createdAt = t.get("created_at")?.let { if (it is JsonNull) null else it.asString },
        )
    }

    /**
     * Badges without an id are dropped by mapNotNull, so [{"id":4},{"name":"x"}] gives one badge,
     * named "?" with role "viewer". A missing team_badges array gives an empty list.
     */
    fun parseTeamBadges(t: JsonObject): List<TeamBadge> {
        return t.getAsJsonArray("team_badges")?.mapNotNull { el ->
            val badge = el.asJsonObject
            val tid = badge.get("id")?.asInt ?: return@mapNotNull null
            TeamBadge(
                id = tid,
                name = badge.get("name")?.asString ?: "?",
                avatarUrl = badge.get("avatar_url")?.let { if (it is JsonNull) null else it.asString },
                role = badge.get("role")?.asString ?: "viewer",
            )
        } ?: emptyList()
    }

    // ================================================================
    //  Upload helpers
    // ================================================================

    suspend fun uploadImage(file: File): AuthResult<String> = uploadFile(file, "image/png")

    /** Uploads [file] as [mimeType] like [uploadFile], reporting the sent share (0 to 1) to [onProgress]. */
    suspend fun uploadImage(file: File, mimeType: String, onProgress: (Float) -> Unit): AuthResult<String> = safeCall { token ->
        withContext(Dispatchers.IO) { uploadAssetFile(token, file, mimeType, this@CloudApiClient) { onProgress(it / 100f) } }
    }

    /** Uploads [file] as an asset with the stored token ([uploadAssetFile]) and gives its download URL. */
    suspend fun uploadFile(file: File, mimeType: String): AuthResult<String> = safeCall { token ->
        withContext(Dispatchers.IO) { uploadAssetFile(token, file, mimeType, this@CloudApiClient) {} }
    }

    /**
     * Submits a project for a cloud build: the ZIP at [zipPath] uploaded as an asset, then the project ([type],
     * [packageName], [appName], the ZIP's URL) posted; gives the stored project's id and status.
     */
    suspend fun submitProject(type: String, zipPath: String, packageName: String, appName: String): AuthResult<Pair<String, String>> = safeCall { token ->
        withContext(Dispatchers.IO) {
            // The ZIP is uploaded first because its returned URL goes into the project body. If
            // the upload fails, its error is returned as-is and nothing is posted.
            val upload = uploadAssetFile(token, File(zipPath), "application/zip", this@CloudApiClient) {}
            if (upload !is AuthSuccess) return@withContext upload as AuthError
            val body = JsonObject().apply {
                addProperty("project_type", type); addProperty("zip_url", upload.value)
                addProperty("package_name", packageName); addProperty("app_name", appName)
            }
            // The POST carries the token from safeCall as a Bearer header and sends the JSON body
            // typed with jsonMediaType.
            val request = Request.Builder().url("https://api.example/api/v1/projects")
                .header("Authorization", "Bearer $token")
                .post(body.toString().toRequestBody(jsonMediaType)).build()
            val response = httpClient.newCall(request).execute()
            val text = response.body?.string() ?: ""
            // An error status returns an AuthError built by parseErrorMessage, and the reply is
            // not parsed further.
            if (!response.isSuccessful) return@withContext AuthError(parseErrorMessage(response.code, text))
            // On success, data.id and data.status are read as strings to make the pair. If data or
            // one of those fields is absent, this throws out of the block.
            val data = JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
            AuthSuccess(data.get("id").asString to data.get("status").asString)
        }
    }

    // ================================================================
    //  Helpers
    // ================================================================

    suspend fun <T> runInIo(block: suspend CloudApiClient.() -> T): T {
        // Runs block on the IO dispatcher with this client as receiver. No token is fetched or
        // passed to the block.
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { this@CloudApiClient.block() }
    }

    /**
     * Runs one request of the merged [ApiCallLambda] with the stored access token on the IO
     * dispatcher; without a token, or on a network failure, gives an error as [safeCall] does.
     */
    suspend fun runInIo(call: ApiCallLambda): AuthResult<Any?> = safeCall { token ->
        withContext(Dispatchers.IO) {
            // suspendCoroutineUninterceptedOrReturn hands the raw continuation to call.invoke. The
            // call either returns its result at once or returns COROUTINE_SUSPENDED and resumes
            // the continuation later. The value is cast unchecked, so the call must yield an
            // AuthResult.
            @Suppress("UNCHECKED_CAST")
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { call.invoke(token, it) } as AuthResult<Any?>
        }
    }

    /** Runs one [CommunityActionTask] with the stored access token on the IO dispatcher, as [safeCall] does. */
    suspend fun runInIo(task: CommunityActionTask): AuthResult<Any> = safeCall { token ->
        withContext(Dispatchers.IO) { task.execute(token) }
    }

    /** Runs one [SendRequest] (a review) with the stored access token on the IO dispatcher. */
    suspend fun runInIo(request: SendRequest): AuthResult<Any> = safeCall { token ->
        withContext(Dispatchers.IO) { request.execute(token) }
    }

    /** Runs one [NotificationHandler] call with the stored access token on the IO dispatcher. */
    suspend fun runInIo(handler: NotificationHandler): AuthResult<Any> = safeCall { token ->
        withContext(Dispatchers.IO) { handler.execute(token) }
    }

    /** Submits one [UpdateConfigJob] (a store app's update push) with the stored access token on the IO dispatcher. */
    suspend fun runInIo(job: UpdateConfigJob): AuthResult<UpdateConfig> = safeCall { token ->
        withContext(Dispatchers.IO) { job.submit(token) }
    }

    /** Sends one [UpdateItemTask] (a store app's listing edit) with the stored access token on the IO dispatcher. */
    suspend fun request(task: UpdateItemTask): AuthResult<Any> = safeCall { token ->
        withContext(Dispatchers.IO) { task.execute(token) }
    }

    /** Posts one [PostAnnouncement] (a store app's new announcement) with the stored access token on the IO dispatcher. */
    suspend fun request(task: PostAnnouncement): AuthResult<Announcement> = safeCall { token -> withContext(Dispatchers.IO) { task(token) } }

    /** Publishes one [CommunityPublishRequest] (a community post) with the stored access token on the IO dispatcher. */
    suspend fun request(task: CommunityPublishRequest): AuthResult<Any> = safeCall { token ->
        withContext(Dispatchers.IO) { task.execute(token) }
    }

    // ================================================================
    //  Async public API
    //  All methods are suspend functions dispatched to Dispatchers.IO.
    // ================================================================

    /**
     * Runs one signed [request] (`cloud.CloudCall`, `cloud.ReportCall`) with the stored access token on the IO
     * dispatcher; an "HTTP 401" error refreshes the token once and retries (app.ui.actions.ShortcutCoroutine kind 6).
     */
    suspend fun withAuth(request: suspend (String) -> Any?): app.net.ApiResult<Any?> = withContext(Dispatchers.IO) {
        // The runner gets this client and the request, is invoked with null, and its return value
        // is cast unchecked to ApiResult.
        @Suppress("UNCHECKED_CAST")
        app.ui.actions.ShortcutCoroutine(this@CloudApiClient, request, null).invoke(null) as app.net.ApiResult<Any?>
    }

    /** One page of app [id]'s reviews ([size] a page) with their total. */
    suspend fun loadPage(id: Int, page: Int, size: Int): Result<cloud.PagedResult> = withContext(Dispatchers.IO) {
        // runCatching turns every failure into Result.failure. This covers an error status
        // rejected by check, whose IllegalStateException message is the parseErrorMessage text,
        // and a reply lacking data or reviews.
        runCatching {
            val request = Request.Builder().url("https://api.community.example/api/v1/app-store/apps/$id/reviews?page=$page&size=$size").get().build()
            val response = httpClient.newCall(request).execute()
            val body = response.body?.string() ?: ""
            check(response.isSuccessful) { parseErrorMessage(response.code, body) }
            val data = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
            // Each review stays a raw JsonObject for the caller to read, and the total falls back
            // to 0 when it is absent.
            cloud.PagedResult(data.getAsJsonArray("reviews").map { it.asJsonObject }, data.get("total")?.asInt ?: 0)
        }
    }

    /**
     * This wrapper and those below only move their body function onto Dispatchers.IO. Their result
     * type is whatever that body function returns.
     */
    suspend fun fetchUserProfile(userId: Int) = withContext(Dispatchers.IO) { fetchUserProfileBody(userId) }

    suspend fun fetchRanking(id: Int, page: Int, size: Int) = withContext(Dispatchers.IO) { fetchRankingBody(id, page, size) }

    suspend fun fetchRecommended(id: Int, page: Int, size: Int) = withContext(Dispatchers.IO) { fetchRecommendedBody(id, page, size) }

    suspend fun fetchTrending(limit: Int) = withContext(Dispatchers.IO) { fetchTrendingBody(limit) }

    suspend fun uploadModule(name: String, description: String, category: String, version: String, versionCode: Int, type: Int) = withContext(Dispatchers.IO) { uploadModuleBody(name, description, category, version, versionCode, type) }

    /**
     * size defaults to 20 and query to null. fetchModule instead fixes the sort to downloads,
     * descending, and leaves the page size to the body function.
     */
    suspend fun fetchItems(page: Int, size: Int = 20, query: String? = null) = withContext(Dispatchers.IO) { fetchItemsBody(page, size, query) }

    suspend fun fetchModule(page: Int, query: String? = null) = withContext(Dispatchers.IO) { fetchModuleBody(page, "downloads", "desc", query) }

    suspend fun getPosts(page: Int, forceRefresh: Boolean) = withContext(Dispatchers.IO) { fetchPostsBody(page, forceRefresh) }

    /** One community post by id (the post page's load; the name is the caller's): [CloudApiCall.fetchPost]. */
    suspend fun LoginRequestSuccess(postId: Int) = CloudApiCall(postId, this).fetchPost()

    /** The posts sharing post [postId]'s first tag (the post page's list; the name is the caller's). */
    suspend fun tagAuth(postId: Int) = relatedPostsBody(postId)

    suspend fun getModuleDetail(moduleId: Int) = withContext(Dispatchers.IO) { fetchModuleDetailBody(moduleId) }

    suspend fun getNotifications() = withContext(Dispatchers.IO) { fetchNotificationsBody() }

    suspend fun getUnreadCount() = withContext(Dispatchers.IO) { fetchUnreadCountBody() }

    suspend fun getFavorites() = withContext(Dispatchers.IO) { fetchFavoritesBody() }

    /**
     * Followers and following go through the private fetchers above, so they share the fixed first
     * page of 20.
     */
    suspend fun getFollowers(userId: Int) = withContext(Dispatchers.IO) { fetchFollowers(userId) }

    suspend fun getFollowing(userId: Int) = withContext(Dispatchers.IO) { fetchFollowing(userId) }

    suspend fun fetchMyTeams() = withContext(Dispatchers.IO) { fetchMyTeamsBody() }

    /** Creates a team owned by the signed-in account (the first commit's request, `app.auth.BackgroundTask` 1). */
    @Suppress("UNCHECKED_CAST")
    suspend fun createTeam(name: String, description: String?): AuthResult<TeamItem> = safeCall { token ->
        withContext(Dispatchers.IO) { app.auth.BackgroundTask(1, name, description, this@CloudApiClient, token).run() as AuthResult<TeamItem> }
    }

    /**
     * The token from safeCall goes straight to the body function together with the team, the
     * optional request id and the action text.
     */
    suspend fun answerJoinRequest(teamId: Int, requestId: Int?, action: String) = safeCall { token ->
        withContext(Dispatchers.IO) { answerJoinRequestBody(token, teamId, requestId, action) }
    }

    /**
     * Asks for page 1, sorted by downloads descending. Any result other than AuthSuccess yields an
     * empty list, so a failed search looks the same as one with no matches.
     */
    suspend fun searchModules(query: String) = withContext(Dispatchers.IO) {
        (fetchModuleBody(1, "downloads", "desc", query) as? AuthSuccess)?.value ?: emptyList()
    }

    /**
     * The first [size] store modules, most downloaded first, with the store's total count; the
     * call gives up after [timeoutSeconds]. [query] narrows by name when set.
     */
    suspend fun fetchModulesByDownloads(size: Int, timeoutSeconds: Int, query: String?): AuthResult<Pair<List<CommunityItem>, Int>> =
        withContext(Dispatchers.IO) { fetchModulesByDownloadsBody(size, timeoutSeconds, query) }

    /** A page of the store's modules, as `ImportHostsCoroutine` asks for it (see [storeModulesPage]). */
    @JvmName("storeModulesPageResult")
    suspend fun uploadModule(type: String, module: String?, name: String, version: String, count: Int, limit: Int): Result<HostsResult> =
        storeModulesPage(type, module, name, version, count, limit)
}

/**
 * Both names denote the same class, so code may use either one.
 */
typealias ApiClient2 = CloudApiClient
