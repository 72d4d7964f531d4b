package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName as b_2

/**
 * Shell应用内置画廊中的单个媒体项
 */
data class GalleryShellItem(
    @b_2("id") val id: String = "",
    @b_2("assetPath") val assetPath: String = "",
    @b_2("type") val type: String = "IMAGE",
    @b_2("name") val name: String = "",
    @b_2("duration") val duration: Long = 0L,
    @b_2("thumbnailPath") val thumbnailPath: String? = null
)
