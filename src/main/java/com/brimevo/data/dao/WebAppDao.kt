package com.brimevo.data.dao

import com.brimevo.data.model.WebApp
import kotlinx.coroutines.flow.Flow

/** Reads and writes table web_apps (implementation: app.category.AppDatabaseHolder). */
interface WebAppDao {
    fun getAllWebApps(): Flow<List<WebApp>>

    fun getWebAppById(id: Long): Flow<WebApp?>

    suspend fun getWebApp(id: Long): WebApp?

    suspend fun insert(webApp: WebApp): Long

    suspend fun update(webApp: WebApp)

    suspend fun delete(webApp: WebApp)

    suspend fun clearCategoryId(categoryId: Long)
}
