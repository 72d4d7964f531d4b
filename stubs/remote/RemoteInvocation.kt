// Stand-in for Play services' RemoteCall (under the name MultiHolder uses): accept(client, taskSource) = run the call
// on the client, completing the task source.
package remote

interface RemoteInvocation {
    fun accept(var1: Any?, var2: Any?)
}
