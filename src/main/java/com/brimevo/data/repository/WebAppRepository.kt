package com.brimevo.data.repository

import com.brimevo.data.dao.WebAppDao
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.flow.Flow

/** The apps the user made, from table web_apps. */
class WebAppRepository(private val webAppDao: WebAppDao) {
    fun getAllWebApps(): Flow<List<WebApp>> = webAppDao.getAllWebApps()

    fun getWebAppById(id: Long): Flow<WebApp?> = webAppDao.getWebAppById(id)

    suspend fun getWebApp(id: Long): WebApp? = webAppDao.getWebApp(id)

    /** Saves a new app and returns its id. */
    suspend fun createWebApp(webApp: WebApp): Long = webAppDao.insert(webApp)

    /** Saves an edited app; its updatedAt becomes now. */
    suspend fun updateWebApp(webApp: WebApp) {
        webAppDao.update(webApp.copy(updatedAt = System.currentTimeMillis()))
    }

    suspend fun deleteWebApp(webApp: WebApp) {
        webAppDao.delete(webApp)
    }

    /** Detaches every app from a category (before the category is deleted). */
    suspend fun clearCategoryId(categoryId: Long) {
        webAppDao.clearCategoryId(categoryId)
    }
}
