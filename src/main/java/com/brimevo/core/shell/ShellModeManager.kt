package com.brimevo.core.shell

import android.content.Context

/**
 * Shell 模式管理器：由应用创建并在 Koin 中登记。
 */
class ShellModeManager(private val context: Context)
