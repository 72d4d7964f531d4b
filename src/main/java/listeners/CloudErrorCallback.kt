package listeners

/** A cloud request's error callback (kind 1: `app.ui6.UiActionLambda` kind 1's): hands [onDone] (no text, the message). */
class CloudErrorCallback(private val onDone: Function2<String?, String?, Unit>, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        onDone(null, message)
    }
}
