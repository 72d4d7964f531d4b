package com.brimevo.di

import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.shell.ShellModeManager
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.stats.BatchImportService
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.repository.AppCategoryRepository
import com.brimevo.data.repository.WebAppRepository
import app.auth.ApiClient
import app.auth.AuthRepository
import app.auth.TokenManager
import app.billing2.PriceRepository
import app.community2.CloudApiClient
import app.community2.CommunityRepository
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.CommunityViewModel
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.runBlocking
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Koin definitions: the database, its DAOs and the repositories. */
val appModules: List<Module> = listOf(
    module {
        // The one ad blocker, with the hosts rules saved earlier in force from its creation.
        single { AdBlocker().also { runBlocking { it.loadHostsRules(get()) } } }
        single { AppDatabase.create(get()) }
        single { get<AppDatabase>().webAppDao() }
        single { get<AppDatabase>().appCategoryDao() }
        single { WebAppRepository(get()) }
        single { AppCategoryRepository(get()) }
        single { AppHealthMonitor(get()) }
        single { AppStatsRepository(get()) }
        single { WebsiteScreenshotService(get()) }
        single { BatchImportService(get()) }
        single { ShellModeManager(get()) }
        single { ActivationManager(get()) }
        single { AnnouncementManager(get()) }
        single { TokenManager(get()) }
        single { ApiClient(get()) }
        single { AuthRepository(get(), get()) }
        single { CloudApiClient(get(), get()) }
        factory { MainViewModel(get(), get(), get()) }
        factory { AuthViewModel(get()) }
        factory { CommunityViewModel(get()) }
        single { CommunityRepository(get(), get()) }
        factory { CloudViewModel(get()) }
        single { PriceRepository(get()) }
    },
)
