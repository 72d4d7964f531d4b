package com.brimevo.ui.shell

import android.Manifest
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.brimevo.core.logging.AppLogger

/**
 * The built app's answers to what its page asks of the phone: files from the file chooser, the camera and microphone
 * (a page's permission request) and the location. Its launchers are registered when the activity is created; their
 * results come back through [ShellPermissionCallback] (kind 0 files, 1 page permissions, 2 location).
 */
class ShellPermissionDelegate(activity: ComponentActivity) {
    private var filesCallback: ValueCallback<Array<Uri>>? = null
    private var pageRequest: PermissionRequest? = null
    private var geolocationOrigin: String? = null
    private var geolocationCallback: GeolocationPermissions.Callback? = null

    private val filesLauncher = activity.registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ShellPermissionCallback(this, 0).typed())
    private val pagePermissionsLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ShellPermissionCallback(this, 1).typed())
    private val geolocationLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ShellPermissionCallback(this, 2).typed())

    /** The page's file chooser: one or more files of the type it accepts. */
    fun chooseFiles(callback: ValueCallback<Array<Uri>>, params: WebChromeClient.FileChooserParams?): Boolean {
        filesCallback?.onReceiveValue(null)
        filesCallback = callback
        filesLauncher.launch(params?.acceptTypes?.firstOrNull { it.isNotBlank() } ?: "*/*")
        return true
    }

    /** The page asks for the camera or microphone: the app asks for the matching permissions. */
    fun requestPagePermissions(request: PermissionRequest) {
        val permissions = request.resources.mapNotNull { PAGE_RESOURCE_PERMISSIONS[it] }.distinct()
        if (permissions.isEmpty()) {
            request.deny()
            return
        }
        pageRequest?.deny()
        pageRequest = request
        pagePermissionsLauncher.launch(permissions.toTypedArray())
    }

    fun requestGeolocation(origin: String, callback: GeolocationPermissions.Callback) {
        geolocationOrigin = origin
        geolocationCallback = callback
        geolocationLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    companion object {
        /** The Java callback takes any result (raw type); each launcher gives it its own result type. */
        @Suppress("UNCHECKED_CAST")
        private fun <O> ShellPermissionCallback.typed() = this as ActivityResultCallback<O>

        private const val TAG = "ShellPermissionDelegate"

        /** A page's resources and the permission each needs. */
        private val PAGE_RESOURCE_PERMISSIONS = mapOf(
            PermissionRequest.RESOURCE_VIDEO_CAPTURE to Manifest.permission.CAMERA,
            PermissionRequest.RESOURCE_AUDIO_CAPTURE to Manifest.permission.RECORD_AUDIO
        )

        @JvmStatic
        fun onFilesChosen(delegate: ShellPermissionDelegate, uris: List<Uri>) {
            delegate.filesCallback?.onReceiveValue(if (uris.isEmpty()) null else uris.toTypedArray())
            delegate.filesCallback = null
        }

        /** Grants the page the resources whose permissions were given; denies it when none was. */
        @JvmStatic
        fun onWebPermissionsResult(delegate: ShellPermissionDelegate, result: Map<String, Boolean>) {
            val request = delegate.pageRequest ?: return
            delegate.pageRequest = null
            val granted = request.resources.filter { result[PAGE_RESOURCE_PERMISSIONS[it]] == true }
            if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
        }

        @JvmStatic
        fun onGeolocationPermissionsResult(delegate: ShellPermissionDelegate, result: Map<String, Boolean>) {
            val origin = delegate.geolocationOrigin ?: return
            delegate.geolocationCallback?.invoke(origin, result.values.any { it }, false)
            delegate.geolocationOrigin = null
            delegate.geolocationCallback = null
        }

        @JvmStatic
        fun onStoragePermissionsResult(delegate: ShellPermissionDelegate, result: Map<String, Boolean>) {
            AppLogger.i(TAG, "Storage permissions: $result")
        }

        @JvmStatic
        fun onPermissionResult(granted: Boolean) {
            AppLogger.i(TAG, "Permission granted: $granted")
        }
    }
}
