// Stand-in for androidx.core's AccessibilityViewCommand as the merged MultiHolder implements it (one-argument form):
// perform(view) = run the command on the view; true when handled.
package accessibility

interface ViewCommand {
    fun perform(view: android.view.View): Boolean
}
