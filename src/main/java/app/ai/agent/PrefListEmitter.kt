/*
 * Bridges a preferences flow to a list flow: each snapshot's JSON string, chosen by index, is
 * parsed and passed downstream.
 */
package app.ai.agent

import ai.AppBaseStub
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits lists decoded from JSON stored in preferences.
 */
class PrefListEmitter(
    val collector: FlowCollector<List<Any>>,
    val settings: ProjectStorage,
    val index: Int
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Indexes other than 0 or 1 all read the third key.
        val key = when (index) {
            0 -> ProjectStorage.firstListKey
            1 -> ProjectStorage.secondListKey
            else -> ProjectStorage.thirdListKey
        }
        val json = value[key] ?: "[]"
        // Unparseable JSON emits an empty list rather than failing the flow.
        val list: List<Any> = try {
            settings.gson.fromJson(json, AppBaseStub().type) as List<Any>
        } catch (e: Exception) {
            emptyList()
        }
        collector.emit(list)
    }
}
