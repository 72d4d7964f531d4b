package com.brimevo.ui.shell

import android.content.Context
import com.brimevo.BrimeVoApplication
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

/** Copies the asset folder [assetDir] with its subfolders to [target], read from the built app's APK. */
internal fun extractAssetsRecursive(context: Context, assetDir: String, target: File) {
    BrimeVoApplication.instance.shellModeManager.extractAssetDir(assetDir, target)
}
