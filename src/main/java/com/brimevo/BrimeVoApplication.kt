package com.brimevo

import android.app.Application
import app.ui6.BackgroundTask
import app.ui6.SwitchLambda1
import app.service.locator.KoinManagerLookup
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.i18n.LanguageManager
import com.brimevo.core.shell.ShellModeManager
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.repository.AppCategoryRepository
import com.brimevo.data.repository.WebAppRepository
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The application: starts Koin with appModules and holds the app's database and repositories. */
class BrimeVoApplication : Application() {
    val database: AppDatabase by koinSingle(1)
    val webAppRepository: WebAppRepository by koinSingle(2)
    val categoryRepository: AppCategoryRepository by koinSingle(3)
    val shellModeManager: ShellModeManager by koinSingle(7)
    val activationManager: ActivationManager by koinSingle(4)
    val announcementManager: AnnouncementManager by koinSingle(5)
    val adBlocker: AdBlocker by koinSingle(6)
    /** The application's own background work, for as long as the process lives. */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        instance = this
        // One Koin per process: a new Application (under Robolectric, one per test) replaces it.
        stopKoin()
        startKoin { SwitchLambda1(this@BrimeVoApplication, 14).invoke(this) }
        // The language chosen earlier shows from the start (LanguageManager applies it when created).
        LanguageManager(this)
        // Background services: the web apps' health monitor and screenshots of web apps without an icon.
        applicationScope.launch { BackgroundTask(null, null, null, this@BrimeVoApplication, null, 1).invoke(this) }
    }

    /** The Koin single of [KoinManagerLookup]'s [index], taken when first read. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> koinSingle(index: Int): Lazy<T> = lazy(KoinManagerLookup(this, index) as () -> T)

    companion object {
        @JvmStatic
        lateinit var instance: BrimeVoApplication
            private set
    }
}
