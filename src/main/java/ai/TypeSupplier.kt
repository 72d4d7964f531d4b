/*
 * Supplies a reflection Type from ConfigTypeToken, and every kind, including FIRST and SECOND,
 * yields the same token type.
 */
package ai

import java.lang.reflect.Type

class TypeSupplier(private val kind: Int) : Function0<Type> {
    override fun invoke(): Type {
        return when (kind) {
            0 -> ConfigTypeToken().type
            else -> ConfigTypeToken().type
        }
    }

    companion object {
        val FIRST = TypeSupplier(0)
        val SECOND = TypeSupplier(1)
    }
}
