// Stand-in for Compose foundation's Orientation under the name `app/task/CaptureLambda` reads (text field scrolling).
package app.functional

typealias ScrollAxis = androidx.compose.foundation.gestures.Orientation
