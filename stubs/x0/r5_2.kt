// Stand-in for material3's string resources (minified x0.r5_2 = its R.string): the library's resources are not in
// this build, so each entry is the library's English text itself, which y0.r.c hands back.
package x0

object r5_2 {
    const val m3c_bottom_sheet_collapse_description = "Collapse bottom sheet"
    const val m3c_bottom_sheet_dismiss_description = "Dismiss bottom sheet"
    const val m3c_bottom_sheet_expand_description = "Expand bottom sheet"
}
