package callbacks

/**
 * A cloud request's success callback (kind 6: `app.ui6.UiActionLambda` kind 1's store module download): the module
 * text goes to [importer] (the share-code import) and on to [onDone] as (text, no error). Guess: the caller tells
 * only that both callbacks end in [onDone].
 */
class CloudResultCallback(
    private val kind: Int,
    private val importer: (Any?) -> Unit,
    private val onDone: Function2<String?, String?, Unit>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        importer(text)
        onDone(text, null)
    }
}
