package hd

// A music channel under its minified name (ListItemContent kind 2's rows, keyed by `c()`, the channel's key): joined to
// app.music.MusicChannel (its `sourceKey`).
typealias k_2 = app.music.MusicChannel
