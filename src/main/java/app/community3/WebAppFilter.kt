package app.community3

import com.brimevo.data.model.WebApp

/**
 * Filters apps by category (null = all, -1 = uncategorized) and then by a
 * case-insensitive search on name or URL.
 */
class WebAppFilter : suspend (List<WebApp>, String, Long?) -> List<WebApp> {

    override suspend fun invoke(apps: List<WebApp>, query: String, categoryId: Long?): List<WebApp> {
        // -1 always means uncategorized, so a category whose id is -1 cannot be selected.
        val byCategory = when (categoryId) {
            null -> apps
            -1L -> apps.filter { application -> application.categoryId == null }
            else -> apps.filter { application -> application.categoryId == categoryId }
        }
        // An empty or whitespace-only query skips the text filter.
        if (query.isBlank()) {
            return byCategory
        }
        // A substring match in either the name or the URL keeps the app.
        return byCategory.filter { application ->
            application.name.contains(query, ignoreCase = true) ||
                    application.url.contains(query, ignoreCase = true)
        }
    }
}
