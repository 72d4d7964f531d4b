package app.network

/** Where runtime downloads come from. */
enum class Region { CN, GLOBAL }
