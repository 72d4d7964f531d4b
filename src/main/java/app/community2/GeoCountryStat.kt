package app.community2

/** How many users of an app are in one country, and their regions there. */
data class GeoCountryStat(val country: String, val countryCode: String, val count: Int, val percentage: Float, val regions: List<GeoRegionStat>)
