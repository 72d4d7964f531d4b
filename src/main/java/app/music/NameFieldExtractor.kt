package app.music

import com.google.gson.JsonElement as q_2
import kotlin.jvm.internal.Lambda

/**
 * Both shared instances hold no state beyond index, so they can be reused freely.
 */
class NameFieldExtractor(arity: Int, val index: Int) : Lambda<String>(arity), Function1<q_2, String> {
    companion object {
        @JvmField
        val instance0 = NameFieldExtractor(1, 0)

        @JvmField
        val instance1 = NameFieldExtractor(1, 1)
    }

    // Reads the "name" member of a JSON object, or "" when it is missing
    override fun invoke(m: q_2): String {
        return m.asJsonObject.get("name")?.asString ?: ""
    }
}
