package com.brimevo.data.model

/** An image or video app: the media file and how it plays. */
data class MediaConfig(
    val mediaPath: String = "",
    val enableAudio: Boolean = true,
    val loop: Boolean = true,
    val fillScreen: Boolean = true,
    val orientation: SplashOrientation = SplashOrientation.PORTRAIT,
)
