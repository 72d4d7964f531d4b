/*
 * Runs first and then second as a single callback. The variant only chooses a when branch, and
 * every branch, including else, makes the same two calls in the same order, so all variant values
 * behave alike. If first throws, second does not run. A change to the calls has to be made in
 * every branch to keep them the same.
 */
package app.ui.compose3

class PairedActionRunner(
    private val first: Function0<Unit>,
    private val second: Function0<Unit>,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                first()
                second()
            }

            1 -> {
                first()
                second()
            }

            2 -> {
                first()
                second()
            }

            3 -> {
                first()
                second()
            }

            4 -> {
                first()
                second()
            }

            5 -> {
                first()
                second()
            }

            6 -> {
                first()
                second()
            }

            7 -> {
                first()
                second()
            }

            8 -> {
                first()
                second()
            }

            9 -> {
                first()
                second()
            }

            10 -> {
                first()
                second()
            }

            11 -> {
                first()
                second()
            }

            12 -> {
                first()
                second()
            }

            13 -> {
                first()
                second()
            }

            14 -> {
                first()
                second()
            }

            15 -> {
                first()
                second()
            }

            else -> {
                first()
                second()
            }
        }
    }
}
