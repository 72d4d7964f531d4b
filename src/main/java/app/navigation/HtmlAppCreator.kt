/*
 * Passes a picked HTML project to the view model's import routine with a save step built from the
 * form values, then leaves the screen.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import com.brimevo.ui.viewmodel.MainViewModel
import app.community3.SaveZipHtmlApp

/** Creates an HTML app from the picked project, then navigates back */
class HtmlAppCreator(private val mainViewModel: MainViewModel, private val navController: NavController) : (String, Any?, Any?, Any?, Boolean, Any?, Any?) -> Unit {
    override fun invoke(name: String, url: Any?, entryFile: Any?, uri: Any?, arg5: Boolean, arg6: Any?, arg7: Any?) {
        // The casts require entryFile to be a non-null String and arg6 and arg7 to be non-null
        // Booleans, while url and uri may be null.
        mainViewModel.runImport(
            task = "HTML",
            inputUri = uri as Uri?,
            save = SaveZipHtmlApp(mainViewModel, url as String?, entryFile as String, name, arg5, arg6 as Boolean, arg7 as Boolean)
        )
        // The back step runs as soon as runImport returns.
        navController.navigateUp()
    }

}
