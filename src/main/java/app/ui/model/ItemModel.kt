package app.ui.model

/** One entry an item card shows: its title, a description and the address a tap opens (fields a guess). */
data class ItemModel(val title: String, val description: String, val url: String)
