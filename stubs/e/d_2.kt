// Stand-in for activity-compose (minified e.d_2 = BackHandler's back callback): the same type as the real
// androidx.activity.OnBackPressedCallback it subclasses.
package e

typealias d_2 = androidx.activity.OnBackPressedCallback
