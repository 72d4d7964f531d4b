// Stand-in for a minified merged click-handler class (a0.m0_2): kind 27 clears an app's category (the category
// picker's "uncategorized" row calls its picker with no category).
package a0

@Suppress("UNCHECKED_CAST")
class m0_2(private val picker: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (picker as (Long?) -> Unit).invoke(null)
    }
}
