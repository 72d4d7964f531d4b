// Stand-in for kotlin.text under its minified name (xf.d_2 = MatchResult): the real type.
package xf

typealias d_2 = kotlin.text.MatchResult
