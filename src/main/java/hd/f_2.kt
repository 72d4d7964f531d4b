package hd

// A channel's loaded check under its minified name (ListItemContent kind 2's info map, by channel key): joined to
// app.music.ChannelTestResult.
typealias f_2 = app.music.ChannelTestResult
