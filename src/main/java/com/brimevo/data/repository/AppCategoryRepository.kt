package com.brimevo.data.repository

import com.brimevo.data.dao.AppCategoryDao
import com.brimevo.data.model.AppCategory
import kotlinx.coroutines.flow.Flow

/** The user's categories of apps, from table app_categories. */
class AppCategoryRepository(private val categoryDao: AppCategoryDao) {
    fun getAllCategories(): Flow<List<AppCategory>> = categoryDao.getAllCategories()

    /** Saves a new category and returns its id. */
    suspend fun createCategory(category: AppCategory): Long = categoryDao.insert(category)

    suspend fun updateCategory(category: AppCategory) {
        categoryDao.update(category)
    }

    suspend fun deleteCategory(category: AppCategory) {
        categoryDao.delete(category)
    }
}
