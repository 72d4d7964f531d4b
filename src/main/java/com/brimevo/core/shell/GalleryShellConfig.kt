package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName as b_2

/**
 * Shell应用内置的画廊配置
 */
data class GalleryShellConfig(
    @b_2("items") val items: List<GalleryShellItem> = emptyList(),
    @b_2("playMode") val playMode: String = "SEQUENTIAL",
    @b_2("imageInterval") val imageInterval: Int = 3,
    @b_2("loop") val loop: Boolean = true,
    @b_2("autoPlay") val autoPlay: Boolean = false,
    @b_2("backgroundColor") val backgroundColor: String = "#000000",
    @b_2("showThumbnailBar") val showThumbnailBar: Boolean = true,
    @b_2("showMediaInfo") val showMediaInfo: Boolean = true,
    @b_2("orientation") val orientation: String = "PORTRAIT",
    @b_2("enableAudio") val enableAudio: Boolean = true,
    @b_2("videoAutoNext") val videoAutoNext: Boolean = true
)
