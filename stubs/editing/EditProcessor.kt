// Stand-in for Compose ui-text's edit processor as the merged route-table class calls it: applies a list of edit
// operations (each a step from one value to the next) to the current value and keeps the result.
package editing

import textinput.TextValue

class EditProcessor(private var value: TextValue) {
    @Suppress("UNCHECKED_CAST")
    fun apply(operations: List<*>): TextValue {
        for (operation in operations) value = (operation as (TextValue) -> TextValue).invoke(value)
        return value
    }
}
