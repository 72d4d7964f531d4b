// Stand-in for Jetpack Compose runtime (minified k1.u_2 = SnapshotStateMap, as the extension file tree keeps its
// open folders: path to expanded).
package k1

typealias u_2 = androidx.compose.runtime.snapshots.SnapshotStateMap<String, Boolean>
