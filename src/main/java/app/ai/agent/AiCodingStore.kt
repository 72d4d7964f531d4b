@file:JvmName("AiCodingStore")

package app.ai.agent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Keep this as the only DataStore for the "ai_coding" file. Two active instances on one file fail.
 */
val Context.aiCodingDataStore: DataStore<Preferences> by preferencesDataStore("ai_coding")
