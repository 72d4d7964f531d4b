package com.brimevo

import android.app.Application
import android.content.Context
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.shell.ShellModeManager
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.repository.AppCategoryRepository
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.di.appModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/** The application: starts Koin with appModules and holds the app's database and repositories. */
class BrimeVoApplication : Application() {
    val database: AppDatabase by lazy { KoinJavaComponent.get(AppDatabase::class.java) }
    val webAppRepository: WebAppRepository by lazy { KoinJavaComponent.get(WebAppRepository::class.java) }
    val categoryRepository: AppCategoryRepository by lazy { KoinJavaComponent.get(AppCategoryRepository::class.java) }
    val shellModeManager: ShellModeManager by lazy { KoinJavaComponent.get(ShellModeManager::class.java) }
    val activationManager: ActivationManager by lazy { ActivationManager(this) }
    val announcementManager: AnnouncementManager by lazy { AnnouncementManager(this) }
    val adBlocker: AdBlocker by lazy { AdBlocker() }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // One Koin per process: a new Application (under Robolectric, one per test) replaces it.
        stopKoin()
        // The start block of app/ui6/SwitchLambda1.kt kind 14 is androidLogger(ERROR),
        // androidContext(this), modules(appModules); koin-android is not on the class path, so the
        // context is declared as a module here and Koin logs nothing (its default).
        startKoin {
            modules(
                module {
                    single<Context> { this@BrimeVoApplication }
                    single<Application> { this@BrimeVoApplication }
                },
            )
            modules(appModules)
        }
    }

    companion object {
        @JvmStatic
        lateinit var instance: BrimeVoApplication
            private set
    }
}
