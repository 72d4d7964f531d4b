package com.brimevo.util

import com.brimevo.core.adblock.AdBlocker.ResourceType

/**
 * 资源引用信息
 */
data class ResourceReference(
    val type: ResourceType,
    val originalPath: String,
    val resolvedPath: String?,
    val isValid: Boolean,
    val issue: String?
)
