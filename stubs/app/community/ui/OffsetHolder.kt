// Stand-in for Compose ui geometry's Rect under the name `app/task/CaptureLambda` kind 6 reads (the rectangle a
// two-dimensional focus search starts from).
package app.community.ui

typealias OffsetHolder = androidx.compose.ui.geometry.Rect
