package app.community2

/** How many users of an app are in one region of a country. */
data class GeoRegionStat(val region: String, val count: Int, val percentage: Float)
