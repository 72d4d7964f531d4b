package com.brimevo.data.model

/** An image or video app: the media file and how it plays. */
data class MediaConfig(
    val mediaPath: String = "",
    val enableAudio: Boolean = true,
    val loop: Boolean = true,
    val fillScreen: Boolean = true,
    val orientation: SplashOrientation = SplashOrientation.PORTRAIT,
    val keepScreenOn: Boolean = false,
    val autoPlay: Boolean = true,
    val playbackSpeed: Float = 1f,
    val brightness: Float = 1f,
    val contrast: Float = 1f,
    val saturation: Float = 1f,
    val backgroundColor: String = "#000000",
    val swipeToDismiss: Boolean = false,
    val doubleTapZoom: Boolean = true,
)
