package jd

// A community list entry under its minified name, passed whole to its row (t8.a_2.q) with the row's click: joined to
// community.CommunityListEntry (the type that row takes).
typealias x0_2 = community.CommunityListEntry
