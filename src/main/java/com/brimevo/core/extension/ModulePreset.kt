package com.brimevo.core.extension

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A named set of modules an app can take in one go. */
data class ModulePreset(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val description: String = "",
    val moduleIds: List<String> = emptyList(),
    val builtIn: Boolean = false
) {
    companion object {
        /** Compose stability flag (the Compose compiler would add it). */
        @JvmField
        val `$stable`: Int = 0
    }
}

/** Keeps the module presets (as JSON in the app's preferences). */
class ModulePresetManager(context: Context) {

    private val prefs = context.getSharedPreferences("module_presets", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val _presets = MutableStateFlow(load())

    val presets: StateFlow<List<ModulePreset>> = _presets.asStateFlow()

    private fun load(): List<ModulePreset> = try {
        prefs.getString(KEY, null)?.let {
            gson.fromJson<List<ModulePreset>>(it, object : TypeToken<List<ModulePreset>>() {}.type)
        } ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    /** Deletes a preset; built-in ones stay. */
    fun deletePreset(id: String) {
        val list = _presets.value.filter { it.id != id || it.builtIn }
        prefs.edit().putString(KEY, gson.toJson(list)).apply()
        _presets.value = list
    }

    private companion object {
        const val KEY = "presets"
    }
}
