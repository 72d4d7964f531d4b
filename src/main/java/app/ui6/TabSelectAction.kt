package app.ui6

// Selects one of the "members", "ranking" or "requests" tabs, depending on [tabIndex].
class TabSelectAction(
    private val onTabSelected: (String) -> Unit,
    private val tabIndex: Int
) : Function0<Unit> {

    /**
     * Any index other than 0 or 1, including negative ones, selects "requests".
     */
    override fun invoke() {
        when (this.tabIndex) {
            0 -> {
                this.onTabSelected.invoke("members")
            }

            1 -> {
                this.onTabSelected.invoke("ranking")
            }

            else -> {
                this.onTabSelected.invoke("requests")
            }
        }
    }
}
