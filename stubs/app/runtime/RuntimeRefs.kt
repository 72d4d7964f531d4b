// Stand-in for Compose runtime internals under the names `app/task/CaptureLambda` reads: the nesting level of the
// derived-state calculation being run (NestedLevelRef, an int ref) and the composable lambda wrapper
// (TrackedComposable = i1.c_2, ComposableLambdaImpl).
package app.runtime

class NestedLevelRef(@JvmField var value: Int = 0)

typealias TrackedComposable = i1.c_2
