package com.brimevo.di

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
    },
)
