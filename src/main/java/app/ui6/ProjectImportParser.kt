package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * ProjectImporter's parse: reads the picked project's web app manifest (JSON) and fills the screen's states from
 * its standard keys (name, icons, theme_color, orientation, display, lang, permissions); states the manifest has no
 * key for are left as they are. The manifest itself goes to [configResult]. A file that is not a JSON object throws,
 * so ProjectImporter shows the error.
 */
internal fun parseImportedProject(
    error: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    appName: MutableState<String?>,
    iconPath: MutableState<String?>,
    splashPath: MutableState<String?>,
    themeColor: MutableState<String?>,
    orientation: MutableState<String?>,
    fullscreen: MutableState<Boolean>,
    navigation: MutableState<Boolean>,
    extensions: MutableState<Any?>,
    permissions: MutableState<Any?>,
    language: MutableState<Any?>,
    cacheOptions: MutableState<Any?>,
    userAgent: MutableState<Any?>,
    proxy: MutableState<Any?>,
    frameworkDetected: MutableState<String?>,
    configResult: MutableState<Any?>,
    context: Context,
    projectUri: Uri
) {
    val text = context.contentResolver.openInputStream(projectUri)?.use { it.readBytes().toString(Charsets.UTF_8) }
        ?: throw IllegalStateException(Strings.projectImportFailed)
    val manifest = JsonParser.parseString(text).asJsonObject
    fun string(json: JsonObject, key: String): String? =
        json.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
    (string(manifest, "name") ?: string(manifest, "short_name"))?.let { appName.value = it }
    manifest.getAsJsonArray("icons")?.firstOrNull { it.isJsonObject }?.let { string(it.asJsonObject, "src") }
        ?.let { iconPath.value = it }
    string(manifest, "theme_color")?.let { themeColor.value = it }
    string(manifest, "orientation")?.let { orientation.value = it }
    string(manifest, "display")?.let { display ->
        fullscreen.value = display == "fullscreen"
        navigation.value = display == "browser" || display == "minimal-ui"
    }
    string(manifest, "lang")?.let { language.value = it }
    manifest.getAsJsonArray("permissions")?.let { list -> permissions.value = list.filter { it.isJsonPrimitive }.map { it.asString } }
    configResult.value = manifest
}
