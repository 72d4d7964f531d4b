// Stand-in for androidx.activity's ActivityResultCallback as MultiHolder implements it (onResult(result)).
package results

interface ResultCallback {
    fun onResult(var1: Any?)
}
