package entries

/** The hosts source rows' entry (`ExtensionListContent` variant 2, built from the sources `AdBlockLazyListContent` lists). */
typealias AdBlockRule = adblock.rules.HostsSource
