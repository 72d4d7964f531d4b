package com.brimevo.core.floatingwindow

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * 悬浮窗服务：运行期间应用以悬浮窗显示，关闭时停止自身。
 */
class FloatingWindowService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
