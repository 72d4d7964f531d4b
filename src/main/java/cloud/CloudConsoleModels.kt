package cloud

/** A published app in the cloud console: the fields its info card shows. */
data class CloudApp(
    val id: Int,
    val versionName: String,
    val category: String,
    val packageName: String?,
    val publisherName: String,
    val publishedAt: String?,
)

/** The owner of a cloud app (its presence shows the card's edit button). */
class AppOwner

/** An entry of the cloud console's list (its action button selects it): a store app, by its [id]. */
class CloudEntry(val id: Int)

/** A cloud project shown in the console's project content. */
class CloudProject
