// Stand-in for Compose runtime's snapshot StateObject under the name `app/task/CaptureLambda` kind 0 reads: a state
// whose reads a derived-state calculation records as dependencies.
package app.ui.compose3

interface SnapshotStateObject
