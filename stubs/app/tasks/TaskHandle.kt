// Stand-in for a library's task handle as DispatchLambda2 kind 17 makes it for its host (kind 0 only): the host
// and whether the handle has been let go.
package app.tasks

class TaskHost

class TaskHandle(@JvmField val host: TaskHost, @JvmField val kind: Int) {
    @JvmField
    var released: Boolean = false
}
