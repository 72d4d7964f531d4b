package options

import privacy.ReferrerPolicy
import privacy.ThirdPartyCookiePolicy

/**
 * A chosen dropdown label, handed to [onSelected] as its option: kind 20 a [ThirdPartyCookiePolicy],
 * kind 21 a [ReferrerPolicy].
 */
class OptionSelectedLambda(private val onSelected: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(label: Any?) {
        val option: Any? = when (kind) {
            20 -> ThirdPartyCookiePolicy.entries.find { it.label == label }
            else -> ReferrerPolicy.entries.find { it.label == label }
        }
        if (option != null) onSelected(option)
    }
}
