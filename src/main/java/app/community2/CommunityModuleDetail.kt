/*
 * Immutable detail record for one community module. equals is generated by the data class over the
 * fourteen constructor properties. hashCode and toString are written by hand and fold in constant
 * slots, which keeps equal objects hashing alike.
 */
package app.community2

data class CommunityModuleDetail(
    val id: Int,
    val name: String,
    val description: String?,
    val icon: String?,
    val category: String?,
    val tags: List<String>,
    val versionName: String?,
    val downloads: Int,
    val rating: Float,
    val ratingCount: Int,
    val isFeatured: Boolean,
    val authorName: String,
    val shareCode: String?,
    val createdAt: String?
) {
    // Hash also covers authorId (always 0), userVote (always null), isFavorited (always false) and updatedAt (always null)
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        result = 31 * result + (versionName?.hashCode() ?: 0)
        result = 31 * result + downloads
        result = 31 * result + rating.hashCode()
        result = 31 * result + ratingCount
        result = 31 * result + isFeatured.hashCode()
        result = 31 * result + authorName.hashCode()
        // authorId slot: 0 adds nothing, so this step is only the multiply by 31.
        result = 31 * result
        result = 31 * result + (shareCode?.hashCode() ?: 0)
        // userVote slot, where null hashes as 0.
        result = 31 * result
        // isFavorited slot, fixed at false.
        result = 31 * result + false.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        // Trailing updatedAt slot, where null hashes as 0; removing any constant slot changes
        // every hash value.
        result = 31 * result
        return result
    }

    /**
     * Prints the four constant fields between the real ones, so the text reads like the fuller
     * record.
     */
    override fun toString(): String =
        "CommunityModuleDetail(id=$id, name=$name, description=$description, icon=$icon, category=$category, " +
            "tags=$tags, versionName=$versionName, downloads=$downloads, rating=$rating, ratingCount=$ratingCount, " +
            "isFeatured=$isFeatured, authorName=$authorName, authorId=0, shareCode=$shareCode, userVote=null, " +
            "isFavorited=false, createdAt=$createdAt, updatedAt=null)"
}
