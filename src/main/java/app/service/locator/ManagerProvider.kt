/*
 * Lets Java callers reach three managers as static methods; each call reads the manager from
 * BrimeVoApplication.instance at that moment instead of caching it, so it depends on that instance
 * being set.
 */
package app.service.locator

import com.brimevo.BrimeVoApplication
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.shell.ShellModeManager

/**
 * 从 Application 实例获取各管理器的静态入口
 */
object ManagerProvider {
    @JvmStatic
    fun getShellModeManager(): ShellModeManager {
        return BrimeVoApplication.instance.shellModeManager
    }

    @JvmStatic
    fun getActivationManager(): ActivationManager {
        return BrimeVoApplication.instance.activationManager
    }

    @JvmStatic
    fun getAnnouncementManager(): AnnouncementManager {
        return BrimeVoApplication.instance.announcementManager
    }
}
