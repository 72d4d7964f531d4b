package tabgrid

/** The keystore import status's slide-in start (kind 1, the one `KeystoreImportScreen.ImportStatus` builds): the content starts [offsetPx] below its place, whatever its height. */
class s_2(private val offsetPx: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = offsetPx
}
