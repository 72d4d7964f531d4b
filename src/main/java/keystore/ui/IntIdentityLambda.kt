/*
 * Converts a Number input to Int, truncating so 2.7 gives 2; input that is not a Number throws.
 */
package keystore.ui

class IntIdentityLambda(
    private val variant: Int
) : (Any?) -> Any? {

    companion object {
        val INSTANCE_A = IntIdentityLambda(0)
        val INSTANCE_B = IntIdentityLambda(1)
    }

    override fun invoke(input: Any?): Any? {
        return (input as Number).toInt()
    }
}
