package com.brimevo.data.dao

import com.brimevo.data.model.AppCategory
import kotlinx.coroutines.flow.Flow

/** Reads and writes table app_categories (implementation: app.category.AppCategoryDaoImpl). */
interface AppCategoryDao {
    suspend fun insert(category: AppCategory): Long

    suspend fun delete(category: AppCategory)

    suspend fun update(category: AppCategory)

    fun getAllCategories(): Flow<List<AppCategory>>

    suspend fun getCategoryById(id: Long): AppCategory?

    suspend fun getCategoryCount(): Int

    suspend fun deleteById(id: Long)
}
