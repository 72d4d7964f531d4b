// Stand-in for androidx.navigation argument definitions (part of the Compose stand-in): a route argument's name, type,
// nullability and default.
package androidx.navigation

import android.os.Bundle

abstract class NavType<T>(val isNullableAllowed: Boolean) {
    abstract fun put(bundle: Bundle, key: String, value: Any?)
    abstract fun parseValue(value: String): Any?

    companion object {
        @JvmField
        val StringType: NavType<String?> = object : NavType<String?>(true) {
            override fun put(bundle: Bundle, key: String, value: Any?) = bundle.putString(key, value as String?)
            override fun parseValue(value: String): Any? = if (value == "null") null else value
        }
        @JvmField
        val IntType: NavType<Int> = object : NavType<Int>(false) {
            override fun put(bundle: Bundle, key: String, value: Any?) = bundle.putInt(key, value as Int)
            override fun parseValue(value: String): Any? = value.toInt()
        }
        @JvmField
        val LongType: NavType<Long> = object : NavType<Long>(false) {
            override fun put(bundle: Bundle, key: String, value: Any?) = bundle.putLong(key, value as Long)
            override fun parseValue(value: String): Any? = value.removeSuffix("L").toLong()
        }
        @JvmField
        val BoolType: NavType<Boolean> = object : NavType<Boolean>(false) {
            override fun put(bundle: Bundle, key: String, value: Any?) = bundle.putBoolean(key, value as Boolean)
            override fun parseValue(value: String): Any? = value.toBooleanStrict()
        }
        @JvmField
        val FloatType: NavType<Float> = object : NavType<Float>(false) {
            override fun put(bundle: Bundle, key: String, value: Any?) = bundle.putFloat(key, value as Float)
            override fun parseValue(value: String): Any? = value.toFloat()
        }
    }
}

class NavArgument internal constructor(val type: NavType<Any?>, val isNullable: Boolean, val defaultValue: Any?)

class NavArgumentBuilder {
    @Suppress("UNCHECKED_CAST")
    var type: NavType<*> = NavType.StringType
    var nullable: Boolean = false
    var defaultValue: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun build(): NavArgument = NavArgument(type as NavType<Any?>, nullable, defaultValue)
}

class NamedNavArgument internal constructor(val name: String, val argument: NavArgument)

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).build())
