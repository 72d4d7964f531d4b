package zc

// An entry of ListItemContent kind 3's list under its minified name: no file tells its type or members (its one row,
// `bf.c0_2.v`, shows it as text and hands it to the five actions), so any value.
typealias z0_2 = Any
