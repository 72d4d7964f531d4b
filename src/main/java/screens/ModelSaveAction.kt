package screens

import com.brimevo.data.model.SavedModel

/** Saves an edited model (the model edit form's save button). */
fun interface ModelSaveAction {
    fun invoke(model: SavedModel)
}
