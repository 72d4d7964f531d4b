package com.brimevo.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.z_2
import com.brimevo.data.dao.AppCategoryDao
import com.brimevo.data.dao.WebAppDao

/** The app's Room database: tables web_apps and app_categories (AppDatabase_Impl). */
abstract class AppDatabase : z_2() {
    abstract fun webAppDao(): WebAppDao

    abstract fun appCategoryDao(): AppCategoryDao

    companion object {
        const val DATABASE_NAME = "brimevo_database"

        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME).build()
    }
}
