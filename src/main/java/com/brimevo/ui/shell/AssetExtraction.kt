package com.brimevo.ui.shell

import android.content.Context
import java.io.File

/**
 * A built app's files are unpacked from its assets once per version: the marker file holds the
 * token of the unpacked files (asset folder, version code and what else shapes them).
 */
internal fun buildExtractionToken(context: Context, assetDir: String, versionCode: Int, keyExtra: String): String =
    "${context.packageName}|$assetDir|$versionCode|$keyExtra"

internal fun shouldReextractAssets(markerFile: File, token: String): Boolean =
    !markerFile.isFile || markerFile.readText() != token

internal fun writeExtractionMarker(markerFile: File, token: String) {
    markerFile.parentFile?.mkdirs()
    markerFile.writeText(token)
}

/** Copies the asset folder [assetDir] with its subfolders to [target]. */
internal fun extractAssetsRecursive(context: Context, assetDir: String, target: File) {
    val children = context.assets.list(assetDir).orEmpty()
    if (children.isEmpty()) {
        target.parentFile?.mkdirs()
        context.assets.open(assetDir).use { input -> target.outputStream().use { input.copyTo(it) } }
        return
    }
    target.mkdirs()
    children.forEach { extractAssetsRecursive(context, "$assetDir/$it", File(target, it)) }
}
