// Stand-in for Jetpack Compose ui text input (minified z2.d0_2 = TextInputService): the
// stand-in has no IME, so a service keeps the session a focused field started (its value and options) until it ends.
package z2

class d0_2 {
    var active: Boolean = false
    var value: Any? = null
    var imeOptions: m_2? = null

    fun startInput(value: Any?, imeOptions: m_2?) {
        this.active = true
        this.value = value
        this.imeOptions = imeOptions
    }

    fun stopInput() {
        active = false
    }
}
