// Stand-in for DataStore core's SingleProcessDataStore as DispatchLambda2 kind 10 makes its file: the file
// producer and the process-wide set of files an active DataStore holds, with its lock.
package app.flow

class FlowContainer(@JvmField val produceFile: () -> Any) {
    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}
