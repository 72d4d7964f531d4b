package jd

// A music channel under its minified name, passed to its row (se.p_2.r) with its check action (a0.q0_2, which checks a
// MusicChannel): joined to app.music.MusicChannel (guess).
typealias d1_2 = app.music.MusicChannel
