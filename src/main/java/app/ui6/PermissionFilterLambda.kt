/*
 * Single-argument function object whose behaviour is fixed by variant at construction. Some
 * variants read a PermissionItem's granted flag or key, some read a ModulePermission's
 * displayName, one discards a String, and variants 7 and up return a random four-character code.
 * The companion holds one shared instance for each of variants 0 to 6, all built with arity 1, and
 * none for 7 or above.
 */
package app.ui6

import com.brimevo.core.extension.ModulePermission
import kotlin.jvm.internal.Lambda

class PermissionFilterLambda : Lambda<Any?>, (Any?) -> Any? {

    val variant: Int

    constructor(arity: Int, variant: Int) : super(arity) {
        this.variant = variant
    }

    override fun invoke(value: Any?): Any? {
        // Each branch casts value with as, so a value of another type, or null, makes the call
        // throw instead of returning. Variants 0 and 3 behave the same, as do 1 and 4, and 2 and
        // 6.
        when (variant) {
            // Returns the negation: an item with granted true gives false, and one with granted
            // false gives true.
            0 -> {
                val item = value as PermissionItem
                return !item.granted
            }
            1 -> {
                val item = value as PermissionItem
                return item.key
            }
            2 -> {
                val permission = value as ModulePermission
                return permission.displayName
            }
            3 -> {
                val item = value as PermissionItem
                return !item.granted
            }
            4 -> {
                val item = value as PermissionItem
                return item.key
            }
            // The cast only checks that value is a String; the string is never read, and the
            // result is always Unit.
            5 -> {
                value as String
                return Unit
            }
            6 -> {
                val permission = value as ModulePermission
                return permission.displayName
            }
            7 -> {
                (value as Number).toInt()
                // Four random characters from A-Z and 0-9.
                return (1..4).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random() }.joinToString("")
            }
            else -> {
                (value as Number).toInt()
                // As in variant 7, the number is cast and converted but never used. Each of the
                // four picks is independent over 36 characters, so 36^4 = 1,679,616 codes are
                // possible and two calls can return the same one.
                return (1..4).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random() }.joinToString("")
            }
        }
    }

    companion object {
        @JvmField
        val UNCHECKED = PermissionFilterLambda(1, 0)

        @JvmField
        val KEY = PermissionFilterLambda(1, 1)

        @JvmField
        val PERMISSION_NAME = PermissionFilterLambda(1, 2)

        @JvmField
        val UNCHECKED_SECOND = PermissionFilterLambda(1, 3)

        @JvmField
        val KEY_SECOND = PermissionFilterLambda(1, 4)

        @JvmField
        val IGNORE_TEXT = PermissionFilterLambda(1, 5)

        @JvmField
        val PERMISSION_NAME_SECOND = PermissionFilterLambda(1, 6)
    }
}
