package l0

/** The GeckoView row's click (kinds 4, 5: the row and its radio): chooses GeckoView once it is downloaded. */
class c_2(private val geckoAvailable: Boolean, private val onEngineSelected: (String) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (geckoAvailable) onEngineSelected("GECKOVIEW")
    }
}
