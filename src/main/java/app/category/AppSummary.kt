package app.category

import com.brimevo.data.model.AppType

/** A short row of table web_apps, read by column position (WebAppQueryCallable kind 1). */
data class AppSummary(
    val id: Long,
    val name: String,
    val iconPath: String?,
    val appType: AppType,
    val updatedAt: Long,
    val categoryId: Long?,
)
