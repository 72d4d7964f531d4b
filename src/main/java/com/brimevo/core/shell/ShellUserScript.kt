package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName as b_2

/**
 * Shell应用内置的用户脚本
 */
data class ShellUserScript(
    @b_2("name") val name: String = "",
    @b_2("code") val code: String = "",
    @b_2("enabled") val enabled: Boolean = true,
    @b_2("runAt") val runAt: String = "DOCUMENT_END"
)
