/*
 * Holds one app-store listing as an immutable value, plus a read-only alias of its id.
 */
package app.community2

/**
 * Because this is a data class, equals, hashCode and copy cover only these constructor properties.
 * The computed a always returns id and adds nothing to equality, and each nullable field may be
 * absent.
 */
data class AppStoreItem(
    val id: Int,
    val name: String,
    val icon: String?,
    val category: String,
    val tags: List<String>,
    val versionName: String,
    val packageName: String?,
    val downloads: Int,
    val rating: Float,
    val ratingCount: Int,
    val likeCount: Int,
    val isFeatured: Boolean,
    val screenshots: List<String>,
    val authorName: String,
    val authorId: Int,
    val createdAt: String?,
    val description: String?,
    val videoUrl: String?,
    val apkUrlGithub: String?,
    val apkUrlGitee: String?,
    val contactEmail: String?,
    val contactPhone: String?,
    val groupChatUrl: String?,
    val paymentQrUrl: String?,
    val websiteUrl: String?,
    val privacyPolicyUrl: String?
) {
    /** The id under its minified name (ScreenContentLambda4 kind 13 compares the picked app's with each listed one). */
    val a: Int get() = id
}
