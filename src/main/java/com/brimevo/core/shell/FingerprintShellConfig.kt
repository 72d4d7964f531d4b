package com.brimevo.core.shell

import java.util.UUID
import com.google.gson.annotations.SerializedName as b_2

/**
 * Shell应用内置的指纹伪装配置
 */
data class FingerprintShellConfig(
    @b_2("randomize") val randomize: Boolean = true,
    @b_2("regenerateOnLaunch") val regenerateOnLaunch: Boolean = false,
    @b_2("customUserAgent") val customUserAgent: String? = null,
    @b_2("randomUserAgent") val randomUserAgent: Boolean = true,
    @b_2("fingerprintId") val fingerprintId: String = UUID.randomUUID().toString()
)
