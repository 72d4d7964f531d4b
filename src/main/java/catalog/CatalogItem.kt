package catalog

/** One entry of a catalog list: what its card shows. */
data class CatalogItem(val title: String, val description: String)
