package app.community2

/** The item a detail sheet shows: its title and description (what the sheet's list draws). */
class DetailItem(val title: String, val description: String)

/** The detail sheet's counters, by label (drawn one row each under the item). */
class DetailStats(val counts: Map<String, Int>)

/** The detail sheet's options, by label (drawn one row each after the counters). */
class DetailOptions(val labels: List<String>)
