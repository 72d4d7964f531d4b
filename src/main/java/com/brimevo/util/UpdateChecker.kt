package com.brimevo.util

import android.content.Context
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkConstants
import okhttp3.Request

/** What the update check found: the latest release and whether it is newer than this app. */
data class UpdateInfo(
    val versionName: String,
    val versionCode: Int,
    val hasUpdate: Boolean,
    val downloadUrl: String,
    val releaseNotes: String
)

/** Checks the cloud API for a newer release of this app ([checkUpdate]); the last answer is kept 30 minutes. */
object UpdateChecker {
    private const val VERSION_URL = "https://api.cloud.example/api/v1/app/version"

    /** The last answer from the server and when it came. */
    var cacheMime: UpdateInfo? = null
    var cacheMimeExtensions: Long = 0L

    /** This app's version name and code. */
    fun getCurrentVersionInfo(context: Context): Pair<String, Int> {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        return Pair(info.versionName ?: "0", info.versionCode)
    }

    suspend fun checkUpdate(currentVersion: String, currentVersionCode: Int): Result<UpdateInfo> =
        CheckUpdateCoroutine(currentVersion, currentVersionCode)

    /** "1.9.5" as one comparable number: three digits a part, up to four parts; anything not a digit ends a part. */
    fun versionValue(version: String): Long {
        val parts = version.split('.').map { part -> (part.takeWhile { it.isDigit() }.toLongOrNull() ?: 0L).coerceAtMost(999) }
        return (parts + List(4) { 0L }).take(4).fold(0L) { value, part -> value * 1000 + part }
    }

    /** The latest release from the cloud API; newer by version code where both are known, else by name. */
    suspend fun checkFromServer(currentVersionCode: Int, currentVersion: String): Result<UpdateInfo> = withContext(Dispatchers.IO) {
        runCatching {
            val request = Request.Builder().url("$VERSION_URL?version_code=$currentVersionCode&version_name=$currentVersion").build()
            val body = NetworkConstants.getClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw Exception("HTTP ${response.code}")
                response.body!!.string()
            }
            val json = JsonParser.parseString(body).asJsonObject.let { if (it.has("data")) it.getAsJsonObject("data") else it }
            val name = json.get("version_name").asString
            val code = json.get("version_code")?.asInt ?: 0
            val newer = if (code > 0 && currentVersionCode > 0) code > currentVersionCode
                else versionValue(name.removePrefix("v")) > versionValue(currentVersion)
            UpdateInfo(name, code, newer, json.get("download_url")?.asString ?: "", json.get("release_notes")?.asString ?: "")
        }
    }

    /** The release page fallback: the code names no repository to ask, so it has no answer. */
    suspend fun checkFromGitHub(currentVersion: String): Result<UpdateInfo> =
        Result.failure(Exception("没有可用的备用更新源"))
}
