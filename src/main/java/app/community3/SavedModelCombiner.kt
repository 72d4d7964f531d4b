package app.community3

import com.brimevo.data.model.SavedModel
import kotlin.coroutines.Continuation

/**
 * The combine step of the module developer's model choice (`MultiStateCoroutine` case 19): the stored selected id
 * and the enabled models give the model to select ([selectSavedModel]).
 */
class SavedModelCombiner(
    @Suppress("unused") private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(selectedId: Any?, models: Any?): Any? =
        (models as List<SavedModel>).selectSavedModel(selectedId as String?)
}
