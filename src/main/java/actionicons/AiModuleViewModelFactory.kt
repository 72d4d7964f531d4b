/*
 * Builds the module developer view model for a ViewModelProvider, using the application context
 * taken from the given context.
 */
package actionicons

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel

class AiModuleViewModelFactory(context: Context) : ViewModelProvider.Factory {

    private val application = context.applicationContext as Application

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts only that view model's class or a supertype of it, which keeps the unchecked
        // cast below valid.
        if (!modelClass.isAssignableFrom(AiModuleDeveloperViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return AiModuleDeveloperViewModel(application) as T
    }
}
