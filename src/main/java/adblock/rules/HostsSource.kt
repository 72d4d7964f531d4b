package adblock.rules

import com.brimevo.core.i18n.Strings

/** A hosts list that can be downloaded and imported: its name, address and what it blocks. */
data class HostsSource(val name: String, val url: String, val description: String) {
    /** What the set of imported sources holds for it (`AdBlocker.getEnabledHostsSources`: the addresses). */
    val key: String get() = url

    companion object {
        /** The well-known lists offered on the hosts screen. */
        fun popular(): List<HostsSource> = listOf(
            HostsSource("StevenBlack", "https://raw.githubusercontent.com/StevenBlack/hosts/master/hosts", Strings.hostsStevenBlackDesc),
            HostsSource("AdAway", "https://adaway.org/hosts.txt", Strings.hostsAdAwayDesc),
            HostsSource("AdGuard DNS", "https://adguardteam.github.io/AdGuardSDNSFilter/Filters/filter.txt", Strings.hostsAdGuardDesc),
            HostsSource("anti-AD", "https://anti-ad.net/easylist.txt", Strings.hostsAntiADDesc),
        )
    }
}
