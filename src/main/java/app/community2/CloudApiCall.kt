/*
 * Wraps HTTP requests to the community and store API around one target id, reusing the client,
 * token manager and parsers held by ApiClient2. Each method builds a request and executes it
 * through apiClient.httpClient, then reads the response text. On success it walks the JSON "data"
 * member into a model object; otherwise it turns response.u and the body into a message via
 * ApiClient2.parseErrorMessage. Most methods report through AuthResult, but fetchStoreApp and
 * downloadStoreApp use Kotlin Result. The class is itself a suspend function of a CoroutineScope,
 * so it can run as a coroutine block, and kind selects what invoke does.
 */
package app.community2

import androidx.recyclerview.widget.b_2
import app.ui.c0_2
import com.google.gson.s_2
import com.brimevo.core.logging.AppLogger
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import eh.a_2.Q

/**
 * Requests against the community and store API for a single target id
 * (user, post, app or module).
 */
class CloudApiCall(
    private val targetId: Int,
    private val apiClient: ApiClient2
) : suspend (kotlinx.coroutines.CoroutineScope) -> AuthResult<Any?> {
    /**
     * Selects the branch in invoke. It stays 0 with the primary constructor, which makes invoke
     * fall through to the team-works request.
     */
    private var kind = 0

    /** The block form (SoldeZoCoroutine): run as a coroutine body, [kind] picks the call. */
    constructor(targetId: Int, apiClient: ApiClient2, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(targetId, apiClient) {
        // Assigned after delegation, replacing the initializer's 0. The continuation argument is
        // accepted but never stored.
        this.kind = kind
    }

    /** Kind 1 the signed-in user's teams, 2 the post [targetId], any other the team works of [targetId] (their list). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): AuthResult<Any?> = when (kind) {
        // Kind 1 calls apiClient directly and ignores targetId. The else branch, also reached by
        // kind 0, keeps only the works list from a successful TeamWorkPage and drops its total. An
        // AuthError is returned unchanged.
        1 -> apiClient.fetchMyTeams()
        2 -> fetchPost()
        else -> fetchTeamWorks().let { if (it is AuthSuccess) AuthSuccess(it.value.works) else it }
    }

    /**
     * Loads one post by targetId and hands the whole data object to apiClient.parsePost, so post
     * field defaults live there rather than here.
     */
    suspend
    fun fetchPost(): AuthResult<CommunityPostItem> = run {
        try {
            // The Bearer Authorization pair is added only when getAccessToken() returns non-null,
            // so signed-out callers still send the request without it.
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/community/posts/$targetId") }
                .apply { p() }
                .apply { apiClient.tokenManager.getAccessToken()?.let { w("Authorization", "Bearer $it") } }
                .g()

            // The text is read once, before checking c(), because both the success parse and
            // parseErrorMessage need it. A null response.x leaves it as an empty string.
            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    val post = Q(body).r().B("data")
                    AuthSuccess(apiClient.parsePost(post))
                } else {
                    AuthError(ApiClient2.parseErrorMessage(response.u, body))
                }
            }
        } catch (e: Exception) {
            // Any exception while building, sending or parsing ends here, including a malformed
            // body, and becomes an AuthError carrying the exception message.
            AuthError("网络错误: ${e.message}")
        }
    }

    suspend
    /**
     * Requests only the first page of at most 20 posts by user targetId. Later pages cannot be
     * reached through this method.
     */
    fun fetchUserPosts(): AuthResult<CommunityPostPage> = run {
        try {
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/community/posts/user/$targetId?page=1&size=20") }
                .apply { p() }
                .apply { apiClient.tokenManager.getAccessToken()?.let { w("Authorization", "Bearer $it") } }
                .g()

            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    val data = Q(body).r().B("data")
                    // A missing data object or posts array yields an empty list rather than an
                    // error. Each element goes through parsePost, just as in fetchPost.
                    val posts = data?.A("posts")?.let { arr ->
                        arr.r.map { apiClient.parsePost(it.r()) }
                    }.orEmpty()
                    // The total comes from the server and can exceed posts.size, for example total
                    // 45 with 20 posts returned. It defaults to 0 when absent.
                    val total = data?.z("total")?.o() ?: 0
                    AuthSuccess(CommunityPostPage(posts, total))
                } else {
                    AuthError(ApiClient2.parseErrorMessage(response.u, body))
                }
            }
        } catch (e: Exception) {
            AuthError("网络错误: ${e.message}")
        }
    }

    suspend
    /**
     * Returns the comments of post targetId as a list built from the data array. Any nesting is
     * left to parseComment and CommentNode.
     */
    fun fetchPostComments(): AuthResult<List<CommentNode>> = run {
        try {
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/community/posts/$targetId/comments") }
                .apply { p() }
                .apply { apiClient.tokenManager.getAccessToken()?.let { w("Authorization", "Bearer $it") } }
                .g()

            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    val arr = Q(body).r().A("data")
                    // A missing data array gives an empty list. A success with no comments
                    // therefore covers both an empty post and a response without that array.
                    val comments = arr?.r?.map { apiClient.parseComment(it.r()) } ?: emptyList()
                    AuthSuccess(comments)
                } else {
                    AuthError(ApiClient2.parseErrorMessage(response.u, body))
                }
            }
        } catch (e: Exception) {
            AuthError("网络错误: ${e.message}")
        }
    }

    suspend
    /**
     * Builds the profile inline rather than through an ApiClient2 helper. Missing counts default
     * to 0, flags to false and username to an empty string.
     */
    fun fetchUserProfile(): AuthResult<CommunityUserProfile> = run {
        try {
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/community/users/$targetId") }
                .apply { p() }
                .apply { apiClient.tokenManager.getAccessToken()?.let { w("Authorization", "Bearer $it") } }
                .g()
            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    // Optional text fields use takeUnless { it is s_2 }, so a value of that type
                    // maps to null instead of being read as text.
                    val data = Q(body).r().B("data")
                    // moduleCount tries published_modules_count, then module_count, then 0. A body
                    // holding only module_count = 3 yields 3, and one with neither yields 0.
                    AuthSuccess(
                        CommunityUserProfile(
                            id = data?.z("id")?.o() ?: 0,
                            username = data?.z("username")?.u() ?: "",
                            displayName = data?.z("display_name")?.takeUnless { it is s_2 }?.u(),
                            avatarUrl = data?.z("avatar_url")?.takeUnless { it is s_2 }?.u(),
                            bio = data?.z("bio")?.takeUnless { it is s_2 }?.u(),
                            appCount = data?.z("published_apps_count")?.o() ?: 0,
                            moduleCount = data?.z("published_modules_count")?.o()
                                ?: data?.z("module_count")?.o()
                                ?: 0,
                            followerCount = data?.z("follower_count")?.o() ?: 0,
                            followingCount = data?.z("following_count")?.o() ?: 0,
                            isFollowing = data?.z("is_following")?.h() ?: false,
                            isDeveloper = data?.z("is_developer")?.h() ?: false,
                            teamBadges = data?.let { apiClient.parseTeamBadges(it) } ?: emptyList(),
                            createdAt = data?.z("created_at")?.takeUnless { it is s_2 }?.u()
                        )
                    )
                } else {
                    AuthError(ApiClient2.parseErrorMessage(response.u, body))
                }
            }
        } catch (e: Exception) {
            AuthError("网络错误: ${e.message}")
        }
    }

    suspend
    /**
     * Unlike the post and profile requests, this sends no Authorization pair, and it asks only for
     * the first page of 20 modules.
     */
    fun fetchUserModules(): AuthResult<Pair<List<CommunityItem>, Int>> = run {
        try {
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/community/users/$targetId/modules?page=1&size=20") }
                .apply { p() }
                .g()
            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    val data = Q(body).r().B("data")
                    val modules = data?.A("modules")?.let { arr ->
                        arr.r.map { mod ->
                            val m = mod.r()
                            // authorObj is null when the module has no author object, and
                            // authorName then becomes "?".
                            val authorObj = m.B("author")
                            // Items are built inline rather than through parseExtension.
                            // moduleType, userId and isInCooldown are fixed to extension, 0 and
                            // true for every item, whatever the response holds.
                            CommunityItem(
                                id = m.z("id")?.o() ?: 0,
                                name = m.z("name")?.u() ?: "",
                                description = m.z("description")?.takeUnless { it is s_2 }?.u(),
                                icon = m.z("icon")?.takeUnless { it is s_2 }?.u(),
                                category = m.z("category")?.takeUnless { it is s_2 }?.u(),
                                tags = m.A("tags")?.r?.map { it.u() } ?: emptyList(),
                                versionName = m.z("version_name")?.takeUnless { it is s_2 }?.u(),
                                downloads = m.z("downloads")?.o() ?: 0,
                                rating = m.z("rating")?.k() ?: 0f,
                                ratingCount = m.z("rating_count")?.o() ?: 0,
                                isFeatured = m.z("is_featured")?.h() ?: false,
                                authorName = authorObj?.z("username")?.u() ?: "?",
                                shareCode = m.z("share_code")?.takeUnless { it is s_2 }?.u(),
                                createdAt = m.z("created_at")?.takeUnless { it is s_2 }?.u(),
                                moduleType = "extension",
                                userId = 0,
                                isInCooldown = true
                            )
                        }
                    }.orEmpty()
                    val total = data?.z("total")?.o() ?: 0
                    AuthSuccess(modules to total)
                } else {
                    AuthError(ApiClient2.parseErrorMessage(response.u, body))
                }
            }
        } catch (e: Exception) {
            // This failure path uses an English prefix, unlike the post and profile methods.
            AuthError("Network error: ${e.message}")
        }
    }

    suspend
    /**
     * Lists works that user targetId contributed to. This is the request invoke runs for every
     * kind other than 1 and 2.
     */
    fun fetchTeamWorks(): AuthResult<TeamWorkPage> = run {
        try {
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/users/$targetId/team-works?page=1&size=20") }
                .apply { p() }
                .apply { apiClient.tokenManager.getAccessToken()?.let { w("Authorization", "Bearer $it") } }
                .g()
            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    val data = Q(body).r().B("data")
                    val works = data?.A("works")?.let { arr ->
                        arr.r.map { item ->
                            val w = item.r()
                            // Missing module_type and contributor_role default to app and member.
                            // teamId and teamName stay null when absent or of type s_2.
                            TeamWorkItem(
                                id = w.z("id")?.o() ?: 0,
                                name = w.z("name")?.u() ?: "",
                                moduleType = w.z("module_type")?.u() ?: "app",
                                icon = w.z("icon")?.takeUnless { it is s_2 }?.u(),
                                downloads = w.z("downloads")?.o() ?: 0,
                                rating = w.z("rating")?.k() ?: 0f,
                                authorName = w.z("author_name")?.u() ?: "?",
                                contributorRole = w.z("contributor_role")?.u() ?: "member",
                                contributionPoints = w.z("contribution_points")?.o() ?: 0,
                                contributionDescription = w.z("contribution_description")?.takeUnless { it is s_2 }?.u(),
                                teamId = w.z("team_id")?.takeUnless { it is s_2 }?.o(),
                                teamName = w.z("team_name")?.takeUnless { it is s_2 }?.u()
                            )
                        }
                    }.orEmpty()
                    val total = data?.z("total")?.o() ?: 0
                    AuthSuccess(TeamWorkPage(works, total))
                } else {
                    AuthError(ApiClient2.parseErrorMessage(response.u, body))
                }
            }
        } catch (e: Exception) {
            AuthError("网络错误: ${e.message}")
        }
    }

    suspend
    /**
     * Fetches activity figures for user targetId. The three seconds fields default to 0 and
     * isOnline defaults to false, so a missing data object still yields a success.
     */
    fun fetchUserActivity(): AuthResult<UserActivityInfo> = run {
        try {
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/community/users/$targetId/activity") }
                .apply { p() }
                .apply { apiClient.tokenManager.getAccessToken()?.let { w("Authorization", "Bearer $it") } }
                .g()

            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    val data = Q(body).r().B("data")
                    AuthSuccess(
                        UserActivityInfo(
                            lastSeenAt = data?.z("last_seen_at")?.takeUnless { it is s_2 }?.u(),
                            todaySeconds = data?.z("today_seconds")?.o() ?: 0,
                            monthSeconds = data?.z("month_seconds")?.o() ?: 0,
                            yearSeconds = data?.z("year_seconds")?.o() ?: 0,
                            isOnline = data?.z("is_online")?.h() ?: false
                        )
                    )
                } else {
                    AuthError(ApiClient2.parseErrorMessage(response.u, body))
                }
            }
        } catch (e: Exception) {
            AuthError("网络错误: ${e.message}")
        }
    }

    suspend
    /**
     * Fetches one store module without an Authorization pair. It passes the data object to
     * parseExtension even when that object is absent.
     */
    fun getStoreModuleById(): AuthResult<CommunityItem> = run {
        try {
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/modules/$targetId") }
                .apply { p() }
                .g()

            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    val data = Q(body).r().B("data")
                    AuthSuccess(apiClient.parseExtension(data))
                } else {
                    AuthError(ApiClient2.parseErrorMessage(response.u, body))
                }
            }
        } catch (e: Exception) {
            // Only this method and downloadStoreModule log before converting an exception, both
            // under the CloudApiClient tag.
            AppLogger.e("CloudApiClient", "getStoreModuleById failed", e)
            AuthError("Network error: ${e.message}")
        }
    }

    suspend
    /**
     * Reports through Result instead of AuthResult, so callers check isSuccess or getOrNull rather
     * than matching AuthSuccess and AuthError.
     */
    fun fetchStoreApp(): Result<AppStoreItem> = run {
        try {
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/app-store/apps/$targetId") }
                .apply { p() }
                .g()

            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    // The non-null assertion throws when the response lacks a data object. The
                    // catch below turns that into Result.failure, the same as a network exception.
                    val data = Q(body).r().B("data")!!
                    Result.success(apiClient.parseAppModule(data))
                } else {
                    // Server errors are wrapped in a plain Exception whose message comes from
                    // parseErrorMessage.
                    Result.failure(Exception(ApiClient2.parseErrorMessage(response.u, body)))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend
    /**
     * Resolves a module's content text by sending a POST and then trying the returned sources in a
     * fixed order.
     */
    fun downloadStoreModule(): AuthResult<String> = run {
        try {
            // The POST body is empty text tagged with apiClient.jsonMediaType, and no
            // Authorization pair is added.
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/modules/$targetId/download") }
                .apply { A("POST", c0_2.P("", apiClient.jsonMediaType)) }
                .g()

            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    val data = Q(body).r().B("data")
                    val urlGithub = data?.z("storage_url_github")?.takeUnless { it is s_2 }?.u()
                    val urlGitee = data?.z("storage_url_gitee")?.takeUnless { it is s_2 }?.u()
                    val fallbackShareCode = data?.z("share_code")?.takeUnless { it is s_2 }?.u()
                    // The Elvis chain moves on only when a step yields null. If both downloads
                    // give null, the share_code value is used. A non-null but blank first download
                    // stops the chain and is rejected below.
                    val text = apiClient.downloadGzipText(urlGithub)
                        ?: apiClient.downloadGzipText(urlGitee)
                        ?: fallbackShareCode
                    // Null or blank text from whichever source won becomes an AuthError rather
                    // than an empty success.
                    if (text.isNullOrBlank()) {
                        AuthError("模块数据为空")
                    } else {
                        AuthSuccess(text)
                    }
                } else {
                    AuthError(ApiClient2.parseErrorMessage(response.u, body))
                }
            }
        } catch (e: Exception) {
            AppLogger.e("CloudApiClient", "downloadStoreModule failed", e)
            AuthError("Network error: ${e.message}")
        }
    }

    suspend
    /**
     * Does not fetch the APK itself. It returns both source links from the POST response for the
     * caller to try.
     */
    fun downloadStoreApp(): Result<Map<String, String?>> = run {
        try {
            val request = b_2(1)
                .apply { I("https://api.community.example/api/v1/app-store/apps/$targetId/download") }
                .apply { A("POST", c0_2.P("", apiClient.jsonMediaType)) }
                .g()

            apiClient.httpClient.b(request).f().let { response ->
                val body = response.x?.s().orEmpty()
                if (response.c()) {
                    val data = Q(body).r().B("data")
                    // Both keys are always present, and either value is null when the field is
                    // missing or of type s_2. Callers must therefore test the values, not the
                    // keys.
                    Result.success(
                        mapOf(
                            "apk_url_github" to data?.z("apk_url_github")?.takeUnless { it is s_2 }?.u(),
                            "apk_url_gitee" to data?.z("apk_url_gitee")?.takeUnless { it is s_2 }?.u()
                        )
                    )
                } else {
                    Result.failure(Exception(ApiClient2.parseErrorMessage(response.u, body)))
                }
            }
        } catch (e: Exception) {
            // Unlike downloadStoreModule, exceptions here are returned in the Result without being
            // logged.
            Result.failure(e)
        }
    }
}
