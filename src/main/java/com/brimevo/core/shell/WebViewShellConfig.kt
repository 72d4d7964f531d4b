/*
 * Holds the settings for a WebView shell as one immutable value that Gson can build from JSON.
 * Each property carries a serialized name equal to its own name, so the JSON keys match the Kotlin
 * names exactly. Several choices are plain strings rather than enums, such as userAgentMode,
 * orientationMode, statusBarColorMode and newWindowBehavior, so this class does no checking of
 * their values.
 */
package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor, which Gson can use, leaving omitted keys at their defaults, for example
 * orientationMode stays "PORTRAIT". Being a data class, changes are made with copy().
 * statusBarDarkIcons and the nullable strings default to null, which is a separate value from
 * false or any text.
 */
data class WebViewShellConfig(
    @b_2("javaScriptEnabled") val javaScriptEnabled: Boolean = true,
    @b_2("domStorageEnabled") val domStorageEnabled: Boolean = true,
    @b_2("zoomEnabled") val zoomEnabled: Boolean = true,
    @b_2("desktopMode") val desktopMode: Boolean = false,
    @b_2("userAgent") val userAgent: String? = null,
    @b_2("userAgentMode") val userAgentMode: String = "DEFAULT",
    @b_2("customUserAgent") val customUserAgent: String? = null,
    @b_2("hideToolbar") val hideToolbar: Boolean = false,
    @b_2("showStatusBarInFullscreen") val showStatusBarInFullscreen: Boolean = false,
    @b_2("showNavigationBarInFullscreen") val showNavigationBarInFullscreen: Boolean = false,
    @b_2("showToolbarInFullscreen") val showToolbarInFullscreen: Boolean = false,
    @b_2("landscapeMode") val landscapeMode: Boolean = false,
    @b_2("orientationMode") val orientationMode: String = "PORTRAIT",
    @b_2("injectScripts") val injectScripts: List<ShellUserScript> = emptyList(),
    @b_2("statusBarColorMode") val statusBarColorMode: String = "THEME",
    @b_2("statusBarColor") val statusBarColor: String? = null,
    @b_2("statusBarDarkIcons") val statusBarDarkIcons: Boolean? = null,
    @b_2("statusBarBackgroundType") val statusBarBackgroundType: String = "COLOR",
    @b_2("statusBarBackgroundImage") val statusBarBackgroundImage: String? = null,
    @b_2("statusBarBackgroundAlpha") val statusBarBackgroundAlpha: Float = 1.0f,
    @b_2("statusBarHeightDp") val statusBarHeightDp: Int = 0,
    @b_2("longPressMenuEnabled") val longPressMenuEnabled: Boolean = true,
    @b_2("longPressMenuStyle") val longPressMenuStyle: String = "FULL",
    @b_2("adBlockToggleEnabled") val adBlockToggleEnabled: Boolean = false,
    @b_2("popupBlockerEnabled") val popupBlockerEnabled: Boolean = true,
    @b_2("popupBlockerToggleEnabled") val popupBlockerToggleEnabled: Boolean = false,
    @b_2("openExternalLinks") val openExternalLinks: Boolean = false,
    @b_2("initialScale") val initialScale: Int = 0,
    @b_2("newWindowBehavior") val newWindowBehavior: String = "SAME_WINDOW",
    @b_2("enablePaymentSchemes") val enablePaymentSchemes: Boolean = true,
    @b_2("enableShareBridge") val enableShareBridge: Boolean = true,
    @b_2("enableZoomPolyfill") val enableZoomPolyfill: Boolean = true,
    @b_2("enableCrossOriginIsolation") val enableCrossOriginIsolation: Boolean = false,
    @b_2("disableShields") val disableShields: Boolean = false,
    @b_2("keepScreenOn") val keepScreenOn: Boolean = false,
    @b_2("floatingWindowConfig") val floatingWindowConfig: FloatingWindowShellConfig = FloatingWindowShellConfig()
)
