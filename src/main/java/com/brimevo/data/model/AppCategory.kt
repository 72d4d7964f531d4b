package com.brimevo.data.model

/** A user's group of apps: a row of table app_categories. */
data class AppCategory(
    val id: Long = 0,
    val name: String,
    val icon: String = "",
    val color: String = "",
    val sortOrder: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
)
