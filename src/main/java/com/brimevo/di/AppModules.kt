package com.brimevo.di

import com.brimevo.core.shell.ShellModeManager
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.stats.BatchImportService
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.repository.AppCategoryRepository
import com.brimevo.data.repository.WebAppRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Koin definitions: the database, its DAOs and the repositories. */
val appModules: List<Module> = listOf(
    module {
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
    },
)
