/*
 * Packs eight one-argument functions into one class: kind picks the branch in invoke, the
 * companion holds ready instances for kinds 0 to 6, and the formatter constructor makes kind 7.
 * Each branch casts its argument, so passing the wrong type throws ClassCastException.
 */
package app.ai.agent

import kotlin.jvm.internal.Lambda
import ai.ToolCallInfo2

public class LambdaSelector(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    companion object {

        @JvmField
        val chatBody = LambdaSelector(1, 0)

        @JvmField
        val syntaxErrorLine = LambdaSelector(1, 1)

        @JvmField
        val nullGuard = LambdaSelector(1, 2)

        @JvmField
        val errorLine = LambdaSelector(1, 3)

        @JvmField
        val itemValue = LambdaSelector(1, 4)

        @JvmField
        val itemDetail = LambdaSelector(1, 5)

        @JvmField
        val negatedCount = LambdaSelector(1, 6)
    }

    // The formatter instance is captured but not used
    constructor(formatter: ProviderResultFormatter) : this(1, 7)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as ToolCallInfo2).name
            1 -> {
                val error = p1 as SyntaxError
                "- [${error.severity.name}] 第${error.line}行: ${error.message}"
            }
            2 -> {
                // The parameter type has no values: null fails the non-null check, anything else fails the cast
                if (p1 == null) throw NullPointerException("Parameter specified as non-null is null: parameter log")
                throw ClassCastException()
            }
            3 -> {
                val error = p1 as SyntaxError
                "- [${error.severity.name}] 第${error.line}行: ${error.message}"
            }
            4 -> (p1 as CodeBlock).content
            5 -> (p1 as CodeBlock).content
            // Negated so that an ascending sort on this value puts higher versions first.
            6 -> -(p1 as ProviderResult).version
            else -> {
                // Kind 7 and any unlisted kind: passes the path and "." to xf.k_2.q0, then cleans
                // that name with an empty second argument.
                val result = p1 as ProviderResult
                val name = xf.k_2.q0(result.path, ".")
                ProviderResultFormatter.cleaner.clean(name, "")
            }
        }
    }
}
