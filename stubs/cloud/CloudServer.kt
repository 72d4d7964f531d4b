package cloud

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.Security
import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Stands in for the app's cloud API (hosts api.*.example, all under /api/v1): one local HTTPS server
 * with in-memory data. Sign-in is a plain stand-in (a password is kept per account), plan status
 * always answers free, and code redemption always refuses.
 *
 * The hosts reach it through the setting -Djdk.net.hosts.file=stubs/cloud/hosts, and its certificate
 * (stubs/cloud/server.p12) is trusted through -Djavax.net.ssl.trustStore=stubs/cloud/truststore.p12.
 */
class CloudServer(private val port: Int = 443, private val dir: File = File("stubs/cloud")) {
    private val gson = Gson()
    private var server: HttpsServer? = null
    private var nextId = 1

    private class User(val id: Int, val email: String, var username: String, var password: String) {
        val following = mutableSetOf<Int>()
        val notifications = mutableListOf<JsonObject>()
        var appsCreated = 0
    }

    private class Comment(val id: Int, val authorId: Int, val content: String, val parentId: Int?, val createdAt: String)

    private class Post(val id: Int, val authorId: Int, val body: JsonObject, val createdAt: String) {
        val likes = mutableSetOf<Int>()
        val favorites = mutableSetOf<Int>()
        var shares = 0
        var views = 0
        val comments = mutableListOf<Comment>()
    }

    /** A store module (kind "module") or store app (kind "app"); [body] keeps the fields as sent. */
    private class Item(val id: Int, val kind: String, val authorId: Int, val body: JsonObject, val createdAt: String) {
        val likes = mutableSetOf<Int>()
        val favorites = mutableSetOf<Int>()
        var downloads = 0
        val comments = mutableListOf<Comment>()
        val votes = mutableMapOf<Int, String>()
        val announcements = mutableListOf<JsonObject>()
        var updateConfig: JsonObject? = null
        val reviews = mutableListOf<JsonObject>()
        /** The activation gate's settings, changed by PUT app-store/apps/{id}/activation. */
        val activation = JsonObject().apply { addProperty("enabled", false); addProperty("device_binding_enabled", false) }
        /** The app's cloud activation codes: those it was published with (`activation_codes`) and those the console added, none used yet. */
        val activationCodes = mutableListOf<JsonObject>().apply { body.getAsJsonArray("activation_codes")?.forEach { addCode(it.asString) } }
    }

    private class Team(val id: Int, val name: String, val description: String?, val ownerId: Int) {
        val members = linkedMapOf<Int, String>()
        val contribution = mutableMapOf<Int, Int>()
        val joinRequests = mutableListOf<JsonObject>()
    }

    private val users = linkedMapOf<Int, User>()
    private val tokens = mutableMapOf<String, Int>()
    private val refreshTokens = mutableMapOf<String, Int>()
    private val posts = linkedMapOf<Int, Post>()
    private val items = linkedMapOf<Int, Item>()
    private val teams = linkedMapOf<Int, Team>()
    private val reports = mutableListOf<JsonObject>()
    /** Projects submitted for a cloud build (POST projects), readable back by id (GET projects/{id}). */
    private val projects = linkedMapOf<Int, JsonObject>()

    private class Reply(val status: Int, val json: JsonElement)

    private class Call(val method: String, val path: List<String>, val query: Map<String, String>, val body: JsonObject, val user: User?, val token: String? = null)

    /** One signed-in session of an account: the device that signed in and the access token it holds. */
    private class Device(val id: Int, val userId: Int, var token: String, val deviceId: String, val name: String, val createdAt: String)

    private val devices = linkedMapOf<Int, Device>()

    /** The last code mailed to each address (a password reset's or a registration's). */
    private val mailedCodes = mutableMapOf<String, String>()
    private val random = java.security.SecureRandom()

    /** The code the server last mailed to [email], as its owner would read it in the mail; null when none was sent. */
    fun mailedCode(email: String): String? = synchronized(this) { mailedCodes[email] }

    /** Told of each code as it is mailed (the address, the code): the run prints it, as the mail would reach its owner. */
    var onMail: (email: String, code: String) -> Unit = { _, _ -> }

    /** The app's latest release, as the update check reads it; none until one is published. */
    private var appRelease: JsonObject? = null

    /** Publishes a release of the app (version name and code, APK download URL, release notes). */
    fun publishAppRelease(versionName: String, versionCode: Int, downloadUrl: String, releaseNotes: String) = synchronized(this) {
        appRelease = JsonObject().apply {
            addProperty("version_name", versionName); addProperty("version_code", versionCode)
            addProperty("download_url", downloadUrl); addProperty("release_notes", releaseNotes)
        }
    }

    fun start(): CloudServer {
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(File(dir, "server.p12")).use { keyStore.load(it, PASSWORD) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD) }
        // Under Robolectric, Conscrypt is the first security provider and the JDK's own TLS cannot start.
        val tls = (Security.getProvider("Conscrypt")?.let { SSLContext.getInstance("TLS", it) } ?: SSLContext.getInstance("TLS"))
            .apply { init(keys.keyManagers, null, null) }
        // The JDK's TLS sets up its tables on first use; do it now, before a later provider can get in the way.
        tls.createSSLEngine()
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            executor = Executors.newFixedThreadPool(4)
            createContext("/api/v1/") { exchange -> handle(exchange) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        (server?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path.startsWith("/api/v1/assets/")) return assets(exchange)
        val reply = try {
            val raw = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (raw.isBlank()) JsonObject() else JsonParser.parseString(raw).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
            val query = exchange.requestURI.rawQuery?.split("&")?.filter { it.contains("=") }?.associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            } ?: emptyMap()
            val path = exchange.requestURI.path.removePrefix("/api/v1/").trim('/').split("/")
            synchronized(this) {
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                route(Call(exchange.requestMethod, path, query, body, tokens[token]?.let { users[it] }, token))
            }
        } catch (e: Exception) {
            error(400, "请求无效: ${e.message}")
        }
        val bytes = gson.toJson(reply.json).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(c: Call): Reply {
        val p = c.path
        val id = p.getOrNull(1)?.toIntOrNull() ?: p.getOrNull(2)?.toIntOrNull()
        // Redeeming or looking up a code (licence, activation, plan) always fails here.
        if (p.any { it == "redeem" || it == "activate" || it == "verify" || it == "preview" }) return error(403, "兑换码无效")
        return when {
            p[0] == "auth" -> auth(c)
            p[0] == "user" -> account(c)
            p[0] == "community" && p.getOrNull(1) == "posts" -> posts(c)
            p[0] == "community" && p.getOrNull(1) == "users" -> people(c, p.getOrNull(2)?.toIntOrNull(), p.getOrNull(3))
            p[0] == "users" && p.getOrNull(2) == "team-works" -> teamWorks(id)
            p[0] == "community" && p.getOrNull(1) == "modules" -> moduleComments(c, id ?: 0, p.getOrNull(3))
            p[0] == "community" && p.getOrNull(1) == "reports" && c.method == "POST" -> report(c, c.body)
            p[0] == "community" && p.getOrNull(1) == "favorites" -> signedIn(c) { u ->
                ok(JsonObject().apply {
                    add("posts", JsonArray().apply { posts.values.filter { u.id in it.favorites }.forEach { add(postJson(it, u)) } })
                    add("modules", JsonArray().apply { items.values.filter { u.id in it.favorites }.forEach { add(itemJson(it, u)) } })
                })
            }
            p[0] == "modules" -> store(c, "module", p.getOrNull(1)?.toIntOrNull(), p.getOrNull(2))
            p[0] == "app-store" && p.getOrNull(1) == "apps" -> store(c, "app", p.getOrNull(2)?.toIntOrNull(), p.getOrNull(3))
            p[0] == "module-team" -> moduleTeam(c, id)
            p[0] == "teams" -> team(c, p.getOrNull(1)?.toIntOrNull(), p.getOrNull(2))
            p[0] == "projects" -> signedIn(c) { u ->
                val projectId = p.getOrNull(1)?.toIntOrNull()
                when {
                    projectId != null -> projects[projectId]?.takeIf { it.get("user_id").asInt == u.id }?.let { ok(it.deepCopy()) } ?: error(404, "项目不存在")
                    c.method == "POST" -> {
                        val project = c.body.deepCopy().apply {
                            addProperty("id", nextId++); addProperty("user_id", u.id); addProperty("status", "queued")
                            addProperty("created_at", Instant.now().toString())
                        }
                        projects[project.get("id").asInt] = project
                        ok(project.deepCopy())
                    }
                    else -> page(c, "projects", projects.values.filter { it.get("user_id").asInt == u.id })
                }
            }
            p[0] == "app" && p.getOrNull(1) == "version" ->
                appRelease?.let { ok(it.deepCopy()) } ?: error(404, "暂无发布版本")
            p[0] == "notifications" && p.getOrNull(1) == null -> signedIn(c) { u -> page(c, "notifications", u.notifications.reversed()) }
            p[0] == "notifications" && p.getOrNull(1) == "unread-count" -> signedIn(c) { u ->
                ok(JsonObject().apply { addProperty("count", u.notifications.count { !it.get("is_read").asBoolean }) })
            }
            p[0] == "notifications" && p.getOrNull(1) == "read" -> signedIn(c) { u ->
                u.notifications.filter { it.get("id").asInt == p[2].toInt() }.forEach { it.addProperty("is_read", true) }
                ok(JsonObject())
            }
            else -> error(404, "Not found")
        }
    }

    // ---------------------------------------------------------------- accounts

    private fun auth(c: Call): Reply {
        return when (c.path.getOrNull(1)) {
        "register" -> {
            val email = c.body.str("email") ?: return error(422, "邮箱不能为空")
            if (users.values.any { it.email == email }) return error(409, "该邮箱已注册")
            signIn(newUser(email, c.body.str("username") ?: email.substringBefore("@"), c.body.str("password") ?: ""), c.body)
        }
        "login" -> {
            val email = c.body.str("email")
            val user = users.values.firstOrNull { it.email == email || it.username == email }
            if (user == null || user.password != c.body.str("password")) error(401, "邮箱或密码错误") else signIn(user, c.body)
        }
        "google" -> {
            // Google sign-in stand-in: any ID token signs in the account named after it.
            val idToken = c.body.str("id_token") ?: return error(422, "缺少 id_token")
            val email = "$idToken@google.example"
            signIn(users.values.firstOrNull { it.email == email } ?: newUser(email, idToken, ""), c.body)
        }
        "reset-password" -> {
            val email = c.body.str("email")
            val user = users.values.firstOrNull { it.email == email } ?: return error(404, "用户不存在")
            // Only the last code mailed to the address sets a new password, and only once.
            if (c.body.str("code") != mailedCodes[email]) return error(400, "验证码错误")
            mailedCodes.remove(email)
            user.password = c.body.str("new_password") ?: ""
            signIn(user, c.body)
        }
        "email-code", "send-code" -> {
            // Mails a code for a password reset (email-code: the address has an account) or a registration (send-code: it
            // has none). No mail leaves this machine: the code is kept (see mailedCode) and handed to onMail.
            val email = c.body.str("email") ?: return error(422, "邮箱不能为空")
            val known = users.values.any { it.email == email }
            if (c.path[1] == "email-code" && !known) return error(404, "用户不存在")
            if (c.path[1] == "send-code" && known) return error(409, "该邮箱已注册")
            mailedCodes[email] = (100000 + random.nextInt(900000)).toString().also { onMail(email, it) }
            ok(JsonObject().apply { addProperty("message", "验证码已发送") })
        }
        "refresh" -> {
            val userId = refreshTokens.remove(c.body.str("refresh_token")) ?: return error(401, "登录已过期")
            ok(issueTokens(users.getValue(userId)))
        }
        "logout", "logout-all" -> {
            c.user?.let { u -> tokens.values.removeAll { it == u.id }; refreshTokens.values.removeAll { it == u.id } }
            ok(JsonObject())
        }
        "me", "session" -> signedIn(c) { ok(userJson(it)) }
        "change-password" -> signedIn(c) { u ->
            if (u.password != c.body.str("current_password")) return@signedIn error(400, "当前密码错误")
            u.password = c.body.str("new_password") ?: ""
            tokens.values.removeAll { it == u.id }; refreshTokens.values.removeAll { it == u.id }
            ok(JsonObject().apply { addProperty("message", "密码已修改，请重新登录") })
        }
        "delete-account" -> signedIn(c) { u ->
            if (u.password != c.body.str("password")) return@signedIn error(400, "密码错误")
            users.remove(u.id); tokens.values.removeAll { it == u.id }; refreshTokens.values.removeAll { it == u.id }
            ok(JsonObject().apply { addProperty("message", "账号已删除") })
        }
        else -> error(404, "Not found")
        }
    }

    private fun account(c: Call): Reply = when (c.path.getOrNull(1)) {
        "profile" -> signedIn(c) { ok(userJson(it)) }
        "pro-status" -> signedIn(c) {
            // Plan status is always free here.
            ok(JsonObject().apply { addProperty("is_pro", false); addProperty("pro_plan", "free"); addProperty("is_active", false); add("days_remaining", JsonNull.INSTANCE) })
        }
        "heartbeat" -> signedIn(c) { ok(JsonObject()) }
        "devices" -> signedIn(c) { u -> devices(c, u) }
        else -> error(404, "Not found")
    }

    /** The account's signed-in devices (GET), or signing one out (DELETE devices/{id}), which revokes its token. */
    private fun devices(c: Call, u: User): Reply {
        val id = c.path.getOrNull(2)?.toIntOrNull()
        if (id == null) return ok(JsonObject().apply {
            add("devices", JsonArray().apply {
                devices.values.filter { it.userId == u.id }.forEach { d ->
                    add(JsonObject().apply {
                        addProperty("id", d.id); addProperty("device_id", d.deviceId); addProperty("device_name", d.name)
                        addProperty("device_os", "Android"); addProperty("last_active_at", d.createdAt)
                        addProperty("is_current", d.token == c.token)
                    })
                }
            })
        })
        val device = devices[id]?.takeIf { it.userId == u.id && c.method == "DELETE" } ?: return error(404, "设备不存在")
        devices.remove(id)
        tokens.remove(device.token)
        // The removal's message stands beside "data", where the app's client reads it.
        return ok(JsonObject()).apply { (json as JsonObject).addProperty("message", "设备已移除") }
    }

    /** Tells [userId] what [actor] did, unless they did it themselves. */
    private fun notify(userId: Int, actor: User, type: String, refType: String, refId: Int, content: String? = null) {
        if (userId == actor.id) return
        users[userId]?.notifications?.add(JsonObject().apply {
            addProperty("id", nextId++); addProperty("type", type); addProperty("title", actor.username); addProperty("content", content)
            addProperty("ref_type", refType); addProperty("ref_id", refId); addProperty("actor_id", actor.id)
            addProperty("is_read", false); addProperty("created_at", Instant.now().toString())
        })
    }

    private fun newUser(email: String, username: String, password: String) =
        User(nextId++, email, username, password).also { users[it.id] = it }

    private fun issueTokens(user: User) = JsonObject().apply {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = user.id
        refreshTokens[refresh] = user.id
        addProperty("access_token", access)
        addProperty("refresh_token", refresh)
        addProperty("expires_in", 3600)
    }

    /** Signs [user] in on the device the request names (device_id, device_name), recorded as one session. */
    private fun signIn(user: User, body: JsonObject): Reply {
        val issued = issueTokens(user)
        val id = nextId++
        devices[id] = Device(id, user.id, issued.str("access_token")!!, body.str("device_id") ?: "device-$id",
            body.str("device_name") ?: "Android", Instant.now().toString())
        return ok(JsonObject().apply { add("user", userJson(user)); add("tokens", issued) })
    }

    private fun userJson(u: User) = JsonObject().apply {
        addProperty("id", u.id); addProperty("email", u.email); addProperty("username", u.username)
        add("avatar_url", JsonNull.INSTANCE); addProperty("is_pro", false); addProperty("pro_plan", "free")
        addProperty("max_devices", 2); addProperty("apps_created", u.appsCreated); addProperty("apks_built", 0)
    }

    private fun author(id: Int) = JsonObject().apply {
        val u = users[id]
        addProperty("id", id); addProperty("username", u?.username ?: "?")
        add("display_name", JsonNull.INSTANCE); add("avatar_url", JsonNull.INSTANCE)
        addProperty("is_developer", items.values.any { it.authorId == id }); add("team_badges", badges(id))
    }

    private fun badges(userId: Int) = JsonArray().apply {
        teams.values.filter { userId in it.members }.forEach { t ->
            add(JsonObject().apply { addProperty("id", t.id); addProperty("name", t.name); addProperty("role", t.members[userId]) })
        }
    }

    private fun people(c: Call, userId: Int?, what: String?): Reply {
        if (userId == null) {
            val q = c.query["q"].orEmpty()
            return ok(JsonObject().apply { add("users", JsonArray().apply { users.values.filter { it.username.contains(q, true) }.forEach { add(profile(it, c.user)) } }) })
        }
        val user = users[userId] ?: return error(404, "用户不存在")
        return when (what) {
            null -> ok(profile(user, c.user))
            "follow" -> signedIn(c) { me ->
                val following = if (c.method == "DELETE" || userId in me.following) { me.following.remove(userId); false } else { me.following.add(userId); true }
                if (following) notify(userId, me, "follow", "user", me.id)
                ok(JsonObject().apply { addProperty("is_following", following) })
            }
            "followers" -> ok(JsonObject().apply { add("users", JsonArray().apply { users.values.filter { userId in it.following }.forEach { add(profile(it, c.user)) } }) })
            "following" -> ok(JsonObject().apply { add("users", JsonArray().apply { user.following.mapNotNull { users[it] }.forEach { add(profile(it, c.user)) } }) })
            "modules" -> page(c, "modules", items.values.filter { it.kind == "module" && it.authorId == userId }.map { itemJson(it, c.user) })
            "activity" -> ok(JsonObject().apply {
                val online = tokens.containsValue(userId)
                addProperty("last_seen_at", Instant.now().toString()); addProperty("is_online", online)
                addProperty("today_seconds", 0); addProperty("month_seconds", 0); addProperty("year_seconds", 0)
            })
            else -> error(404, "Not found")
        }
    }

    private fun profile(u: User, viewer: User?) = JsonObject().apply {
        addProperty("id", u.id); addProperty("username", u.username)
        add("display_name", JsonNull.INSTANCE); add("avatar_url", JsonNull.INSTANCE); add("bio", JsonNull.INSTANCE)
        addProperty("published_apps_count", items.values.count { it.kind == "app" && it.authorId == u.id })
        addProperty("published_modules_count", items.values.count { it.kind == "module" && it.authorId == u.id })
        addProperty("follower_count", users.values.count { u.id in it.following })
        addProperty("following_count", u.following.size)
        addProperty("is_following", viewer != null && u.id in viewer.following)
        addProperty("is_developer", items.values.any { it.authorId == u.id }); add("team_badges", badges(u.id))
        addProperty("created_at", "2024-01-01T00:00:00Z")
    }

    // ---------------------------------------------------------------- community posts

    private fun posts(c: Call): Reply {
        val p = c.path
        val postId = p.getOrNull(2)?.toIntOrNull()
        if (p.getOrNull(2) == "user") {
            val userId = p.getOrNull(3)?.toIntOrNull()
            return page(c, "posts", posts.values.filter { it.authorId == userId }.reversed().map { postJson(it, c.user) })
        }
        if (postId == null) return when (c.method) {
            "POST" -> signedIn(c) { u ->
                val content = c.body.str("content")
                if (content.isNullOrBlank()) return@signedIn error(422, "内容不能为空")
                val post = Post(nextId++, u.id, c.body, Instant.now().toString())
                posts[post.id] = post
                ok(postJson(post, u))
            }
            else -> {
                val tag = c.query["tag"]
                page(c, "posts", posts.values.filter { tag == null || c.bodyTags(it).contains(tag) }.reversed().map { postJson(it, c.user) })
            }
        }
        val post = posts[postId] ?: return error(404, "帖子不存在")
        return when (p.getOrNull(3)) {
            null -> if (c.method == "DELETE") signedIn(c) { u ->
                if (post.authorId != u.id) error(403, "无权删除") else { posts.remove(postId); ok(JsonObject()) }
            } else { post.views++; ok(postJson(post, c.user)) }
            "like" -> signedIn(c) { u ->
                val liked = if (u.id in post.likes) { post.likes.remove(u.id); false } else { post.likes.add(u.id); true }
                if (liked) notify(post.authorId, u, "like", "post", post.id)
                ok(JsonObject().apply { addProperty("liked", liked); addProperty("like_count", post.likes.size) })
            }
            "share" -> { post.shares++; ok(JsonObject().apply { addProperty("share_count", post.shares) }) }
            "favorite" -> favorite(c, post.favorites)
            "comment", "comments" -> if (c.method == "POST") signedIn(c) { u ->
                val content = c.body.str("content")
                if (content.isNullOrBlank()) return@signedIn error(422, "评论不能为空")
                val comment = Comment(nextId++, u.id, content, c.body.get("parent_id")?.takeUnless { it.isJsonNull }?.asInt, Instant.now().toString())
                post.comments.add(comment)
                notify(post.authorId, u, "comment", "post", post.id, content)
                ok(commentJson(comment, post.comments))
            } else ok(JsonArray().apply { post.comments.filter { it.parentId == null }.forEach { add(commentJson(it, post.comments)) } })
            "report" -> report(c, c.body.deepCopy().apply { addProperty("post_id", postId) })
            else -> error(404, "Not found")
        }
    }

    private fun Call.bodyTags(post: Post) = post.body.getAsJsonArray("tags")?.map { it.asString } ?: emptyList()

    private fun postJson(post: Post, viewer: User?) = JsonObject().apply {
        addProperty("id", post.id); addProperty("content", post.body.str("content")); addProperty("created_at", post.createdAt)
        addProperty("like_count", post.likes.size); addProperty("share_count", post.shares)
        addProperty("comment_count", post.comments.size); addProperty("view_count", post.views)
        addProperty("is_liked", viewer != null && viewer.id in post.likes); add("author", author(post.authorId))
        add("tags", post.body.getAsJsonArray("tags") ?: JsonArray())
        add("media", JsonArray().apply {
            post.body.getAsJsonArray("media")?.forEachIndexed { i, m -> add(m.asJsonObject.deepCopy().apply { addProperty("id", i + 1) }) }
        })
        add("app_links", JsonArray().apply {
            post.body.getAsJsonArray("app_links")?.forEachIndexed { i, l ->
                val link = l.asJsonObject.deepCopy().apply { addProperty("id", i + 1) }
                items[link.get("store_module_id")?.asInt]?.let { item ->
                    link.add("store_module", JsonObject().apply { addProperty("downloads", item.downloads); addProperty("rating", rating(item)); addProperty("module_type", item.kind) })
                }
                add(link)
            }
        })
    }

    private fun commentJson(comment: Comment, all: List<Comment>): JsonObject = JsonObject().apply {
        addProperty("id", comment.id); addProperty("content", comment.content); addProperty("created_at", comment.createdAt)
        addProperty("like_count", 0); comment.parentId?.let { addProperty("parent_id", it) } ?: add("parent_id", JsonNull.INSTANCE)
        add("author", author(comment.authorId))
        addProperty("user_id", comment.authorId); addProperty("user_name", users[comment.authorId]?.username ?: "?")
        add("replies", JsonArray().apply { all.filter { it.parentId == comment.id }.forEach { add(commentJson(it, all)) } })
    }

    private fun report(c: Call, report: JsonObject): Reply = signedIn(c) { u ->
        if (report.str("reason").isNullOrBlank()) return@signedIn error(422, "请填写举报原因")
        reports.add(report.apply { addProperty("id", reports.size + 1); addProperty("reporter_id", u.id) })
        ok(JsonObject().apply { addProperty("id", reports.size) })
    }

    // ---------------------------------------------------------------- store: modules and apps

    private fun store(c: Call, kind: String, itemId: Int?, what: String?): Reply {
        if (itemId == null) return when (c.method) {
            "POST" -> signedIn(c) { u ->
                if (c.body.str("name").isNullOrBlank()) return@signedIn error(422, "名称不能为空")
                // A package its author listed before: the publish is its new version, the listing's fields replaced.
                val listed = c.body.str("package_name")?.takeIf { it.isNotBlank() }?.let { pkg ->
                    items.values.firstOrNull { it.kind == kind && it.authorId == u.id && it.body.str("package_name") == pkg }
                }
                if (listed != null) {
                    c.body.entrySet().forEach { (key, value) -> listed.body.add(key, value) }
                    c.body.getAsJsonArray("activation_codes")?.forEach { listed.activationCodes.addCode(it.asString) }
                    return@signedIn ok(itemJson(listed, u))
                }
                val item = Item(nextId++, kind, u.id, c.body, Instant.now().toString())
                items[item.id] = item
                if (kind == "app") u.appsCreated++
                ok(itemJson(item, u))
            }
            else -> {
                val search = c.query["search"] ?: c.query["q"]
                var list = items.values.filter { it.kind == kind && (search == null || it.body.str("name").orEmpty().contains(search, true)) }
                if (c.query["sort"] == "downloads") list = list.sortedByDescending { it.downloads }
                page(c, if (kind == "app") "apps" else "modules", list.map { itemJson(it, c.user) })
            }
        }
        val item = items[itemId]?.takeIf { it.kind == kind } ?: return error(404, if (kind == "app") "应用不存在" else "模块不存在")
        return when (what) {
            null -> if (c.method == "PUT") signedIn(c) { u ->
                // The author's edit of the listing: the fields sent replace those it was published with.
                if (item.authorId != u.id) return@signedIn error(403, "无权修改")
                c.body.entrySet().forEach { (key, value) -> item.body.add(key, value) }
                ok(itemJson(item, u))
            } else ok(itemJson(item, c.user))
            "download" -> {
                item.downloads++
                ok(JsonObject().apply {
                    for (key in listOf("storage_url_github", "storage_url_gitee", "share_code", "apk_url_github", "apk_url_gitee")) add(key, item.body.get(key) ?: JsonNull.INSTANCE)
                })
            }
            "like" -> if (c.method == "POST") signedIn(c) { u ->
                val liked = if (u.id in item.likes) { item.likes.remove(u.id); false } else { item.likes.add(u.id); true }
                ok(JsonObject().apply { addProperty("liked", liked); addProperty("like_count", item.likes.size) })
            } else ok(JsonObject().apply { addProperty("liked", c.user != null && c.user.id in item.likes); addProperty("like_count", item.likes.size) })
            "report" -> report(c, c.body.deepCopy().apply { addProperty("module_id", itemId) })
            "update-config" -> signedIn(c) { u ->
                if (item.authorId != u.id) return@signedIn error(403, "无权修改")
                if (c.method == "POST") item.updateConfig = c.body
                // Read back as the latest version the app's users are pushed to (inactive until one is set).
                val config = item.updateConfig ?: return@signedIn ok(JsonObject().apply { addProperty("is_active", false) })
                ok(config.deepCopy().apply {
                    addProperty("app_id", itemId); add("latest_version_name", config.get("version_name"))
                    add("latest_version_code", config.get("version_code")); add("update_title", config.get("title"))
                    add("update_content", config.get("content")); addProperty("is_active", true)
                })
            }
            "announcements" -> if (c.path.getOrNull(4) != null) signedIn(c) { u ->
                // One announcement: PUT changes the fields sent, DELETE removes it (the app's author only).
                if (item.authorId != u.id) return@signedIn error(403, "无权修改")
                val a = item.announcements.firstOrNull { it.get("id").asString == c.path[4] } ?: return@signedIn error(404, "公告不存在")
                if (c.method == "DELETE") { item.announcements.remove(a); ok(JsonObject()) }
                else { c.body.entrySet().forEach { (key, value) -> a.add(key, value) }; ok(a.deepCopy()) }
            } else if (c.method == "POST") signedIn(c) { u ->
                if (item.authorId != u.id) return@signedIn error(403, "无权发布")
                val a = c.body.deepCopy().apply { addProperty("id", item.announcements.size + 1); addProperty("app_id", itemId) }
                item.announcements.add(a)
                ok(a)
            } else ok(JsonArray().apply { item.announcements.forEach { add(it) } })
            "reviews" -> reviews(c, item)
            // The app's users as its author sees them: none reports in here, so the list is empty.
            "users" -> signedIn(c) { u -> if (item.authorId != u.id) error(403, "无权查看") else ok(JsonArray()) }
            "recommended" -> page(c, "apps", items.values.filter { it.kind == kind && it.id != itemId }.map { itemJson(it, c.user) })
            "activation" -> signedIn(c) { u ->
                if (item.authorId != u.id) return@signedIn error(403, "无权查看")
                if (c.method == "PUT") for (key in listOf("enabled", "device_binding_enabled")) c.body.get(key)?.let { item.activation.add(key, it) }
                if (c.method == "PUT") c.body.getAsJsonArray("codes")?.forEach { item.activationCodes.addCode(it.asString) }
                ok(item.activation.deepCopy().apply {
                    add("codes", JsonArray().apply { item.activationCodes.forEach { add(it) } })
                    addProperty("total_codes", item.activationCodes.size)
                    addProperty("used_codes", item.activationCodes.count { it.get("is_used").asBoolean })
                })
            }
            else -> error(404, "Not found")
        }
    }

    private fun rating(item: Item) = if (item.reviews.isNotEmpty()) item.reviews.map { it.get("rating").asInt }.average().toFloat()
        else item.votes.values.let { v -> if (v.isEmpty()) 0f else v.count { it == "up" } * 5f / v.size }

    private fun itemJson(item: Item, viewer: User?) = item.body.deepCopy().apply {
        get("tags")?.takeIf { it.isJsonPrimitive }?.let { tags -> add("tags", JsonArray().apply { tags.asString.split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { add(it) } }) }
        addProperty("id", item.id); addProperty("module_type", item.body.str("module_type") ?: if (item.kind == "app") "app" else "extension")
        addProperty("downloads", item.downloads); addProperty("like_count", item.likes.size); addProperty("comment_count", item.comments.size)
        addProperty("rating", rating(item)); addProperty("rating_count", item.votes.size + item.reviews.size)
        addProperty("author_id", item.authorId); addProperty("author_name", users[item.authorId]?.username ?: "?")
        add("author", author(item.authorId)); addProperty("created_at", item.createdAt); addProperty("is_approved", true)
        addProperty("is_liked", viewer != null && viewer.id in item.likes)
    }

    private fun moduleComments(c: Call, moduleId: Int, what: String?): Reply {
        val item = items[moduleId] ?: return error(404, "模块不存在")
        return when (what) {
            "comments" -> if (c.method == "POST") signedIn(c) { u ->
                val content = c.body.str("content")
                if (content.isNullOrBlank()) return@signedIn error(422, "评论不能为空")
                val comment = Comment(nextId++, u.id, content, null, Instant.now().toString())
                item.comments.add(comment)
                ok(commentJson(comment, item.comments))
            } else page(c, "comments", item.comments.map { commentJson(it, item.comments) })
            "vote" -> signedIn(c) { u ->
                item.votes[u.id] = c.body.str("vote_type") ?: "up"
                ok(JsonObject().apply { addProperty("rating", rating(item)); addProperty("rating_count", item.votes.size) })
            }
            "favorite" -> favorite(c, item.favorites)
            else -> error(404, "Not found")
        }
    }

    /** Saves (POST) or drops (DELETE) the signed-in account among a post's or store item's [favorites]. */
    private fun favorite(c: Call, favorites: MutableSet<Int>): Reply = signedIn(c) { u ->
        if (c.method == "DELETE") favorites.remove(u.id) else favorites.add(u.id)
        ok(JsonObject().apply { addProperty("is_favorited", u.id in favorites) })
    }

    // ---------------------------------------------------------------- teams

    private fun team(c: Call, teamId: Int?, what: String?): Reply {
        if (teamId == null && c.method == "GET") return signedIn(c) { u ->
            ok(JsonObject().apply { add("teams", JsonArray().apply { teams.values.filter { u.id in it.members }.forEach { add(teamJson(it)) } }) })
        }
        if (teamId == null) return signedIn(c) { u ->
            val name = c.body.str("name")
            if (name.isNullOrBlank()) return@signedIn error(422, "团队名称不能为空")
            val team = Team(nextId++, name, c.body.str("description"), u.id).apply { members[u.id] = "owner" }
            teams[team.id] = team
            ok(teamJson(team))
        }
        val team = teams[teamId] ?: return error(404, "团队不存在")
        return when (what) {
            // DELETE: a member leaves the team; its owner deletes it.
            null -> if (c.method == "DELETE") signedIn(c) { u ->
                when {
                    u.id !in team.members -> error(403, "不是团队成员")
                    u.id == team.ownerId -> { teams.remove(team.id); ok(JsonObject()) }
                    else -> { team.members.remove(u.id); team.contribution.remove(u.id); ok(JsonObject()) }
                }
            } else ok(teamJson(team))
            "members" -> if (c.method == "POST") signedIn(c) { u ->
                if (team.members[u.id] != "owner" && team.members[u.id] != "admin") return@signedIn error(403, "无权添加成员")
                val member = users.values.firstOrNull { it.username == c.body.str("username") } ?: return@signedIn error(404, "用户不存在")
                team.members[member.id] = c.body.str("role") ?: "viewer"
                ok(JsonObject())
            } else ok(JsonObject().apply {
                add("members", JsonArray().apply { team.members.forEach { (id, role) -> add(author(id).apply { addProperty("user_id", id); addProperty("role", role) }) } })
            })
            "join" -> signedIn(c) { u ->
                if (u.id in team.members) return@signedIn error(409, "已是团队成员")
                team.joinRequests.add(JsonObject().apply { addProperty("id", nextId++); addProperty("user_id", u.id); addProperty("username", u.username); add("message", c.body.get("message") ?: JsonNull.INSTANCE); addProperty("status", "pending") })
                ok(JsonObject())
            }
            // GET lists the requests (of one status when asked); POST .../{id} {"action": "approve"|"reject"} by the owner
            // or an admin answers one: an approved user becomes a member.
            "join-requests" -> if (c.method == "POST") signedIn(c) { u ->
                if (team.members[u.id] != "owner" && team.members[u.id] != "admin") return@signedIn error(403, "无权处理申请")
                val request = team.joinRequests.firstOrNull { it.get("id").asInt == c.path.getOrNull(3)?.toIntOrNull() }
                    ?: return@signedIn error(404, "申请不存在")
                val approve = when (c.body.str("action")) { "approve" -> true; "reject" -> false; else -> return@signedIn error(422, "未知操作") }
                request.addProperty("status", if (approve) "approved" else "rejected")
                if (approve) team.members.putIfAbsent(request.get("user_id").asInt, "viewer")
                ok(JsonObject())
            } else ok(JsonObject().apply {
                add("requests", JsonArray().apply { team.joinRequests.filter { r -> c.query["status"].let { it == null || it == r.get("status").asString } }.forEach { add(it) } })
            })
            "ranking" -> ok(JsonObject().apply {
                add("ranking", JsonArray().apply {
                    team.members.keys.sortedByDescending { team.contribution[it] ?: 0 }.forEachIndexed { i, id ->
                        add(author(id).apply { addProperty("rank", i + 1); addProperty("member_id", id); addProperty("user_id", id); addProperty("role", team.members[id]); addProperty("contribution", team.contribution[id] ?: 0) })
                    }
                })
            })
            else -> error(404, "Not found")
        }
    }

    private fun teamJson(t: Team) = JsonObject().apply {
        addProperty("id", t.id); addProperty("name", t.name); addProperty("description", t.description)
        addProperty("owner_id", t.ownerId); addProperty("owner_name", users[t.ownerId]?.username ?: "?"); addProperty("member_count", t.members.size)
        addProperty("pending_requests", t.joinRequests.count { it.get("status").asString == "pending" })
    }

    private fun teamWorks(userId: Int?): Reply {
        val works = items.values.filter { it.authorId == userId }.map { item ->
            itemJson(item, null).apply { addProperty("contributor_role", "owner"); addProperty("contribution_points", 0) }
        }
        return ok(JsonObject().apply { add("works", JsonArray().apply { works.forEach { add(it) } }); addProperty("total", works.size) })
    }

    // ---------------------------------------------------------------- store app reviews and team links

    /** A store app's or module's reviews: GET lists them (newest first, paged), POST rates it (1 to 5) with an optional text. */
    private fun reviews(c: Call, item: Item): Reply {
        if (c.method != "POST") return page(c, "reviews", item.reviews.reversed())
        return signedIn(c) { u ->
            val rating = c.body.get("rating")?.takeUnless { it.isJsonNull }?.asInt ?: 0
            if (rating !in 1..5) return@signedIn error(422, "评分须为 1 到 5")
            item.reviews.removeAll { it.get("user_id").asInt == u.id }
            val review = JsonObject().apply {
                addProperty("id", nextId++); addProperty("user_id", u.id); addProperty("username", u.username)
                addProperty("rating", rating); addProperty("content", c.body.str("content")); addProperty("created_at", Instant.now().toString())
            }
            item.reviews.add(review)
            ok(review)
        }
    }

    /** Links the signed-in author's store entry (app or module) to a team they are in; contributors earn its points. */
    private fun moduleTeam(c: Call, itemId: Int?): Reply = signedIn(c) { u ->
        val item = items[itemId] ?: return@signedIn error(404, "作品不存在")
        val team = teams[c.body.get("team_id")?.asInt] ?: return@signedIn error(404, "团队不存在")
        if (item.authorId != u.id || u.id !in team.members) return@signedIn error(403, "无权关联")
        c.body.getAsJsonArray("contributors")?.forEach { e ->
            val o = e.asJsonObject
            val userId = o.get("user_id").asInt
            if (userId in team.members) team.contribution[userId] = (team.contribution[userId] ?: 0) + (o.get("contribution_points")?.asInt ?: 0)
        }
        ok(JsonObject().apply { addProperty("team_id", team.id); addProperty("item_id", item.id) })
    }

    // ---------------------------------------------------------------- assets (uploaded images)

    /** Upload tokens handed out by `assets/upload-token`: token to the file name it may upload. */
    private val uploadTokens = mutableMapOf<String, String>()
    private val assetFiles = mutableMapOf<String, Pair<String, ByteArray>>()

    /**
     * `POST assets/upload-token` (signed in) gives a one-time token, the upload URL and the stored name; `POST
     * assets/upload?name=NAME` with that token takes the file's bytes and answers its `browser_download_url`;
     * `GET assets/files/NAME` serves them.
     */
    private fun assets(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/v1/assets/")
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val bytes = exchange.requestBody.readBytes()
        val json = "application/json; charset=utf-8"
        val (status, type, answer) = synchronized(this) {
            when {
                path == "upload-token" && exchange.requestMethod == "POST" -> {
                    val reply = signedIn(Call("POST", listOf("assets"), emptyMap(), JsonObject(), tokens[token]?.let { users[it] })) { _ ->
                        val request = JsonParser.parseString(bytes.toString(Charsets.UTF_8)).asJsonObject
                        val name = "${nextId++}-" + (request.str("file_name") ?: "file").replace(Regex("[^A-Za-z0-9._-]"), "_")
                        val uploadToken = UUID.randomUUID().toString()
                        uploadTokens[uploadToken] = name
                        ok(JsonObject().apply {
                            addProperty("token", uploadToken); addProperty("upload_url", "https://api.example/api/v1/assets/upload")
                            addProperty("file_name", name); addProperty("content_type", request.str("content_type") ?: "application/octet-stream")
                        })
                    }
                    Triple(reply.status, json, gson.toJson(reply.json).toByteArray())
                }
                path == "upload" && exchange.requestMethod == "POST" -> {
                    val name = exchange.requestURI.rawQuery?.substringAfter("name=")?.substringBefore("&")
                    if (name == null || uploadTokens.remove(token) != name) {
                        Triple(401, json, gson.toJson(JsonObject().apply { addProperty("message", "Bad credentials") }).toByteArray())
                    } else {
                        assetFiles[name] = (exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream") to bytes
                        val answer = JsonObject().apply {
                            addProperty("name", name); addProperty("size", bytes.size)
                            addProperty("browser_download_url", "https://api.example/api/v1/assets/files/$name")
                        }
                        Triple(201, json, gson.toJson(answer).toByteArray())
                    }
                }
                path.startsWith("files/") && assetFiles.containsKey(path.removePrefix("files/")) ->
                    assetFiles.getValue(path.removePrefix("files/")).let { Triple(200, it.first, it.second) }
                else -> Triple(404, json, gson.toJson(JsonObject().apply { addProperty("detail", "Not found") }).toByteArray())
            }
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, answer.size.toLong())
        exchange.responseBody.use { it.write(answer) }
    }

    // ---------------------------------------------------------------- helpers

    private fun page(c: Call, key: String, list: List<JsonObject>): Reply {
        val page = c.query["page"]?.toIntOrNull() ?: 1
        val size = c.query["size"]?.toIntOrNull() ?: c.query["limit"]?.toIntOrNull() ?: 20
        return ok(JsonObject().apply {
            add(key, JsonArray().apply { list.drop((page - 1) * size).take(size).forEach { add(it) } })
            addProperty("total", list.size); addProperty("page", page); addProperty("size", size)
        })
    }

    private inline fun signedIn(c: Call, block: (User) -> Reply): Reply = c.user?.let(block) ?: error(401, "未登录")

    private fun ok(data: JsonElement) = Reply(200, JsonObject().apply { addProperty("code", 0); add("data", data) })

    private fun error(status: Int, detail: String) = Reply(status, JsonObject().apply { addProperty("detail", detail) })

    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    companion object {
        private val PASSWORD = "changeit".toCharArray()
    }
}

/** A new unused activation code, unless the list has it already. */
private fun MutableList<JsonObject>.addCode(code: String) {
    if (code.isNotBlank() && none { it.get("code").asString == code }) add(JsonObject().apply {
        addProperty("id", size + 1); addProperty("code", code); addProperty("is_used", false)
    })
}
