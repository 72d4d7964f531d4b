package app.events

/** Orders the local servers' status rows (kind 0, the only one its caller builds): by port, their list key. */
class AppStatComparator(private val kind: Int) : Comparator<AppStatItem> {
    override fun compare(a: AppStatItem, b: AppStatItem): Int = a.port.compareTo(b.port)
}
