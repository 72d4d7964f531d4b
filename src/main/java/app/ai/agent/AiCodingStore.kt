@file:JvmName("AiCodingStore")

package app.ai.agent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Keep this as the only DataStore for the "ai_coding" file (one per files dir). Two active instances on one file fail.
 */
val Context.aiCodingDataStore: DataStore<Preferences> get() = app.ai.preferencesStore(this, "ai_coding")
