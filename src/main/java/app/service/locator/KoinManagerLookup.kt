/*
 * Resolves one dependency from the application's Koin scope each time it is invoked, with the type
 * chosen by the index fixed at construction and no qualifier or parameters passed to Koin.
 */
package app.service.locator

import com.brimevo.BrimeVoApplication
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.shell.ShellModeManager
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.repository.AppCategoryRepository
import com.brimevo.data.repository.WebAppRepository

import app.billing2.PriceRepository as AppService

import org.koin.android.ext.android.getKoinScope

/**
 * 按 index 从 Application 的 Koin 作用域解析对应依赖
 */
class KoinManagerLookup(
    private val application: BrimeVoApplication,
    private val index: Int,
) : () -> Any {
    /**
     * Indexes 0 through 7 select the listed types in order; 8, 9 or a negative index all resolve
     * the type imported as AppService, so an out-of-range index returns that service instead of
     * raising an index error.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> application.getKoinScope().get<Any>(AppHealthMonitor::class, null, null)
            1 -> application.getKoinScope().get<Any>(AppDatabase::class, null, null)
            2 -> application.getKoinScope().get<Any>(WebAppRepository::class, null, null)
            3 -> application.getKoinScope().get<Any>(AppCategoryRepository::class, null, null)
            4 -> application.getKoinScope().get<Any>(ActivationManager::class, null, null)
            5 -> application.getKoinScope().get<Any>(AnnouncementManager::class, null, null)
            6 -> application.getKoinScope().get<Any>(AdBlocker::class, null, null)
            7 -> application.getKoinScope().get<Any>(ShellModeManager::class, null, null)
            else -> application.getKoinScope().get<Any>(AppService::class, null, null)
        }
    }
}
